/*
 * Sets the header and confirmation texts of the registration_layout_2 screen from a
 * LanguageEntity. The constructor locates six views, setLanguageEntity stores the entity and marks
 * it dirty, and executeBindings resolves two string resources through LanguageManager.text and
 * writes them out. The dirty flags are shared under a lock on this: bit 0x1 is the entity and bit
 * 0x2 a full invalidation, and the constructor sets the latter so the first pass writes both
 * texts.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

public class RegistrationLayout2BindingImpl extends RegistrationLayout2Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views in slots 3 to 5 are found by id; slots 0 to 2 are found by layout tag, and only
        // those receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thank_you_sms_icon_1, 3);
        sViewsWithIds.put(R.id.thank_you_sms_icon_2, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
    }

    public RegistrationLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, must match the id map and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example the close button comes first
        // but lives in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used to find the three tagged views; the id-mapped icons and close
        // button keep their tags.
        this.completeMessage.setTag(null);
        this.root.setTag(null);
        this.thankYouSmsHeader.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass that fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because either bit passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears the flags to 0.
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
            // OR keeps pending bits: after a pass 0 | 0x1 gives 0x1, which passes the 0x3 mask.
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
        // Copying and clearing under the lock means a change made during the pass schedules
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String completeMessageText = null;
        java.lang.String thankYouSmsHeaderText = null;

        // Either bit recomputes both strings, each read through its target view's resources and
        // passed with the possibly null entity to LanguageManager.text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.welvetro.capsule.utils.LanguageManager.text(completeMessage.getResources().getString(R.string.thank_you_text_confirm_email), languageEntity)
                completeMessageText = com.welvetro.capsule.utils.LanguageManager.text(completeMessage.getResources().getString(R.string.thank_you_text_confirm_email), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(thankYouSmsHeader.getResources().getString(R.string.thank_you_header), languageEntity)
                thankYouSmsHeaderText = com.welvetro.capsule.utils.LanguageManager.text(thankYouSmsHeader.getResources().getString(R.string.thank_you_header), languageEntity);
        }
        // Same mask as the lookups, so the views are written only when fresh strings exist.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeMessage, completeMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thankYouSmsHeader, thankYouSmsHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
