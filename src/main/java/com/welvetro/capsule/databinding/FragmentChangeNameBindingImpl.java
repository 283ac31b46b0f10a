/*
 * Binds the fragment_change_name root, whose includes become completeLayout
 * (registration_layout_2) and editLayout (registration_layout_4), and passes its one
 * LanguageEntity variable down to both. Setting the entity marks bit 0x4 and requests a rebind.
 * executeBindings clears the flags, hands the entity to both children when bit 0x4 or 0x8 is set,
 * and then runs the children's passes. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the two children.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvetro.capsule.R;

public class FragmentChangeNameBindingImpl extends FragmentChangeNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four slots; the includes under slot 0, the root, fill slot 1 with the
        // registration_layout_2 binding and slot 2 with the registration_layout_4 binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"registration_layout_2", "registration_layout_4"},
            new int[] {1, 2},
            new int[] {com.welvetro.capsule.R.layout.registration_layout_2,
                com.welvetro.capsule.R.layout.registration_layout_4});
        sViewsWithIds = new SparseIntArray();
        // back lands in slot 3 by its id and takes part in no expression.
        sViewsWithIds.put(R.id.back, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local fields 0 for editLayout and 1 for completeLayout, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.welvetro.capsule.databinding.RegistrationLayout2Binding) bindings[1]
            , (com.welvetro.capsule.databinding.RegistrationLayout4Binding) bindings[2]
            );
        // Both includes become children of this binding here, before invalidateAll below cascades
        // into them.
        setContainedBinding(this.completeLayout);
        setContainedBinding(this.editLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit 0x8, which the 0xc mask
                // includes, so the next pass always hands languageEntity to both children.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children too means a full refresh reaches the views inside both
        // includes.
        completeLayout.invalidateAll();
        editLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any flag set or when either child does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (completeLayout.hasPendingBindings()) {
            return true;
        }
        if (editLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 9; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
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
            // Bit 0x4 marks a new languageEntity and is one of the two bits in the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        completeLayout.setLifecycleOwner(lifecycleOwner);
        editLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slot order set in the constructor; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditLayout((com.welvetro.capsule.databinding.RegistrationLayout4Binding) object, fieldId);
            case 1 :
                return onChangeCompleteLayout((com.welvetro.capsule.databinding.RegistrationLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditLayout(com.welvetro.capsule.databinding.RegistrationLayout4Binding EditLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1, so hasPendingBindings reports work after editLayout
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompleteLayout(com.welvetro.capsule.databinding.RegistrationLayout2Binding CompleteLayout, int fieldId) {
        // completeLayout changes with fieldId 0 set bit 0x2 in the same way.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock keeps changes that arrive
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        // 0xc covers 0x4 (new entity) and 0x8 (full invalidation); setting the entity before the
        // child passes below lets them show it in this same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.completeLayout.setLanguageEntity(languageEntity);
            this.editLayout.setLanguageEntity(languageEntity);
        }
        // Executes completeLayout's pending bindings and then editLayout's, inside this pass.
        executeBindingsOn(completeLayout);
        executeBindingsOn(editLayout);
    }
}
