/*
 * Fills the search field's hint with a localized string. setLanguageEntity stores the entity, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then passes the R.string.search text and
 * the entity through LanguageManager.text and sets the result as the hint. Bit 0x2, set by
 * invalidateAll, forces this on the first pass even when no entity was set. The flags are read and
 * cleared under the lock before any view is touched.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnSearch is mapped by id, to slot 2. The search field comes from slot 1 and the
        // root LinearLayout from slot 0 without an id entry.
        sViewsWithIds.put(R.id.btnSearch, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, editTextSearch 1, btnSearch 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.editTextSearch.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x1 marks a changed entity, and executeBindings' 0x3 mask picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 9 changed, then schedules the pass that
        // updates the hint.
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
            // Copying and clearing under the lock means a setter call during the pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String javaLangStringReprJavaLangStringResourcesGetStringRSearchLanguageEntity = null;
        // Mask 0x3 matches an entity change (0x1) or a full invalidation (0x2). After the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the hint is computed even while the
        // entity is null.
        if ((dirtyFlags & 0x3L) != 0) {

                javaLangStringReprJavaLangStringResourcesGetStringRSearchLanguageEntity = LanguageManager.text(editTextSearch.getResources().getString(R.string.search), languageEntity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the computation above, so the hint is only set in a pass that
            // computed a new value.
            this.editTextSearch.setHint(javaLangStringReprJavaLangStringResourcesGetStringRSearchLanguageEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
