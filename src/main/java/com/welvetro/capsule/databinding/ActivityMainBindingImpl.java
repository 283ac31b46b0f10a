/*
 * Binds the main screen, a DrawerLayout root whose RelativeLayout child includes the nav_main
 * layout, and forwards its two variables to that nested NavMainBinding. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings snapshots the bits, passes each changed value
 * (or both values after invalidateAll) into the nested binding, and then runs the nested binding's
 * pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the nested binding, so the two act as one unit.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Slot 1, the RelativeLayout, contains the include named nav_main, and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"nav_main"},
            new int[] {2},
            new int[] {R.layout.nav_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the DrawerLayout root, slot 1 the RelativeLayout, and slot 2 the
        // NavMainBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (NavMainBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers navigation as a child of this binding; executeBindings then runs it explicitly
        // through executeBindingsOn.
        setContainedBinding(this.navigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings, 0x5 and 0x6, include
                // it, so both variables are forwarded.
                mDirtyFlags = 0x4L;
        }
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding has any, even if this binding's own bits
        // are clear.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: "languageEntity", 13: "navigation" binding variable ids
        if (9 == variableId) {
            setLanguageEntity((LanguageEntity) variable);
        }
        else if (13 == variableId) {
            setNavigation((MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding, so both observe under one lifecycle.
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageEntity languageEntity = mLanguageEntity;
        MainNavigationViewModel navigationViewModel = mNavigation;

        // 0x5 is the languageEntity bit plus full rebind. After setNavigation alone, dirtyFlags is
        // 0x2: 0x2 & 0x5 = 0 skips this block, while 0x2 & 0x6 = 0x2 forwards only the view model.
        if ((dirtyFlags & 0x5L) != 0) {
                // read navigation.languageEntity = languageEntity
                this.navigation.setLanguageEntity(languageEntity);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read navigation.navigation = navigation
                this.navigation.setNavigation(navigationViewModel);
        }
        // Runs unconditionally, so values just forwarded, and any pending work of the nested
        // binding itself, reach its views in this pass.
        executeBindingsOn(this.navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): navigation
        flag 2 (0x4L): null
    flag mapping end*/
}
