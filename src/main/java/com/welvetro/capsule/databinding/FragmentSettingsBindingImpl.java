/*
 * Binds fragment_settings: mapBindings finds the root, the back text, the scroll view, the
 * included setting_layout binding and the back view. Each setter ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the mask under the lock, then runs only
 * the branches whose bits are set. It ends with executeBindingsOn(settings), so the include is
 * brought up to date in the same pass. The lifecycle owner, invalidation and pending checks are
 * forwarded to the include as well.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

/**
 * Localizes the back text and passes languageEntity, settingsViewModel and user down to the
 * included setting_layout. navigation is declared but read by no expression, so its setter only
 * stores it.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root, 1 the back text, 2 the scroll view holding the include, 3 the
        // setting_layout binding and 4 the back view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 2, the scroll view, and its binding is placed in slot 3
        // from R.layout.setting_layout.
        sIncludes.setIncludes(2, 
            new String[] {"setting_layout"},
            new int[] {3},
            new int[] {R.layout.setting_layout});
        sViewsWithIds = new SparseIntArray();
        // back has an id but no expression, so it is found through this map rather than by tag.
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array to the slots counted in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable local field, id 0; bindings[4] and bindings[3] become the
        // public back and settings fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.welvetro.capsule.databinding.SettingLayoutBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        // Clearing these tags removes the markers that mapBindings used, leaving the views' tags
        // free.
        this.mboundView2.setTag(null);
        // Links settings to this binding as its container, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.settings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; on its own it makes every branch in executeBindings
                // run, since each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the include, so a full pass here refreshes both layouts.
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings drives it.
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
        }
        else if (17 == variableId) {
            setSettingsViewModel((com.welvetro.capsule.view_model.SettingsViewModel) variable);
        }
        else if (18 == variableId) {
            setUser((com.welvetro.capsule.data.database.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // notifyPropertyChanged tells property listeners about id 9; requestRebind then schedules
        // the pass that reads bit 0x2.
        super.requestRebind();
    }
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
    }
    public void setSettingsViewModel(@Nullable com.welvetro.capsule.view_model.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows that owner's lifecycle.
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one reserved by the constructor's count of 1.
                return onChangeSettings((com.welvetro.capsule.databinding.SettingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(com.welvetro.capsule.databinding.SettingLayoutBinding Settings, int fieldId) {
        // fieldId 0 means all properties changed; setting bit 0x1 and returning true makes the
        // base class request a rebind.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every branch uses the same values.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.view_model.SettingsViewModel settingsViewModel = mSettingsViewModel;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        java.lang.String languageEntityTextBack = null;

        // 0x22 = languageEntity (0x2) | full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
                // After setUser alone the mask is 0x10, so 0x10 & 0x22 is 0 and this is skipped;
                // only the 0x30 branch runs.
                languageEntityTextBack = LanguageManager.text(this.mboundView1.getResources().getString(R.string.back), languageEntity);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The text computed above is applied here, together with passing the entity to the
            // include.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEntityTextBack);
            this.settings.setLanguageEntity(languageEntity);
        }
        // 0x28 = settingsViewModel (0x8) | full rebind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.settings.setSettingsViewModel(settingsViewModel);
        }
        // 0x30 = user (0x10) | full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.settings.setUser(user);
        }
        // Runs after the setters above, so the include binds with the values just passed to it.
        executeBindingsOn(settings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): languageEntity
        flag 2 (0x4L): navigation
        flag 3 (0x8L): settingsViewModel
        flag 4 (0x10L): user
        flag 5 (0x20L): null
    flag mapping end*/
}
