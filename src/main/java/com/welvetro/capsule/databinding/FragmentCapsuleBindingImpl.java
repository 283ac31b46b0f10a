/*
 * Binds the capsule fragment layout to a language entity, a capsule view model, a user, a
 * navigation view model and an observable count. It pushes their values into its own views and
 * into four nested bindings (toolbar, search, main content and help notification). Each setter
 * stores its value, sets one bit in the shared mDirtyFlags mask and requests a rebind;
 * executeBindings later takes and clears that mask under a lock and updates only the parts whose
 * bits are set. Taps on four menu rows go through numbered click callbacks into
 * _internalCallbackOnClick, which forwards them to the navigation view model. invalidateAll sets
 * the full-rebind bit and cascades to the nested bindings, so the first pass writes every view.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.generated.callback.OnClickListener;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public class FragmentCapsuleBindingImpl extends FragmentCapsuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the array mapBindings fills: indices 0 to 13 are layout views, 14 to
        // 17 the four nested bindings, and 18 and 19 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Each setIncludes call places one nested layout under the view at the given index and
        // stores its binding at the given slot; here the toolbar hangs under the root (index 0)
        // and lands in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {14},
            new int[] {R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {15},
            new int[] {R.layout.search_layout});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_capsule_main"},
            new int[] {16},
            new int[] {R.layout.fragment_capsule_main});
        sIncludes.setIncludes(3, 
            new String[] {"layout_help_notification"},
            new int[] {17},
            new int[] {R.layout.layout_help_notification});
        // These two views carry ids but no bound expressions, so they are mapped by id into slots
        // 18 and 19 and handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorText, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.welvetro.capsule.databinding.LayoutHelpNotificationBinding mboundView31;
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener carries the source id given at construction (mCallback31 is 1 through
     * mCallback34 is 4), which is how _internalCallbackOnClick tells the four menu rows apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentCapsuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.welvetro.capsule.databinding.FragmentCapsuleMainBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvetro.capsule.databinding.SearchLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[14]
            );
        // Attaching each nested binding as a child lets the executeBindingsOn calls at the end of
        // executeBindings run them in the same pass as this binding.
        setContainedBinding(this.main);
        // Clearing the tag removes the marker used to find the view during mapping, so the view's
        // tag is left free.
        this.mainContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.welvetro.capsule.databinding.LayoutHelpNotificationBinding) bindings[17];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.search);
        this.searchRoot.setTag(null);
        this.shadowView.setTag(null);
        setContainedBinding(this.toolbar);
        // Storing this binding on the root lets a later bind call on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback33 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        // The callbacks must already exist here, because the first bind pass, started by this
        // call, attaches them to the menu rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit; every branch in executeBindings tests a mask that
                // includes it, for example 0x100 & 0x110 is non-zero, so one pass refreshes
                // everything.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated as well, so their own views are also rewritten on the
        // next pass.
        toolbar.invalidateAll();
        search.invalidateAll();
        main.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or any of its four nested bindings still
            // has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (main.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable was not taken, while a value of the wrong
        // type fails the cast.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (3 == variableId) {
            setCapsuleViewModel((com.welvetro.capsule.view_model.CapsuleViewModel) variable);
        }
        else if (18 == variableId) {
            setUser((com.welvetro.capsule.data.database.entity.UserEntity) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
        }
        else if (14 == variableId) {
            setNumber((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No equality check is made, so even passing the same entity again sets bit 0x10 and triggers
     * a rebind of the five menu labels and three nested bindings.
     */
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setNumber(@Nullable androidx.databinding.ObservableInt Number) {
        // updateRegistration moves observation from any previous ObservableInt to this one under
        // local field 3, so a later set on it reaches onChangeNumber and sets bit 0x8 again;
        // passing null stops observation.
        updateRegistration(3, Number);
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested bindings observe lifecycle-aware data with the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object, and each handler maps it to its own dirty bit:
        // 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.welvetro.capsule.databinding.SearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMain((com.welvetro.capsule.databinding.FragmentCapsuleMainBinding) object, fieldId);
            case 3 :
                return onChangeNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.welvetro.capsule.databinding.SearchLayoutBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(com.welvetro.capsule.databinding.FragmentCapsuleMainBinding Main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(androidx.databinding.ObservableInt Number, int fieldId) {
        // A change to the observed count sets the same bit as setNumber, so both paths recompute
        // the shadow visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageEntityCapsulesTitle = null;
        java.lang.String languageEntityMapTitle = null;
        java.lang.String languageEntityFilesTitle = null;
        java.lang.String languageEntityTapeTitle = null;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        int numberGet = 0;
        java.lang.String languageEntityCameraTitle = null;
        int mboundView8ViewGONENumberGe0432 = 0;
        androidx.databinding.ObservableInt number = mNumber;
        boolean numberGetEquals0432 = false;

        // 0x108 is the count bit 0x8 or the full-rebind bit 0x100.
        if ((dirtyFlags & 0x108L) != 0) {



                // With no ObservableInt set, numberGet stays 0, which makes the shadow view and
                // the help count fall into the zero case.
                if (number != null) {
                    // read number.get()
                    numberGet = number.get();
                }


                // read number.get() == 0
                numberGetEquals0432 = (numberGet == (0));
            // The chosen branch is recorded only in the local copy of the mask; for example, a
            // count of 3 gives VISIBLE and a count of 0 gives GONE for shadowView.
            if((dirtyFlags & 0x108L) != 0) {
                if(numberGetEquals0432) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read number.get() == 0 ? View.GONE : View.VISIBLE
                mboundView8ViewGONENumberGe0432 = ((numberGetEquals0432) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {
            // read LanguageManager.text(R.string.common_menu_tape, languageEntity)
            languageEntityTapeTitle = com.welvetro.capsule.utils.LanguageManager.text(mboundView9.getResources().getString(com.welvetro.capsule.R.string.common_menu_tape), languageEntity);
            // read LanguageManager.text(R.string.common_menu_files, languageEntity)
            languageEntityFilesTitle = com.welvetro.capsule.utils.LanguageManager.text(mboundView7.getResources().getString(com.welvetro.capsule.R.string.common_menu_files), languageEntity);
            // read LanguageManager.text(R.string.common_menu_capsules, languageEntity)
            languageEntityCapsulesTitle = com.welvetro.capsule.utils.LanguageManager.text(mboundView10.getResources().getString(com.welvetro.capsule.R.string.common_menu_capsules), languageEntity);
            // read LanguageManager.text(R.string.common_menu_camera, languageEntity)
            languageEntityCameraTitle = com.welvetro.capsule.utils.LanguageManager.text(mboundView5.getResources().getString(com.welvetro.capsule.R.string.common_menu_camera), languageEntity);
            // read LanguageManager.text(R.string.common_menu_map, languageEntity)
            languageEntityMapTitle = com.welvetro.capsule.utils.LanguageManager.text(mboundView12.getResources().getString(com.welvetro.capsule.R.string.common_menu_map), languageEntity);
        }
        // Only the full-rebind bit reaches here, so the listeners are attached once, on the first
        // pass or after invalidateAll, and not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
        }
        // 0x120 is the capsule view model bit 0x20 or 0x100; the same view model goes to main and,
        // as its list view model, to the toolbar.
        if ((dirtyFlags & 0x120L) != 0) {

            this.main.setCapsuleViewModel(capsuleViewModel);
            this.toolbar.setListViewModel(capsuleViewModel);
        }
        // The five labels set below were built in the block above by passing each default string
        // resource and the current languageEntity to LanguageManager.text, and the same entity is
        // pushed down to main, search and toolbar.
        if ((dirtyFlags & 0x110L) != 0) {

            this.main.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languageEntityCapsulesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languageEntityMapTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, languageEntityCameraTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, languageEntityFilesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, languageEntityTapeTitle);
            this.search.setLanguageEntity(languageEntity);
            this.toolbar.setLanguageEntity(languageEntity);
        }
        // 0x180 is the navigation bit 0x80 or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

            this.main.setNavigation(navigation);
            this.toolbar.setNavigation(navigation);
        }
        // 0x140 is the user bit 0x40 or 0x100, and only the toolbar receives the user.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setUser(user);
        }
        // The help notification gets the ObservableInt itself, not the value read from it, while
        // shadowView gets the visibility computed above.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView31.setNumber(number);
            this.shadowView.setVisibility(mboundView8ViewGONENumberGe0432);
        }
        // Running the nested bindings after their variables were set above makes them show the new
        // values in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(search);
        executeBindingsOn(main);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;

        // Navigation is read once into a local before the switch, and when it is null a tap does
        // nothing; from the listener wiring, 1 is the camera row (mboundView4), 2 the files row
        // (mboundView6), 3 the tape row (mboundView8) and 4 the map row (mboundView11).
        switch(sourceId) {
            case 3: {
                if (navigation != null) {
                    navigation.openTape();
                }
                break;
            }
            case 4: {
                if (navigation != null) {
                    navigation.openMap();
                }
                break;
            }
            case 1: {
                if (navigation != null) {
                    navigation.openCamera();
                }
                break;
            }
            case 2: {
                if (navigation != null) {
                    navigation.openFiles();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): search
        flag 2 (0x4L): main
        flag 3 (0x8L): number
        flag 4 (0x10L): languageEntity
        flag 5 (0x20L): capsuleViewModel
        flag 6 (0x40L): user
        flag 7 (0x80L): navigation
        flag 8 (0x100L): null
        flag 9 (0x200L): View.VISIBLE
        flag 10 (0x400L): View.GONE
    flag mapping end*/
}
