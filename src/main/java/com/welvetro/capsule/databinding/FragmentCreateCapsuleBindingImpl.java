/*
 * Binds the create-capsule screen layout. It maps the inflated views into fields, holds six
 * bindable variables, and records which of them changed as bits in mDirtyFlags. Each setter sets
 * its bit and requests a rebind. executeBindings then takes a snapshot of the bits and pushes only
 * the affected values into five menu text views, the shadow view and three included bindings
 * (toolbar, main, help notification), and after that runs those bindings' own pending work. Five
 * click listeners, each carrying a source id from 1 to 5, route taps into
 * _internalCallbackOnClick, which calls the matching navigation method.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that each wrapped OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class FragmentCreateCapsuleBindingImpl extends FragmentCreateCapsuleBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the size of the bindings array that mapBindings fills. Root index 0
        // includes the toolbar layout into slot 14, index 1 includes the main layout into slot 15,
        // and index 2 includes the help notification into slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {14},
            new int[] {com.welvetro.capsule.R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_create_capsule_main"},
            new int[] {15},
            new int[] {com.welvetro.capsule.R.layout.fragment_create_capsule_main});
        sIncludes.setIncludes(2, 
            new String[] {"layout_help_notification"},
            new int[] {16},
            new int[] {com.welvetro.capsule.R.layout.layout_help_notification});
        // Views that are found only by id are mapped to slots 17 to 19, which the constructor
        // hands to the superclass as scrollView, linearLayout2 and iapProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetro.capsule.R.id.scrollView, 17);
        sViewsWithIds.put(com.welvetro.capsule.R.id.linearLayout2, 18);
        sViewsWithIds.put(com.welvetro.capsule.R.id.iapProgressBar, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.welvetro.capsule.databinding.LayoutHelpNotificationBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;

    public FragmentCreateCapsuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array with the views and included
        // bindings at the slot indices configured above. The private constructor then casts each
        // slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: toolbar (0), main (1) and number (2).
        // These match the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.welvetro.capsule.databinding.FragmentCreateCapsuleMainBinding) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.view.View) bindings[13]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[14]
            );
        // Registers the included main binding as nested inside this one.
        setContainedBinding(this.main);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, which frees the view's tag
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The help-notification binding sits in slot 16, the slot given to the include under root
        // index 2.
        this.mboundView21 = (com.welvetro.capsule.databinding.LayoutHelpNotificationBinding) bindings[16];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.shadowView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that a later bind or lookup on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback57 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so that all texts, visibility and click listeners are
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "all" flag. Plain assignment is enough because every mask tested in
                // executeBindings includes 0x100. The call then cascades to the three included
                // bindings before requesting a rebind.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        main.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when there is any pending bit here or in any included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (main.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 9 language, 2 capsule, 3 view model, 18 user, 13 navigation,
        // 14 number. Any other id returns false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (2 == variableId) {
            setCapsule((com.welvetro.capsule.data.database.entity.CapsuleEntity) variable);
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

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // Each setter stores the value, sets its dirty bit under the lock, notifies listeners with
        // the variable id and requests a rebind. For example, setting a language sets 0x8, which
        // matches mask 0x108, so the next pass recomputes all five menu texts.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCapsule(@Nullable com.welvetro.capsule.data.database.entity.CapsuleEntity Capsule) {
        this.mCapsule = Capsule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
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
        // Observes the ObservableInt in local field slot 2, replacing any previous registration.
        // Later value changes arrive through onFieldChange case 2 and set the same 0x4 bit that
        // this setter sets.
        updateRegistration(2, Number);
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included bindings as well, so that they can observe
        // lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.main.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on an observed field to its handler by local field id. Ids outside 0 to
        // 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMain((com.welvetro.capsule.databinding.FragmentCreateCapsuleMainBinding) object, fieldId);
            case 2 :
                return onChangeNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object. Changes reported for
        // a single property return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(com.welvetro.capsule.databinding.FragmentCreateCapsuleMainBinding Main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(androidx.databinding.ObservableInt Number, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears under the lock, so that a setter running during the pass
            // sets fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageEntityFilesCommonMenuFiles = null;
        // Copies the fields into locals so that the whole pass works on one consistent set of
        // values.
        androidx.databinding.ObservableInt number = mNumber;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        java.lang.String languageEntityTapeCommonMenuTape = null;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        java.lang.String languageEntityCapsulesCommonMenuCapsules = null;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        java.lang.String languageEntityCameraCommonMenuCamera = null;
        int numberGetZeroViewGoneViewVisible = 0;
        java.lang.String languageEntityMapCommonMenuMap = null;
        int numberMInt0 = 0;
        boolean numberMInt0Int0 = false;

        // Mask 0x108 means the language changed or a full rebind is pending. Each label is the
        // string resource passed through LanguageManager.text together with the entity, which can
        // be null.
        if ((dirtyFlags & 0x108L) != 0) {

                // read LanguageManager.text(@string/common_menu_files, languageEntity)
                languageEntityFilesCommonMenuFiles = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView6.getResources().getString(com.welvetro.capsule.R.string.common_menu_files), languageEntity);
                // read LanguageManager.text(@string/common_menu_tape, languageEntity)
                languageEntityTapeCommonMenuTape = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView8.getResources().getString(com.welvetro.capsule.R.string.common_menu_tape), languageEntity);
                // read LanguageManager.text(@string/common_menu_capsules, languageEntity)
                languageEntityCapsulesCommonMenuCapsules = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView10.getResources().getString(com.welvetro.capsule.R.string.common_menu_capsules), languageEntity);
                // read LanguageManager.text(@string/common_menu_camera, languageEntity)
                languageEntityCameraCommonMenuCamera = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView4.getResources().getString(com.welvetro.capsule.R.string.common_menu_camera), languageEntity);
                // read LanguageManager.text(@string/common_menu_map, languageEntity)
                languageEntityMapCommonMenuMap = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView12.getResources().getString(com.welvetro.capsule.R.string.common_menu_map), languageEntity);
        }
        // Mask 0x104 means the number changed or a full rebind is pending. A null observable
        // counts as 0. For example, a number holding 3 gives VISIBLE, while 0 or null gives GONE.
        if ((dirtyFlags & 0x104L) != 0) {



                // read number.get()
                numberMInt0 = number != null ? number.get() : 0;


                // read ((number.get()) == (0))
                numberMInt0Int0 = (numberMInt0) == (0);
            if((dirtyFlags & 0x104L) != 0) {
                if(numberMInt0Int0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ((number.get()) == (0)) ? View.GONE : View.VISIBLE
                numberGetZeroViewGoneViewVisible = numberMInt0Int0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each forward to an included binding runs only when its own bit or the "all" bit is set,
        // so an unrelated change does not reset these variables.
        if ((dirtyFlags & 0x110L) != 0) {

            this.main.setCapsule(capsule);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.main.setCapsuleViewModel(capsuleViewModel);
        }
        // Uses the same mask as the block that computes the labels, so the texts are only assigned
        // in the same pass that computed them.
        if ((dirtyFlags & 0x108L) != 0) {

            this.main.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languageEntityCapsulesCommonMenuCapsules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languageEntityMapCommonMenuMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languageEntityCameraCommonMenuCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languageEntityFilesCommonMenuFiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, languageEntityTapeCommonMenuTape);
            this.toolbar.setLanguageEntity(languageEntity);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.main.setNavigation(navigation);
            this.toolbar.setNavigation(navigation);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView11.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback55);
            this.mboundView7.setOnClickListener(mCallback56);
            this.mboundView9.setOnClickListener(mCallback57);
        }
        // Passes the observable itself, not its value, to the help-notification binding, and hides
        // the shadow view when the count is zero.
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView21.setNumber(number);
            this.shadowView.setVisibility(numberGetZeroViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setUser(user);
        }
        // Runs the included bindings' pending work after this pass has forwarded values to them,
        // so that they render with the values just set.
        executeBindingsOn(toolbar);
        executeBindingsOn(main);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navigation
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        // navigation != null
        boolean navigationJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // navigation != null
                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.openCamera();
                }
                break;
            }
            case 2: {
                // navigation != null
                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.openFiles();
                }
                break;
            }
            case 3: {
                // navigation != null
                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.openTape();
                }
                break;
            }
            case 4: {
                // navigation != null
                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.openCapsule();
                }
                break;
            }
            case 5: {
                // navigation != null
                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.openMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): main
        flag 2 (0x4L): number
        flag 3 (0x8L): languageEntity
        flag 4 (0x10L): capsule
        flag 5 (0x20L): capsuleViewModel
        flag 6 (0x40L): user
        flag 7 (0x80L): navigation
        flag 8 (0x100L): all
        flag 9 (0x200L): number.get() != 0
        flag 10 (0x400L): number.get() == 0
    flag mapping end*/
}
