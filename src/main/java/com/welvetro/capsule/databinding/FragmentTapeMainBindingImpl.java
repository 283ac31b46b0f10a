/*
 * Concrete binding for fragment_tape_main. It maps the inflated views into nine slots and hands
 * the named ones to the parent. It refreshes three text views from string resources passed through
 * LanguageManager.text with the current LanguageEntity. setLanguageEntity, or setVariable with id
 * 9, sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit causes a rebind, in which
 * executeBindings reads and clears the flags under the object lock and then rewrites the header,
 * empty-view and progress texts.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class FragmentTapeMainBindingImpl extends FragmentTapeMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views found by id that take no expressions. Slots 0 to 3 are the root,
        // the header text, emptyView and progressInfo, whose tags the constructor clears.
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.progressBarLoading, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTapeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the five id-mapped views plus the root and the three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTapeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot numbers; for
        // example, emptyView comes from slot 2 and progressInfo from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Tags on the bound views are cleared after mapBindings has used them; setRootTag then
        // links the root to this binding.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressInfo.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills all three texts even if no language was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but both bits trigger the same
                // full refresh, so the next pass still rewrites every text.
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
        // 9 is the same id that setLanguageEntity passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (9 == variableId) {
            // A non-null value of another type throws ClassCastException here.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before requestRebind schedules
        // executeBindings.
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
            // Copying and zeroing under the lock means that a setter call made during the pass
            // sets a fresh bit and causes another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEmptyViewResourcesGetStringR2131886371LanguageEntity = null;
        java.lang.String javaLangStringMboundView1ResourcesGetStringR2131886132LanguageEntity = null;
        java.lang.String javaLangStringProgressInfoResourcesGetStringR2131886248LanguageEntity = null;
        // Read once, so all three texts use the same entity even if the setter runs partway
        // through the pass.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;

        // Mask 0x3 covers both bits. With dirtyFlags 0x2, 0x2 & 0x3 = 0x2 is non-zero, so the
        // texts are rebuilt; with 0, the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Each string is read from the view's own resources and then passed, with a
                    // languageEntity that may be null, to LanguageManager.text.
                    javaLangStringEmptyViewResourcesGetStringR2131886371LanguageEntity = com.welvetro.capsule.utils.LanguageManager.text(emptyView.getResources().getString(R.string.no_public_caps), languageEntity);
                    javaLangStringMboundView1ResourcesGetStringR2131886132LanguageEntity = com.welvetro.capsule.utils.LanguageManager.text(mboundView1.getResources().getString(R.string.capsule_tape_header), languageEntity);
                    javaLangStringProgressInfoResourcesGetStringR2131886248LanguageEntity = com.welvetro.capsule.utils.LanguageManager.text(progressInfo.getResources().getString(R.string.data_loading), languageEntity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes with the same language do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, javaLangStringEmptyViewResourcesGetStringR2131886371LanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView1ResourcesGetStringR2131886132LanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressInfo, javaLangStringProgressInfoResourcesGetStringR2131886248LanguageEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
