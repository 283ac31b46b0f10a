/*
 * Binds the files screen: it collects the inflated views and four included layouts into fields,
 * and it keeps a bit mask of which of its five variables have changed. On each binding pass it
 * pushes localized menu titles, the view models, the user and a count into the views and the
 * included bindings. Each setter stores its value, sets its dirty bit, notifies the property and
 * requests a rebind. executeBindings later takes a snapshot of the mask, applies only the groups
 * whose bits are set, and then flushes each included binding. Five menu rows share one click
 * handler that dispatches by source id to navigation calls, so a null navigation model makes every
 * tap do nothing.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

/**
 * Implements the callback Listener so that each click listener created in the constructor routes
 * its clicks back to _internalCallbackOnClick, carrying its own numeric id.
 */
public class FragmentFilesBindingImpl extends FragmentFilesBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots match the count passed to mapBindings: indices 0 to 14 are views reached by
        // binding tags, 15 to 18 hold the four included layouts, and 19 to 22 are views found only
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Each call names the parent slot that hosts an include, then the include's tag, its
        // bindings index and its layout: the toolbar sits under slot 0 at index 15, search under
        // slot 1 at 16, the main list under slot 2 at 17, and the help notification under slot 3
        // at 18.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {15},
            new int[] {com.welvetro.capsule.R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {16},
            new int[] {com.welvetro.capsule.R.layout.search_layout});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_files_main"},
            new int[] {17},
            new int[] {com.welvetro.capsule.R.layout.fragment_files_main});
        sIncludes.setIncludes(3, 
            new String[] {"layout_help_notification"},
            new int[] {18},
            new int[] {com.welvetro.capsule.R.layout.layout_help_notification});
        // Maps ids of views that have no binding expression to fixed indices, so mapBindings can
        // place them at 19 to 22 for the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorText, 19);
        sViewsWithIds.put(R.id.linearLayout2, 20);
        sViewsWithIds.put(R.id.filesImage, 21);
        sViewsWithIds.put(R.id.capsuleImage, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final com.welvetro.capsule.databinding.LayoutHelpNotificationBinding mboundView31;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view tree once, using the include and id tables, and hands the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed slots, matching localFieldId 0 to 3 in
        // onFieldChange; the casts hand the base class its public views and included bindings from
        // fixed array positions.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (com.welvetro.capsule.databinding.FragmentFilesMainBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvetro.capsule.databinding.SearchLayoutBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[15]
            );
        // The tags served only to locate views during mapping, so each one is cleared once the
        // view is held in a field.
        this.capsuleTitle.setTag(null);
        this.filesTitle.setTag(null);
        // Links the included binding to this one as a child; its changes can then reach
        // onFieldChange, and the invalidate and execute calls below cover it.
        setContainedBinding(this.main);
        this.mainContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.welvetro.capsule.databinding.LayoutHelpNotificationBinding) bindings[18];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.search);
        this.searchRoot.setTag(null);
        this.shadowView.setTag(null);
        setContainedBinding(this.toolbar);
        // Marks the root so a later lookup of a binding for this view finds this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: 0x100 alone passes every group test in
                // executeBindings because each mask there includes that bit; for example 0x110 &
                // 0x100 is non-zero.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own masks, so each must be invalidated separately to be
        // fully refreshed.
        toolbar.invalidateAll();
        search.invalidateAll();
        main.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then asks each included binding, returning true at the first
        // one with work pending.
        synchronized(this) {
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
        // Dispatches by variable id: 9 language, 5 file view model, 18 user, 13 navigation, 14
        // number. Any other id leaves this binding untouched and returns false, so the caller
        // knows the variable does not belong here. An object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (5 == variableId) {
            setFileViewModel((com.welvetro.capsule.view_model.FilesViewModel) variable);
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

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // The field is written before the bit is set, so a pass that sees 0x10 reads the new
        // entity.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFileViewModel(@Nullable com.welvetro.capsule.view_model.FilesViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable androidx.databinding.ObservableInt Number) {
        // Unlike the other variables, the number is observable: registering it in slot 3 moves the
        // listener from any earlier ObservableInt to this one. Later changes to its value then
        // reach onChangeNumber and set 0x8 without this setter being called again.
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
        // Passes the owner on to all four included bindings so that their lifecycle-aware sources
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered under; slots outside 0 to 3
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.welvetro.capsule.databinding.SearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMain((com.welvetro.capsule.databinding.FragmentFilesMainBinding) object, fieldId);
            case 3 :
                return onChangeNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other field id is ignored and returns false.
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
    private boolean onChangeMain(com.welvetro.capsule.databinding.FragmentFilesMainBinding Main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the registered ObservableInt changes; it sets the same 0x8 bit as setNumber, so
     * the shadow and help views are refreshed on the next pass.
     */
    private boolean onChangeNumber(androidx.databinding.ObservableInt Number, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes the mask and clears it under one lock, so a setter that runs during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one set of values
        // even if a setter replaces a field midway.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.view_model.FilesViewModel fileViewModel = mFileViewModel;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        androidx.databinding.ObservableInt number = mNumber;
        java.lang.String languageEntityCommonMenuTapeAndroidXDatabindingViewDataBinding = null;
        java.lang.String languageEntityCommonMenuFilesAndroidXDatabindingViewDataBinding = null;
        java.lang.String languageEntityCommonMenuMapAndroidXDatabindingViewDataBinding = null;
        java.lang.String languageEntityCommonMenuCapsulesAndroidXDatabindingViewDataBinding = null;
        java.lang.String languageEntityCommonMenuCameraAndroidXDatabindingViewDataBinding = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxNumber = false;
        int androidXDatabindingViewDataBindingNumberZeroViewGONEViewVISIBLE = 0;
        int androidXDatabindingViewDataBindingNumberZero = 0;

        // Runs when the language changed or on a full rebind (mask 0x110). Each menu title passes
        // a string resource and the current entity to LanguageManager.text, reading resources
        // through the view that will show the text.
        if ((dirtyFlags & 0x110L) != 0) {
                    // localized menu titles
                    languageEntityCommonMenuTapeAndroidXDatabindingViewDataBinding = LanguageManager.text(mboundView9.getResources().getString(R.string.common_menu_tape), languageEntity);
                    languageEntityCommonMenuFilesAndroidXDatabindingViewDataBinding = LanguageManager.text(filesTitle.getResources().getString(R.string.common_menu_files), languageEntity);
                    languageEntityCommonMenuMapAndroidXDatabindingViewDataBinding = LanguageManager.text(mboundView13.getResources().getString(R.string.common_menu_map), languageEntity);
                    languageEntityCommonMenuCapsulesAndroidXDatabindingViewDataBinding = LanguageManager.text(capsuleTitle.getResources().getString(R.string.common_menu_capsules), languageEntity);
                    languageEntityCommonMenuCameraAndroidXDatabindingViewDataBinding = LanguageManager.text(mboundView5.getResources().getString(R.string.common_menu_camera), languageEntity);
        }
        // Runs when the count changed or on a full rebind (mask 0x108). A null ObservableInt
        // counts as 0, so a null or 0 count hides the shadow view (GONE) while a count of 3 makes
        // it VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {

                // read number.get()
                androidXDatabindingViewDataBindingNumberZero = (number != null) ? number.get() : 0;


                // read androidx.databinding.ViewDataBinding.safeUnbox(number.get()) == 0
                androidXDatabindingViewDataBindingSafeUnboxNumber = (androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingNumberZero)) == (0);
            // Records the chosen branch only in the local copy of the mask: 0x400 when the count
            // is zero, 0x200 otherwise.
            if((dirtyFlags & 0x108L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxNumber) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(number.get()) == 0 ? View.GONE : View.VISIBLE
                androidXDatabindingViewDataBindingNumberZeroViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the titles worked out above, under the same language mask, and passes the entity
        // down so the included layouts localize their own text.
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.capsuleTitle, languageEntityCommonMenuCapsulesAndroidXDatabindingViewDataBinding);
            TextViewBindingAdapter.setText(this.filesTitle, languageEntityCommonMenuFilesAndroidXDatabindingViewDataBinding);
            this.main.setLanguageEntity(languageEntity);
            TextViewBindingAdapter.setText(this.mboundView13, languageEntityCommonMenuMapAndroidXDatabindingViewDataBinding);
            TextViewBindingAdapter.setText(this.mboundView5, languageEntityCommonMenuCameraAndroidXDatabindingViewDataBinding);
            TextViewBindingAdapter.setText(this.mboundView9, languageEntityCommonMenuTapeAndroidXDatabindingViewDataBinding);
            this.search.setLanguageEntity(languageEntity);
            this.toolbar.setLanguageEntity(languageEntity);
        }
        // The same files view model feeds both the main list and the toolbar, which receives it as
        // its list view model.
        if ((dirtyFlags & 0x120L) != 0) {

            this.main.setFileViewModel(fileViewModel);
            this.toolbar.setListViewModel(fileViewModel);
        }
        // Attaches listeners only on a full rebind, since the listener objects never change. Rows
        // and callbacks pair as view 4 camera, 6 files, 8 tape, 10 capsule and 12 map.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback28);
            this.mboundView12.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                    // The help notification receives the same ObservableInt object, not the read
                    // value, so it can observe later changes itself.
                    this.mboundView31.setNumber(number);
            this.shadowView.setVisibility(androidXDatabindingViewDataBindingNumberZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbar.setNavigation(navigation);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setUser(user);
        }
        // The children are flushed last, after they have received their new variables, so their
        // own passes see this pass's values.
        executeBindingsOn(toolbar);
        executeBindingsOn(search);
        executeBindingsOn(main);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener's constructor; ids outside 1 to 5 match no
        // case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                // If navigation is null the tap is dropped without error; the same check guards
                // every case below.
                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {



                    // The row at bindings[4], titled with the camera string, lands here.
                    navigation.openCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {



                    // The row at bindings[6], titled with the files string, lands here.
                    navigation.openFiles();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {



                    // The row at bindings[8], titled with the tape string, lands here.
                    navigation.openTape();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {



                    // The row at bindings[10], titled with the capsules string, lands here.
                    navigation.openCapsule();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {



                    // The row at bindings[12], titled with the map string, lands here.
                    navigation.openMap();
                }
                break;
            }
        }
    }
}
