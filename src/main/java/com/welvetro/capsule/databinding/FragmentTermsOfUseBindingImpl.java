/*
 * Concrete binding for fragment_terms_of_use. It maps seven view slots and passes six of them to
 * the parent. It keeps the back label text for itself and rewrites that label and the header from
 * string resources passed through LanguageManager.text. setLanguageEntity sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * refreshes the two texts when either bit was set.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold id-mapped views without expressions. Slots 0 to 2 are the root, the
        // back label and the header, whose tags the constructor clears.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.terms_icon_1, 4);
        sViewsWithIds.put(R.id.terms_icon_2, 5);
        sViewsWithIds.put(R.id.terms_text, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the four id-mapped views plus the root, the back label and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root field takes slot 0, the same view that mapBindings received, so this.root and
        // the binding root are one object.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // this.root is the field, while setRootTag below takes the constructor parameter; both
        // refer to the same view.
        this.root.setTag(null);
        this.termsHeader.setTag(null);
        setRootTag(root);
        // Queues the first pass so that the texts are filled before any language is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; either bit leads to the same refresh, so nothing is
                // skipped.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the id notified by setLanguageEntity, is accepted; every other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // Stores the value, sets bit 0x1, notifies callbacks for id 9, and schedules
        // executeBindings.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a change made during the
            // pass triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMboundView1ResourcesGetStringR2131886234LanguageEntity = null;
        java.lang.String javaLangStringTermsHeaderResourcesGetStringR2131886323LanguageEntity = null;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;

        // Example: after setLanguageEntity, 0x1 & 0x3 = 0x1, so both strings are recomputed; a
        // zero snapshot skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Each string is fetched from its view's resources and then passed with the
                    // current entity, which may be null, to LanguageManager.text.
                    javaLangStringMboundView1ResourcesGetStringR2131886234LanguageEntity = com.welvetro.capsule.utils.LanguageManager.text(mboundView1.getResources().getString(R.string.back), languageEntity);
                    javaLangStringTermsHeaderResourcesGetStringR2131886323LanguageEntity = com.welvetro.capsule.utils.LanguageManager.text(termsHeader.getResources().getString(R.string.terms_header), languageEntity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the back label and the header follow the language; termsText is never written
            // by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView1ResourcesGetStringR2131886234LanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsHeader, javaLangStringTermsHeaderResourcesGetStringR2131886323LanguageEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
