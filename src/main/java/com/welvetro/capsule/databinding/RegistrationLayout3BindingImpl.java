/*
 * Sets the header and send-button texts of the registration_layout_3 screen from a LanguageEntity.
 * The constructor locates seven views, setLanguageEntity stores the entity and marks it dirty, and
 * executeBindings resolves two string resources through LanguageManager.text and applies them. The
 * dirty flags are guarded by a lock on this, with bit 0x1 for the entity and bit 0x2 for a full
 * invalidation; the constructor sets 0x2 so the first pass fills both texts.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

public class RegistrationLayout3BindingImpl extends RegistrationLayout3Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 3 to 6 are found by id, including the edit field and progress bar; executeBindings
        // never writes to them, so the edit field gets no localized hint here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recover_sms_icon_1, 3);
        sViewsWithIds.put(R.id.recover_sms_icon_2, 4);
        sViewsWithIds.put(R.id.register_login, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public RegistrationLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, which must stay aligned with the id map and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example the progress bar comes first
        // but lives in slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the three views found by tag, slots 0 to 2; the id-mapped views are
        // left as they are.
        this.recoverSmsButton.setTag(null);
        this.recoverSmsHeader.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1; this is harmless because either bit passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; other ids return false, and a wrong type for id 9 throws
        // ClassCastException.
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
            // OR keeps earlier bits; right after construction 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent setLanguageEntity leaves a new
        // bit and a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String recoverSmsHeaderText = null;
        java.lang.String recoverSmsButtonText = null;

        // Either bit recomputes both strings; each resource is read through its own view's
        // resources and passed with the possibly null entity to LanguageManager.text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.welvetro.capsule.utils.LanguageManager.text(recoverSmsHeader.getResources().getString(R.string.recover_sms_header), languageEntity)
                recoverSmsHeaderText = com.welvetro.capsule.utils.LanguageManager.text(recoverSmsHeader.getResources().getString(R.string.recover_sms_header), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(recoverSmsButton.getResources().getString(R.string.recover_button_send), languageEntity)
                recoverSmsButtonText = com.welvetro.capsule.utils.LanguageManager.text(recoverSmsButton.getResources().getString(R.string.recover_button_send), languageEntity);
        }
        // Written only under the same mask, so the views never receive nulls from skipped lookups.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoverSmsButton, recoverSmsButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoverSmsHeader, recoverSmsHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
