/*
 * The concrete binding for the cluster dialog: it captures the root and header views and
 * recomputes only the header text. setLanguageEntity (variable id 9) sets flag 0 and requests a
 * rebind, while invalidateAll sets flag 1. executeBindings snapshots and clears the flags under
 * the lock. If either flag was set, it localizes R.string.capsules_header through
 * LanguageManager.text and writes the result into the header. The list and the close button are
 * only handed to the base class.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

/**
 * Sets the dialog header from R.string.capsules_header, passed through LanguageManager.text with
 * the current language entity. The list and the close button are handled by DialogHelper.
 */
public class DialogClusterContentBindingImpl extends DialogClusterContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound header, so the id-mapped views take 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads bindings[2] and bindings[3], so these slot numbers and those
        // indices must change together.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogClusterContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3 and must stay above the largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogClusterContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // After this, binding the same root view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind bit. It replaces the all-ones initial value, and
                // executeBindings redraws the header when it is set.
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
        // Any id other than 9 returns false and changes no state. A value that is not a
        // LanguageEntity throws ClassCastException at the cast.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            // The bit is ORed in, so a full rebind that is already pending stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and requestRebind then schedules executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String languageEntityTextCapsulesHeader = null;

        // 0x3 = languageEntity (0x1) | full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null languageEntity is passed on to LanguageManager.text unchanged. The string
                // comes from the header view's own Resources.
                languageEntityTextCapsulesHeader = LanguageManager.text(mboundView1.getResources().getString(R.string.capsules_header), languageEntity);
        }
        // This uses the same mask as the computation, so the view is written only when the text
        // was actually computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEntityTextCapsulesHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
