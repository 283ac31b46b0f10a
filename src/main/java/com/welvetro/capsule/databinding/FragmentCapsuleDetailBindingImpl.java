/*
 * Keeps the capsule detail screen's views in step with five bound variables: a language entity, a
 * capsule view model, a user, a navigation view model and a caps model. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and pushes only the affected values into the five menu
 * captions and the three included bindings (toolbar, main, search). Five menu rows get click
 * listeners that are routed by id through _internalCallbackOnClick to a navigation method.
 * invalidateAll sets the bit that forces every update, passes the invalidation down to the
 * includes and requests a rebind.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.BR;
import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

/**
 * Implements the click Listener so that each OnClickListener built with an id calls back into
 * _internalCallbackOnClick with that id.
 */
public class FragmentCapsuleDetailBindingImpl extends FragmentCapsuleDetailBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the array size passed to mapBindings; slots 13, 14 and 15 receive
        // the toolbar, main and search bindings included under views 0, 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {13},
            new int[] {com.welvetro.capsule.R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_detail_main"},
            new int[] {14},
            new int[] {com.welvetro.capsule.R.layout.fragment_detail_main});
        sIncludes.setIncludes(2, 
            new String[] {"search_layout"},
            new int[] {15},
            new int[] {com.welvetro.capsule.R.layout.search_layout});
        // linearLayout2 has an id but no bound expression, so it is mapped to slot 16 only to be
        // handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetro.capsule.R.id.linearLayout2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array; these views
     * have no id and are located by mapBindings.
     */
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
    private final android.view.View.OnClickListener mCallback4;
    /**
     * All five callbacks are created in the constructor with ids 1 to 5, and that id, not the
     * field name order, decides which navigation method a click runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree, fills a 17-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then picks views out of it by index.
     */
    public FragmentCapsuleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCapsuleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, numbered 0 toolbar, 1
        // search, 2 main as onFieldChange expects; slots 16, 14, 15, 2 and 13 fill the abstract
        // base's public fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[16]
            , (com.welvetro.capsule.databinding.FragmentDetailMainBinding) bindings[14]
            , (com.welvetro.capsule.databinding.SearchLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[13]
            );
        // Registers the include as a child of this binding; search and toolbar are registered the
        // same way below.
        setContainedBinding(this.main);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only the marker mapBindings used to locate this view, so it is cleared once
        // the view is held in a field.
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
        // searchRoot is slot 2, the container into which the search layout is included.
        this.searchRoot.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x100 is flag 8, and it alone matches every mask
                // tested in executeBindings (0x108, 0x100, 0x180, 0x110, 0x140, 0x120), so one
                // pass refreshes everything.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately for
        // executeBindingsOn to redo its views.
        toolbar.invalidateAll();
        main.invalidateAll();
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any include still has dirty bits; the includes are
            // checked outside this lock because each keeps its own flags.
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
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged calls in the setters: 9 languageEntity, 3
        // capsuleViewModel, 18 user, 13 navigation, 1 capsModel. A value of the wrong type fails
        // the cast; an unknown id returns false and changes nothing.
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
        // Store, set this variable's bit (0x8), notify observers of property 9, then schedule a
        // rebind; views change only later, in executeBindings.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        // Bit 0x10; executeBindings forwards this value only to toolbar.setListViewModel.
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        // Bit 0x20; executeBindings forwards this value only to toolbar.setUser.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        // Bit 0x40; forwarded to the toolbar, and also read again on every menu click.
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCapsModel(@Nullable com.welvetro.capsule.data.model.caps.CapsModel CapsModel) {
        // Bit 0x80; executeBindings forwards this value only to the main include.
        this.mCapsModel = CapsModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include is given the same owner so that all four bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order 0 toolbar, 1 search, 2 main; only a
        // whole-object change (BR._all) sets a bit and returns true, any other field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.welvetro.capsule.databinding.SearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMain((com.welvetro.capsule.databinding.FragmentDetailMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.welvetro.capsule.databinding.SearchLayoutBinding Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(com.welvetro.capsule.databinding.FragmentDetailMainBinding Main, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageEntityMenuCapsules = null;
        java.lang.String languageEntityMenuTape = null;
        // Each variable is copied into a local once, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        com.welvetro.capsule.data.model.caps.CapsModel capsModel = mCapsModel;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        java.lang.String languageEntityMenuFiles = null;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        java.lang.String languageEntityMenuCamera = null;
        java.lang.String languageEntityMenuMap = null;

        // 0x108 is languageEntity (0x8) or full invalidation (0x100). Each caption takes the
        // default string resource and passes it with the entity to LanguageManager.text, even when
        // the entity is null.
        if ((dirtyFlags & 0x108L) != 0) {
            // localized menu captions
            languageEntityMenuFiles = LanguageManager.text(((java.lang.String) mboundView6.getResources().getString(R.string.common_menu_files)), ((com.welvetro.capsule.data.database.entity.LanguageEntity) languageEntity));
            languageEntityMenuTape = LanguageManager.text(((java.lang.String) mboundView8.getResources().getString(R.string.common_menu_tape)), ((com.welvetro.capsule.data.database.entity.LanguageEntity) languageEntity));
            languageEntityMenuCapsules = LanguageManager.text(((java.lang.String) mboundView10.getResources().getString(R.string.common_menu_capsules)), ((com.welvetro.capsule.data.database.entity.LanguageEntity) languageEntity));
            languageEntityMenuCamera = LanguageManager.text(((java.lang.String) mboundView4.getResources().getString(R.string.common_menu_camera)), ((com.welvetro.capsule.data.database.entity.LanguageEntity) languageEntity));
            languageEntityMenuMap = LanguageManager.text(((java.lang.String) mboundView12.getResources().getString(R.string.common_menu_map)), ((com.welvetro.capsule.data.database.entity.LanguageEntity) languageEntity));
        }

        // Listeners attach only on bit 0x100, which only invalidateAll sets; the callback objects
        // never change afterwards.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        // 0x180 is capsModel (0x80) or full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {
            this.main.setCapsModel(capsModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languageEntityMenuCapsules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languageEntityMenuMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languageEntityMenuCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languageEntityMenuFiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, languageEntityMenuTape);
            // The same entity reaches all three includes, so their text follows the same language
            // as these captions.
            this.main.setLanguageEntity(languageEntity);
            this.search.setLanguageEntity(languageEntity);
            this.toolbar.setLanguageEntity(languageEntity);
        }
        // 0x110 is capsuleViewModel (0x10) or full invalidation; the value becomes the toolbar's
        // list view model.
        if ((dirtyFlags & 0x110L) != 0) {
            this.toolbar.setListViewModel(capsuleViewModel);
        }
        // 0x140 is navigation (0x40) or full invalidation.
        if ((dirtyFlags & 0x140L) != 0) {
            this.toolbar.setNavigation(navigation);
        }
        // 0x120 is user (0x20) or full invalidation.
        if ((dirtyFlags & 0x120L) != 0) {
            this.toolbar.setUser(user);
        }
        // Runs the includes' pending bindings in this same pass, in toolbar, main, search order,
        // right after their variables were set above.
        executeBindingsOn(toolbar);
        executeBindingsOn(main);
        executeBindingsOn(search);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id comes from the constructor. mNavigation is read once into a local and
        // null-checked, so a click before setNavigation does nothing.
        switch(sourceId) {
            // Id 4 belongs to row mboundView9 and calls openCapsule.
            case 4: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    navigation.openCapsule();
                }
                break;
            }
            // Id 2 belongs to row mboundView5, captioned files, and calls openFiles.
            case 2: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    navigation.openFiles();
                }
                break;
            }
            // Id 5 belongs to row mboundView11, captioned map, and calls openMap.
            case 5: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    navigation.openMap();
                }
                break;
            }
            // Id 3 belongs to row mboundView7, captioned tape, and calls openTape.
            case 3: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    navigation.openTape();
                }
                break;
            }
            // Id 1 belongs to row mboundView3, captioned camera, and calls openCamera.
            case 1: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    navigation.openCamera();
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
        flag 8 (0x100L): null
      flag mapping end*/
}
