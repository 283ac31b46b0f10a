/*
 * Concrete binding for the pay-capsule layout, whose only bound target is the included toolbar.
 * Each of the four variable setters sets a bit in mDirtyFlags under the object lock and calls
 * requestRebind. executeBindings then takes and clears the bits, sends only the changed values to
 * the toolbar and finally runs the toolbar's own pending work. The toolbar binding is the one
 * observed local field.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPayCapsuleBindingImpl extends FragmentPayCapsuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the toolbar binding included in it at 1, and
        // the progress bar, which has an id but no expression, at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {1},
            new int[] {com.welvetro.capsule.R.layout.tool_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetro.capsule.R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPayCapsuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills those three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPayCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar at id 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding, so rebind requests from the toolbar are routed
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets 0x20, so the first executeBindings pass pushes every variable to the toolbar, null
        // ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x20 is part of all four masks in executeBindings,
                // so no pending change is lost.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 18, 3 and 13 select the variables; any other id returns false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (18 == variableId) {
            setUser((com.welvetro.capsule.data.database.entity.UserEntity) variable);
        }
        else if (3 == variableId) {
            setCapsuleViewModel((com.welvetro.capsule.view_model.CapsuleViewModel) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        // Bit 0x8 later sends the view model to the toolbar's setListViewModel.
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other property ids return false.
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
        // Taking and clearing the flags in one locked step lets a setter running during the pass
        // mark its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;

        // Each mask pairs one variable bit with 0x20; for example, after setUser alone dirtyFlags
        // is 0x4, only the 0x24 test matches, and only toolbar.setUser runs.
        if ((dirtyFlags & 0x22L) != 0) {

            this.toolbar.setLanguageEntity(languageEntity);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setListViewModel(capsuleViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setNavigation(navigation);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolbar.setUser(user);
        }
        // Runs the toolbar's pending bindings in this pass, including the values set on it just
        // above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): languageEntity
        flag 2 (0x4L): user
        flag 3 (0x8L): capsuleViewModel
        flag 4 (0x10L): navigation
        flag 5 (0x20L): all (invalidateAll)
    flag mapping end*/
}
