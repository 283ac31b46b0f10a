/*
 * Drives a stepped help overlay from one integer. The dialog container shows for any value except
 * 0, and each of five image views is visible only when the value matches its step. The constructor
 * maps ten views across the root array and then marks everything dirty. setNumber registers the
 * ObservableInt in local slot 0, so a later set on the observable reaches onFieldChange and
 * onChangeNumber, which mark bit 0x1 and lead to a rebind. executeBindings then reads the value
 * once and sets six visibilities, with dirty bits guarded by the object's lock.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class LayoutHelpNotificationBindingImpl extends LayoutHelpNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 7 to 9, and slots 0 to 6 hold the tagged views whose visibility
        // is bound, giving a ten-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.helpTextView, 7);
        sViewsWithIds.put(R.id.btnOK, 8);
        sViewsWithIds.put(R.id.arrowRoot, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Images 2 to 6 match steps 1 to 5 in executeBindings: mboundView2 shows for 1, mboundView3
     * for 2, and so on up to mboundView6 for 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public LayoutHelpNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of root views, and mapBindings searches all of them; the first becomes
        // the binding's root in the super call.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHelpNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setNumber registers
        // in.
        super(bindingComponent, roots[0], 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // helpDialog is both a public field and a bound view, so its mapping tag is cleared here
        // like those of the private views.
        this.helpDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags every root view, so a later bind on any of them can find this binding.
        setRootTag(roots);
        // Runs after all fields are assigned because it schedules the first pass, which uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings masks with 0x3, so it rebinds exactly
                // as a number change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 14 is the only one handled; for any other id nothing is stored and false is returned.
        boolean variableSet = true;
        // number
        if (14 == variableId) {
            setNumber((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(@Nullable androidx.databinding.ObservableInt Number) {
        // updateRegistration stops listening to the observable previously in slot 0 and starts
        // listening to the new one, so only the current observable can trigger rebinds; null just
        // removes the old listener.
        updateRegistration(0, Number);
        this.mNumber = Number;
        synchronized(this) {
            // Marks a rebind even when the new observable holds the same int as the old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observable as a whole changed, which is what ObservableInt.set reports.
     * Returning true lets the base class request a rebind, while any other id is ignored.
     */
    private boolean onChangeNumber(androidx.databinding.ObservableInt Number, int fieldId) {
        // change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a set made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt number = mNumber;
        int numberGet = 0;
        boolean numberEquals5 = false;
        int helpDialogVISIBLEViewGONE = 0;
        int mboundView5VISIBLEViewINVISIBLE = 0;
        boolean numberEquals3 = false;
        boolean numberEquals1 = false;
        int mboundView3VISIBLEViewINVISIBLE = 0;
        int mboundView6VISIBLEViewINVISIBLE = 0;
        boolean numberEquals4 = false;
        int mboundView4VISIBLEViewINVISIBLE = 0;
        boolean numberEquals0 = false;
        int mboundView2VISIBLEViewINVISIBLE = 0;
        boolean numberEquals2 = false;

        // 0x3 covers a number change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null observable numberGet stays 0, so the dialog is hidden and every
                // image invisible, just as for the value 0.
                if (number != null) {
                    // read number.get()
                    numberGet = number.get();
                }


                // read (number.get()) == (5)
                numberEquals5 = (numberGet) == (5);
                // read (number.get()) == (3)
                numberEquals3 = (numberGet) == (3);
                // read (number.get()) == (1)
                numberEquals1 = (numberGet) == (1);
                // read (number.get()) == (4)
                numberEquals4 = (numberGet) == (4);
                // read (number.get()) == (0)
                numberEquals0 = (numberGet) == (0);
                // read (number.get()) == (2)
                numberEquals2 = (numberGet) == (2);
            // These bits record on the local copy which branch each comparison took; the
            // visibilities below come straight from the booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(numberEquals5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberEquals3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberEquals4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (number.get()) == (4) ? View.VISIBLE : View.INVISIBLE
                mboundView5VISIBLEViewINVISIBLE = ((numberEquals4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (number.get()) == (3) ? View.VISIBLE : View.INVISIBLE
                mboundView4VISIBLEViewINVISIBLE = ((numberEquals3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (number.get()) == (2) ? View.VISIBLE : View.INVISIBLE
                mboundView3VISIBLEViewINVISIBLE = ((numberEquals2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (number.get()) == (5) ? View.VISIBLE : View.INVISIBLE
                mboundView6VISIBLEViewINVISIBLE = ((numberEquals5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (number.get()) == (1) ? View.VISIBLE : View.INVISIBLE
                mboundView2VISIBLEViewINVISIBLE = ((numberEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (number.get()) == (0) ? View.GONE : View.VISIBLE
                helpDialogVISIBLEViewGONE = ((numberEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: 3 gives helpDialog VISIBLE, mboundView4 VISIBLE and the other four images
        // INVISIBLE; 0 gives helpDialog GONE and all five images INVISIBLE; 7 shows the dialog
        // with no image. INVISIBLE keeps each image's space in the layout, whereas GONE takes the
        // dialog out of layout entirely.
        if ((dirtyFlags & 0x3L) != 0) {

            this.helpDialog.setVisibility(helpDialogVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2VISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(mboundView3VISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(mboundView4VISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(mboundView5VISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(mboundView6VISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): null
    flag mapping end*/
}
