/*
 * Binds one capsule list row: the model's title and its created and expiry dates, a language
 * entity that localizes the date labels, an observable progress flag that shows or hides two
 * progress bars, and a view model whose list-mode flag swaps two views. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind, and observable changes arrive through
 * onFieldChange and set bits too. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose mask matches, so setters may be called in any order and in
 * batches before one pass. Bits: 0x1 progress, 0x2 list mode, 0x4 model, 0x8 language, 0x10 view
 * model, 0x20 everything.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.model.TimeModel;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.utils.TimeUtil;

public class ItemRvCapsuleBindingImpl extends ItemRvCapsuleBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expression get fixed slots after the bound ones: icon1 goes to
        // index 9 and icon2 to index 10, which the constructor reads back as the two ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon1, 9);
        sViewsWithIds.put(R.id.icon2, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemRvCapsuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest being icon2's 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRvCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: progressVisibility in slot 0 and the view
        // model's listModeEnable in slot 1, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Once each bound view has been found, the tag that mapBindings used to locate it is
        // cleared.
        this.end.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.root.setTag(null);
        this.start.setTag(null);
        this.state1.setTag(null);
        this.title.setTag(null);
        // Links this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass; the field's all-ones start value is replaced by the single
        // 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone falls inside every mask that executeBindings checks (0x2c, 0x24,
                // 0x21, 0x32), so this one bit rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12, 9, 15 and 3 map to the four setters, and any other id returns false so the
        // caller knows this layout has no such variable; a value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.welvetro.capsule.data.model.caps.CapsMapResponse) variable);
        }
        else if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (15 == variableId) {
            setProgressVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setCapsuleViewModel((com.welvetro.capsule.view_model.CapsuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetro.capsule.data.model.caps.CapsMapResponse Model) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding's own model property see the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProgressVisibility(@Nullable androidx.databinding.ObservableBoolean ProgressVisibility) {
        // Puts a listener on the new ObservableBoolean in slot 0 so its later set() calls reach
        // onFieldChange; whatever was registered in that slot before is replaced.
        updateRegistration(0, ProgressVisibility);
        this.mProgressVisibility = ProgressVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls: 0 in setProgressVisibility and
        // 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCapsuleViewModelListModeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisibility(androidx.databinding.ObservableBoolean ProgressVisibility, int fieldId) {
        // Only fieldId 0 marks the row dirty, and returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCapsuleViewModelListModeEnable(androidx.databinding.ObservableBoolean CapsuleViewModelListModeEnable, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so a list-mode change rebinds just the two views that
        // depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter or observable change that
        // lands during the rest of the pass sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values.
        com.welvetro.capsule.data.model.caps.CapsMapResponse model = mModel;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        androidx.databinding.ObservableBoolean progressVisibility = mProgressVisibility;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        TimeModel modelCreatedModel = null;
        TimeModel modelDatePrivateExpiredModel = null;
        java.lang.String startText = null;
        java.lang.String endText = null;
        java.lang.String modelTitle = null;
        boolean progressVisibilityBoolean = false;
        int progressVisibilityViewVISIBLEViewGONE = 0;
        boolean capsuleViewModelListModeEnableBoolean = false;
        int capsuleViewModelListModeEnableViewGONEViewVISIBLE = 0;
        int capsuleViewModelListModeEnableViewVISIBLEViewGONE = 0;

        // 0x2c is model (0x4), language (0x8) or full (0x20); both date lines need the model's
        // dates and the language's labels, so a change to either rebuilds both. Example: setModel
        // alone gives 0x4, which matches here and in 0x24 but not in 0x21 or 0x32.
        if ((dirtyFlags & 0x2cL) != 0) {
                // With a null model both TimeModels stay null, and convertFileTime receives null
                // for each date.
                if (model != null) {
                    // read model.created
                    modelCreatedModel = model.getCreated();
                    // read model.datePrivateExpired
                    modelDatePrivateExpiredModel = model.getDatePrivateExpired();
                }

                // Each label is a string resource passed through LanguageManager.text with the
                // current language entity.
                java.lang.String openDateLabel = LanguageManager.text(end.getResources().getString(R.string.open_date), languageEntity);
                java.lang.String createDateLabel = LanguageManager.text(start.getResources().getString(R.string.create_date), languageEntity);
                java.lang.String modelCreatedDate = modelCreatedModel != null ? modelCreatedModel.getDate() : null;
                java.lang.String modelDatePrivateExpiredDate = modelDatePrivateExpiredModel != null ? modelDatePrivateExpiredModel.getDate() : null;
                java.lang.String createdTime = TimeUtil.convertFileTime(modelCreatedDate);
                java.lang.String expiredTime = TimeUtil.convertFileTime(modelDatePrivateExpiredDate);
                // Each line reads "label: time", so label L and time T give "L: T".
                startText = createDateLabel + ": " + createdTime;
                endText = openDateLabel + ": " + expiredTime;

                // The title depends only on the model, so a language change alone (0x8) rebuilds
                // the dates but leaves the title views untouched, because the 0x24 check below
                // fails too.
                if ((dirtyFlags & 0x24L) != 0 && model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // 0x21 is progress (0x1) or full; a null ObservableBoolean counts as false and hides both
        // bars.
        if ((dirtyFlags & 0x21L) != 0) {

                if (progressVisibility != null) {
                    // read progressVisibility.get()
                    progressVisibilityBoolean = progressVisibility.get();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(progressVisibilityBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read progressVisibility.get() ? View.VISIBLE : View.GONE
                progressVisibilityViewVISIBLEViewGONE = ((progressVisibilityBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x32 covers list mode (0x2), view model (0x10) or full, and the flag is always read from
        // whichever view model is current.
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableBoolean capsuleViewModelListModeEnable = null;

                if (capsuleViewModel != null) {
                    // read capsuleViewModel.listModeEnable
                    capsuleViewModelListModeEnable = capsuleViewModel.listModeEnable;
                }
                // Registering slot 1 on each pass moves the listener to the current view model's
                // listModeEnable, so a replaced view model's flag no longer drives this row, and a
                // null view model leaves the slot with no listener.
                updateRegistration(1, capsuleViewModelListModeEnable);

                if (capsuleViewModelListModeEnable != null) {
                    // read capsuleViewModel.listModeEnable.get()
                    capsuleViewModelListModeEnableBoolean = capsuleViewModelListModeEnable.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(capsuleViewModelListModeEnableBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read capsuleViewModel.listModeEnable ? View.GONE : View.VISIBLE
                capsuleViewModelListModeEnableViewGONEViewVISIBLE = ((capsuleViewModelListModeEnableBoolean) ? (View.GONE) : (View.VISIBLE));
                // read capsuleViewModel.listModeEnable ? View.VISIBLE : View.GONE
                capsuleViewModelListModeEnableViewVISIBLEViewGONE = ((capsuleViewModelListModeEnableBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // View writes come after every value is computed and reuse the same masks, so each view is
        // written only when one of its inputs changed.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, endText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, startText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The title goes to two text views, mboundView3 and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(capsuleViewModelListModeEnableViewVISIBLEViewGONE);
            this.state1.setVisibility(capsuleViewModelListModeEnableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both progress bars always share one visibility.
            this.progressBar1.setVisibility(progressVisibilityViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(progressVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
