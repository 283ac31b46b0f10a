/*
 * Implements the create-folder binding, whose only input is a LanguageEntity used to localize the
 * back label, the header, the button text and the name hint. Setting the language sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings refreshes the four texts
 * whenever either bit is present. No observable fields are registered, so changes inside the
 * entity do not trigger a rebind.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class FragmentCreateFolderBindingImpl extends FragmentCreateFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids get fixed slots 4 to 8 in the bindings array. Slots 0 to 3 come
        // from binding tags in the layout, giving the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.recover_sms_icon_1, 5);
        sViewsWithIds.put(R.id.recover_sms_icon_2, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCreateFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Only the four views mapped by tag have their tags
        // cleared below; the five found by id are left alone.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnCreate.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recoverSmsHeader.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills every text, even while the language is still null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity) {
        this.mLanguageEntity = languageEntity;
        synchronized(this) {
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
        // The flags are taken and cleared under the lock, so a setLanguageEntity call during the
        // pass gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String backText = null;
        java.lang.String createFolderHeaderText = null;
        java.lang.String createText = null;
        java.lang.String createFolderHintText = null;

        // The three labels and the name field's hint come from LanguageManager.text with the view's resource string and
        // languageEntity. A null languageEntity is passed along unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read LanguageManager.text(mboundView1.getResources().getString(R.string.back), languageEntity)
                backText = com.welvetro.capsule.utils.LanguageManager.text(mboundView1.getResources().getString(R.string.back), languageEntity);
                // read LanguageManager.text(recoverSmsHeader.getResources().getString(R.string.create_folder_header), languageEntity)
                createFolderHeaderText = com.welvetro.capsule.utils.LanguageManager.text(recoverSmsHeader.getResources().getString(R.string.create_folder_header), languageEntity);
                // read LanguageManager.text(btnCreate.getResources().getString(R.string.create), languageEntity)
                createText = com.welvetro.capsule.utils.LanguageManager.text(btnCreate.getResources().getString(R.string.create), languageEntity);
                // read LanguageManager.text(editText.getResources().getString(R.string.create_folder_hint), languageEntity)
                createFolderHintText = com.welvetro.capsule.utils.LanguageManager.text(editText.getResources().getString(R.string.create_folder_hint), languageEntity);
        }
        // Uses the same mask as the computation above, so the texts are written exactly when they
        // were recomputed and their null defaults are never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreate, createText);
            this.editText.setHint(createFolderHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, backText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoverSmsHeader, createFolderHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
