/*
 * Binds the fragment_change_email root, which includes registration_layout_2 as completeLayout and
 * registration_layout_4 as editLayout, and forwards the single LanguageEntity variable to both.
 * setLanguageEntity marks bit 0x4 and requests a rebind. executeBindings clears the flags, pushes
 * the entity to both children when bit 0x4 or 0x8 is set, then runs each child's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to both children, so the
 * parent and its includes stay in step.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvetro.capsule.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all; setIncludes on slot 0, the root, places the
        // registration_layout_2 and registration_layout_4 bindings at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"registration_layout_2", "registration_layout_4"},
            new int[] {1, 2},
            new int[] {com.welvetro.capsule.R.layout.registration_layout_2,
                com.welvetro.capsule.R.layout.registration_layout_4});
        sViewsWithIds = new SparseIntArray();
        // back is found by id into slot 3 and has no expressions.
        sViewsWithIds.put(R.id.back, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is editLayout and slot 1 is completeLayout, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.welvetro.capsule.databinding.RegistrationLayout2Binding) bindings[1]
            , (com.welvetro.capsule.databinding.RegistrationLayout4Binding) bindings[2]
            );
        // Registers both included bindings as children of this one before the first invalidateAll,
        // which then reaches them too.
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
                // 0x8 is the full-invalidation bit. It lies in the 0xc mask, so the next pass
                // pushes languageEntity to both children even if the entity was never set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh of the parent also rebinds
        // everything inside the includes.
        completeLayout.invalidateAll();
        editLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if either child still has
        // bindings to run.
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
        // Only id 9 is accepted; any other id stores nothing and returns false.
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
            // Bit 0x4 is the languageEntity bit; the 0xc mask tests it together with 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that both included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        completeLayout.setLifecycleOwner(lifecycleOwner);
        editLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the slot order given in the constructor; an unknown id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeEditLayout((com.welvetro.capsule.databinding.RegistrationLayout4Binding) object, fieldId);
            case 1 :
                return onChangeCompleteLayout((com.welvetro.capsule.databinding.RegistrationLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditLayout(com.welvetro.capsule.databinding.RegistrationLayout4Binding EditLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which makes hasPendingBindings report work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompleteLayout(com.welvetro.capsule.databinding.RegistrationLayout2Binding CompleteLayout, int fieldId) {
        // Marks bit 0x2 for completeLayout in the same way, again only for fieldId 0.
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
            // Snapshot and clear happen under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        // 0xc is 0x8 | 0x4. The entity, possibly null, is set on both children before their passes
        // run below, so they pick it up in this same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.completeLayout.setLanguageEntity(languageEntity);
            this.editLayout.setLanguageEntity(languageEntity);
        }
        // Runs each child's pending bindings as part of this pass, completeLayout first and then
        // editLayout.
        executeBindingsOn(completeLayout);
        executeBindingsOn(editLayout);
    }
}
