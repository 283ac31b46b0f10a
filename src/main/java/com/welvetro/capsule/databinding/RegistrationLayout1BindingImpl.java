/*
 * Keeps the texts and hints of a registration form in step with a LanguageEntity. The constructor
 * locates thirteen views, setLanguageEntity stores the entity and marks the binding dirty, and
 * executeBindings later resolves each string resource through LanguageManager.text and writes the
 * result to its view. A single long, mDirtyFlags, is guarded by a lock on this and records what
 * changed: bit 0x1 is the entity and bit 0x2 is a full invalidation. The constructor ends with
 * invalidateAll, so the first bind pass writes every text even when no entity has been set.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

public class RegistrationLayout1BindingImpl extends RegistrationLayout1Binding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 9 to 12 of the bindings array, so mapBindings finds these views
        // by id; slots 0 to 8 are found by their layout tags instead, and executeBindings writes
        // to none of the id-mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_icon_1, 9);
        sViewsWithIds.put(R.id.register_icon_2, 10);
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public RegistrationLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, must agree with both the id map above and the casts
        // below; adding a view to the layout shifts all three together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegistrationLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts follow the superclass parameter order, not
        // slot order; for example the checkbox comes first but is read from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the tagged views, leaving each tag free
        // for other use; the views in slots 9 to 12 were found by id, so their tags are left
        // alone.
        this.registerButton.setTag(null);
        this.registerHeader.setTag(null);
        this.registerLogin.setTag(null);
        this.registerPassword.setTag(null);
        this.registerRepeatPassword.setTag(null);
        this.registerTextIAccept.setTag(null);
        this.registerTextSocial.setTag(null);
        this.registerTextTerms.setTag(null);
        this.registrationLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance instead of building another.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2 and schedules the first pass, so every
        // view gets its text once the pass runs.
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

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            // OR keeps bits already pending; right after construction 0x2 | 0x1 gives 0x3, and
            // after a finished pass 0 | 0x1 gives 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change under the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        // Requests a rebind; the pass reads whatever entity is stored when it runs, so it uses the
        // latest value set before then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setLanguageEntity that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so all eight strings are built from the same
        // entity; a null entity is passed through to LanguageManager.text unchanged.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        // Each string starts null and stays null only when neither flag bit is set, in which case
        // the writing block below is skipped too.
        java.lang.String languageEntityRegisterTextTermsJavaLangString = null;
        java.lang.String languageEntityRegisterPasswordJavaLangString = null;
        java.lang.String languageEntityRegisterLoginJavaLangString = null;
        java.lang.String languageEntityRegisterTextSocialJavaLangString = null;
        java.lang.String languageEntityRegisterRepeatPasswordJavaLangString = null;
        java.lang.String languageEntityRegisterHeaderJavaLangString = null;
        java.lang.String languageEntityRegisterTextIAcceptJavaLangString = null;
        java.lang.String languageEntityRegisterButtonJavaLangString = null;

        // Either bit selects a full recompute: with flags 0x1, 0x1 & 0x3 is 1, so all eight
        // lookups run. Each resource string is read through the resources of the view it is meant
        // for.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.welvetro.capsule.utils.LanguageManager.text(registerTextTerms.getResources().getString(R.string.register_text_terms), languageEntity)
                languageEntityRegisterTextTermsJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerTextTerms.getResources().getString(R.string.register_text_terms), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerPassword.getResources().getString(R.string.register_hint_password), languageEntity)
                languageEntityRegisterPasswordJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerPassword.getResources().getString(R.string.register_hint_password), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerLogin.getResources().getString(R.string.register_hint_email_or_phone), languageEntity)
                languageEntityRegisterLoginJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerLogin.getResources().getString(R.string.register_hint_email_or_phone), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerTextSocial.getResources().getString(R.string.register_text_social), languageEntity)
                languageEntityRegisterTextSocialJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerTextSocial.getResources().getString(R.string.register_text_social), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerRepeatPassword.getResources().getString(R.string.register_hint_repeat_password), languageEntity)
                languageEntityRegisterRepeatPasswordJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerRepeatPassword.getResources().getString(R.string.register_hint_repeat_password), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerHeader.getResources().getString(R.string.register_header), languageEntity)
                languageEntityRegisterHeaderJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerHeader.getResources().getString(R.string.register_header), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerTextIAccept.getResources().getString(R.string.register_text_i_accept), languageEntity)
                languageEntityRegisterTextIAcceptJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerTextIAccept.getResources().getString(R.string.register_text_i_accept), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerButton.getResources().getString(R.string.register_button_register), languageEntity)
                languageEntityRegisterButtonJavaLangString = com.welvetro.capsule.utils.LanguageManager.text(registerButton.getResources().getString(R.string.register_button_register), languageEntity);
        }
        // The same mask as the lookup block, so a view is never written with a null left over from
        // a skipped lookup; all lookups finish before any view changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the call when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerButton, languageEntityRegisterButtonJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerHeader, languageEntityRegisterHeaderJavaLangString);
            // The three edit fields receive hints, not text, so anything the user has typed is
            // kept across a language change.
            this.registerLogin.setHint(languageEntityRegisterLoginJavaLangString);
            this.registerPassword.setHint(languageEntityRegisterPasswordJavaLangString);
            this.registerRepeatPassword.setHint(languageEntityRegisterRepeatPasswordJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTextIAccept, languageEntityRegisterTextIAcceptJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTextSocial, languageEntityRegisterTextSocialJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTextTerms, languageEntityRegisterTextTermsJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
