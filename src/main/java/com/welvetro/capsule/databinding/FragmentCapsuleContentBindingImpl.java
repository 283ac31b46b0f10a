/*
 * Binds a fragment layout made of three included sub-layouts (toolbar, main content, search) and a
 * five-item menu in which each LinearLayout holds a TextView caption. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits, pushes only the changed values into the captions and the included bindings,
 * then runs the children's pending bindings. Menu taps reach _internalCallbackOnClick through
 * OnClickListener objects tagged 1 to 5, which call the current navigation view model. Changes
 * reported by the children come back through onFieldChange.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

public class FragmentCapsuleContentBindingImpl extends FragmentCapsuleContentBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count given to mapBindings: slots 13–15 receive the
        // included bindings and slot 16 receives linearLayout2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the root view, which contains the toolbar include stored in slot 13.
        // Likewise, the include under index 1 (mboundView1) goes to slot 14, and the one under
        // index 2 (searchRoot) goes to slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {13},
            new int[] {R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_capsule_content_main"},
            new int[] {14},
            new int[] {R.layout.fragment_capsule_content_main});
        sIncludes.setIncludes(2, 
            new String[] {"search_layout"},
            new int[] {15},
            new int[] {R.layout.search_layout});
        // linearLayout2 has an id but no bound expression, so it is mapped only by id into slot 16
        // and handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 16);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the view tree under root and returns an array of 17 entries indexed by
     * slot, which the private constructor casts field by field.
     */
    public FragmentCapsuleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCapsuleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: toolbar, search and main are observed as local fields 0,
        // 1 and 2, which matches the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[16]
            , (com.welvetro.capsule.databinding.FragmentCapsuleContentMainBinding) bindings[14]
            , (com.welvetro.capsule.databinding.SearchLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[13]
            );
        // Registers main as a child of this binding so that it is tracked along with this binding.
        setContainedBinding(this.main);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping; the same step repeats for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        setContainedBinding(this.search);
        this.searchRoot.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 5);
        // Each listener passes the id given here to _internalCallbackOnClick: mCallback47 carries
        // 5 (openMap), mCallback45 carries 3 (openTape), mCallback43 carries 1 (openCamera),
        // mCallback46 carries 4 (openCapsule) and mCallback44 carries 2 (openFiles).
        mCallback45 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are created, because the first executeBindings attaches
        // them only while bit 0x100 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting any pending bits loses nothing, because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        main.invalidateAll();
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as assigned in the generated BR class
        boolean variableSet = true;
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
        else if (1 == variableId) {
            setCapsModel((com.welvetro.capsule.data.model.caps.CapsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            // Bit 0x8 is tested as 0x108 in executeBindings, together with the invalidate-all bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            // Bit 0x10 sends the view model to both main and toolbar (mask 0x110).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            // Bit 0x40 only re-pushes navigation to the toolbar. Menu clicks read mNavigation at
            // the moment of the tap, so a new value affects the menu even before the rebind runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCapsModel(@Nullable com.welvetro.capsule.data.model.caps.CapsModel CapsModel) {
        this.mCapsModel = CapsModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.welvetro.capsule.databinding.SearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMain((com.welvetro.capsule.databinding.FragmentCapsuleContentMainBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0, which means every property changed, marks the child dirty. A change to a
        // single property of the child returns false here.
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
    private boolean onChangeMain(com.welvetro.capsule.databinding.FragmentCapsuleContentMainBinding Main, int fieldId) {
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
        // Reads and zeroes the bits under the same lock the setters use. A setter that runs during
        // this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that the whole pass sees one consistent set of values,
        // even if a setter runs concurrently.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        com.welvetro.capsule.data.model.caps.CapsModel capsModel = mCapsModel;
        java.lang.String menuCameraText = null;
        java.lang.String menuCapsulesText = null;
        java.lang.String menuMapText = null;
        java.lang.String menuTapeText = null;
        java.lang.String menuFilesText = null;

        // Example: after setLanguageEntity alone, the flags are 0x8; since 0x8 & 0x108 = 0x8 ≠ 0,
        // the five captions are recomputed. After setUser alone, 0x20 & 0x108 = 0 and this block
        // is skipped. Each caption is the string resource passed through LanguageManager.text with
        // the current languageEntity.
        if ((dirtyFlags & 0x108L) != 0) {
                // menu captions translated for the current language
                menuFilesText = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView6.getResources().getString(R.string.common_menu_files), languageEntity);
                menuTapeText = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView8.getResources().getString(R.string.common_menu_tape), languageEntity);
                menuCapsulesText = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView10.getResources().getString(R.string.common_menu_capsules), languageEntity);
                menuCameraText = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView4.getResources().getString(R.string.common_menu_camera), languageEntity);
                menuMapText = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView12.getResources().getString(R.string.common_menu_map), languageEntity);
        }
        // Runs for a changed capsModel (0x80) or a full invalidate (0x100).
        if ((dirtyFlags & 0x180L) != 0) {

            this.main.setCapsModel(capsModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.main.setCapsuleViewModel(capsuleViewModel);
            this.toolbar.setListViewModel(capsuleViewModel);
        }
        // Listeners are attached only on a full invalidate. They are final, and each reads
        // mNavigation when clicked, so a new navigation value needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView11.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
            this.mboundView7.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback46);
        }
        // Uses the same mask as the block that computes the captions, so the caption strings are
        // never applied while still null from being skipped.
        if ((dirtyFlags & 0x108L) != 0) {

            this.main.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, menuCapsulesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, menuMapText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, menuCameraText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, menuFilesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, menuTapeText);
            this.search.setLanguageEntity(languageEntity);
            this.toolbar.setLanguageEntity(languageEntity);
        }
        // Runs for a changed navigation (0x40) or a full invalidate.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setNavigation(navigation);
        }
        // Runs for a changed user (0x20) or a full invalidate.
        if ((dirtyFlags & 0x120L) != 0) {

            this.toolbar.setUser(user);
        }
        // Runs after the values have been pushed, so each child applies them in this same pass
        // rather than in a later frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(main);
        executeBindingsOn(search);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 5: {
                // navigation.openMap()
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                if (navigation != null) {
                    navigation.openMap();
                }
                break;
            }
            case 3: {
                // navigation.openTape()
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                if (navigation != null) {
                    navigation.openTape();
                }
                break;
            }
            case 1: {
                // navigation.openCamera()
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                if (navigation != null) {
                    navigation.openCamera();
                }
                break;
            }
            case 4: {
                // navigation.openCapsule()
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                if (navigation != null) {
                    navigation.openCapsule();
                }
                break;
            }
            case 2: {
                // navigation.openFiles()
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                if (navigation != null) {
                    navigation.openFiles();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): search
        flag 2 (0x4L): main
        flag 3 (0x8L): languageEntity
        flag 4 (0x10L): capsuleViewModel
        flag 5 (0x20L): user
        flag 6 (0x40L): navigation
        flag 7 (0x80L): capsModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
