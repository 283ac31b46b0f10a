/*
 * Binds a chat row that holds two included layouts, support and user, inside a LinearLayout, and
 * keeps no variables of its own. Most of its methods forward to the two child bindings:
 * invalidation, pending checks, the lifecycle owner and each bind pass reach both children, so one
 * call on the row drives the whole item.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvChatBindingImpl extends ItemRvChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include set belongs to slot 0, the LinearLayout, with item_rv_chat_support at index
        // 1 and item_rv_chat_user at index 2; the constructor casts those indexes to the two child
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_rv_chat_support", "item_rv_chat_user"},
            new int[] {1, 2},
            new int[] {com.welvetro.capsule.R.layout.item_rv_chat_support,
                com.welvetro.capsule.R.layout.item_rv_chat_user});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRvChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container plus the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.welvetro.capsule.databinding.ItemRvChatSupportBinding) bindings[1]
            , (com.welvetro.capsule.databinding.ItemRvChatUserBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained so it follows this binding, for example in its
        // lifecycle owner.
        setContainedBinding(this.support);
        setContainedBinding(this.user);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the child bits 0x1 (user) and 0x2 (support).
                mDirtyFlags = 0x4L;
        }
        support.invalidateAll();
        user.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while either child still has work, even when its own flags are
        // clear.
        if (support.hasPendingBindings()) {
            return true;
        }
        if (user.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so LiveData they observe starts and stops together with
        // the row.
        support.setLifecycleOwner(lifecycleOwner);
        user.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.welvetro.capsule.databinding.ItemRvChatUserBinding) object, fieldId);
            case 1 :
                return onChangeSupport((com.welvetro.capsule.databinding.ItemRvChatSupportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ItemRvChatUserBinding User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSupport(ItemRvChatSupportBinding Support, int fieldId) {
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
        // Only the flags are reset here; all view work goes to the children, support first and
        // then user.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(support);
        executeBindingsOn(user);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
