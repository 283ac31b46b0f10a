/*
 * Maps the notification dialog's root and its three id views into the fields of
 * DialogNotificationLayoutBinding and keeps the dirty-flag cycle, but the binding pass only clears
 * the flags. setLanguageEntity stores its value without setting a bit or requesting a rebind, so
 * changing it never starts a pass.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

/**
 * Binds no expressions: header, message and button texts are set by DialogHelper. languageEntity
 * is declared but read by no view.
 */
public class DialogNotificationLayoutBindingImpl extends DialogNotificationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the id-mapped views take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.completeMessage, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: button from slot 3, message from slot 2, header from
        // slot 1. Renumbering the ids there means changing these indexes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable. It only keeps hasPendingBindings true until the next
                // pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, and it goes to setLanguageEntity. Any other id reports false.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // Unlike the capsule dialog's setter, it sets no dirty bit, sends no property-change
        // notice and schedules no rebind.
        this.mLanguageEntity = LanguageEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
