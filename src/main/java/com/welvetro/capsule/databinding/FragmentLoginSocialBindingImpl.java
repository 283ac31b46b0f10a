/*
 * Binds the social login layout: the constructor maps seven views into slots, and invalidateAll
 * sets bit 0x2 so the first pass runs. setLanguageEntity stores the entity, sets bit 0x1 and
 * requests a rebind. executeBindings then passes the social_header and back string resources,
 * together with the entity, to LanguageManager.text and writes the results into the header and
 * into the TextView held in slot 1. The layout has no included layouts and no observed fields, so
 * only these two flags drive updates.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class FragmentLoginSocialBindingImpl extends FragmentLoginSocialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here. Slots 3 to 6 hold id-only
        // views and slots 0 to 2 hold tagged ones.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.social_icon_1, 4);
        sViewsWithIds.put(R.id.social_icon_2, 5);
        sViewsWithIds.put(R.id.social_fb, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentLoginSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The base class has no field for slot 1, so it is held here to receive the back text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings used on slots 0 to 2 once mapping is done.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.socialHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass sets both texts even before
                // any entity is set.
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
        // Id 9 is the same id that setLanguageEntity notifies; any other id returns false.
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
            // Example: with flags 0x1, 0x1 & 0x3 = 1, so the next pass rebuilds both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a setter during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialHeaderGetResourcesGetStringSocialHeaderLanguageEntity = null;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String boundView1GetResourcesGetStringBackLanguageEntity = null;

        // The mask covers both the entity bit and the invalidateAll bit; a null entity is passed
        // to LanguageManager.text unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                socialHeaderGetResourcesGetStringSocialHeaderLanguageEntity = LanguageManager.text(this.socialHeader.getResources().getString(R.string.social_header), languageEntity);
                boundView1GetResourcesGetStringBackLanguageEntity = LanguageManager.text(this.mboundView1.getResources().getString(R.string.back), languageEntity);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boundView1GetResourcesGetStringBackLanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialHeader, socialHeaderGetResourcesGetStringSocialHeaderLanguageEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
