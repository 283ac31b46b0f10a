/*
 * Binds the login screen layout: the constructor maps the inflated view tree into slots, then
 * invalidateAll marks it dirty so the first executeBindings fills every label. Texts change
 * through setLanguageEntity, which sets bit 0x2 in mDirtyFlags and requests a rebind.
 * executeBindings then reads each string resource, passes it with the current entity to
 * LanguageManager.text, and writes the results to buttons, labels and hints. The included error
 * layout is a nested binding that shares this binding's lifecycle owner, invalidation, pending
 * check and execution pass, and it gets the same entity.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots hold every mapped view: tagged views at 0 to 7 and id-only views at 9 to
        // 19. The include tagged inside slot 1 (errorRoot) is stored at slot 8 as a nested
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"error_layout"}
            , new int[] {8}
            , new int[] {R.layout.error_layout});
        // These views are reached only by id and have no expressions; their slot numbers decide
        // which array entries the constructor casts to each field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_icon_2, 9);
        sViewsWithIds.put(R.id.login_icon_1, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.login_logo, 14);
        sViewsWithIds.put(R.id.login_text1, 15);
        sViewsWithIds.put(R.id.login_text2, 16);
        sViewsWithIds.put(R.id.social_fb, 17);
        sViewsWithIds.put(R.id.social_ok, 18);
        sViewsWithIds.put(R.id.social_insth, 19);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for errorLayout, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.welvetro.capsule.databinding.ErrorLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.facebook.login.widget.LoginButton) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Makes this binding the container of the include, so rebind requests from errorLayout are
        // routed through this binding.
        setContainedBinding(this.errorLayout);
        // mapBindings found slots 0 to 7 by their tags; clearing the tags leaves those views
        // untagged once mapping is done.
        this.errorRoot.setTag(null);
        this.loginButton.setTag(null);
        this.loginForgot.setTag(null);
        this.loginLogin.setTag(null);
        this.loginPassword.setTag(null);
        this.loginRegister.setTag(null);
        this.root.setTag(null);
        this.socialHeader.setTag(null);
        // Links the root view to this binding, then forces the first full pass.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, which passes the 0x6 test in
        // executeBindings, so the first pass sets every text even while the entity is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 alone passes the 0x6 mask, so the next pass rebuilds every text whatever bits
        // were pending.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately, or its
        // views would keep their old values.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or the included one still has work; checking only
        // mDirtyFlags would miss changes queued inside errorLayout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 is accepted, the same id that setLanguageEntity notifies; any other
        // id returns false, which tells the caller the variable is not part of this layout.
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
        // Example: with flags 0x2, 0x2 & 0x6 = 0x2, which is nonzero, so the next pass rebuilds
        // all texts.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 9 hear of the change first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include observes lifecycle-aware data under the same owner as this
        // binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorLayout, the only observed field; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.welvetro.capsule.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.welvetro.capsule.databinding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only fieldId 0, a change to the whole included object, sets bit 0x1. That bit fails the
        // 0x6 mask (0x1 & 0x6 = 0), so the texts are not rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that a setter sets during this
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginButtonGetResourcesGetStringLoginButtonLoginLanguageEntity = null;
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String loginButtonGetResourcesGetStringLoginButtonLogin = null;
        java.lang.String loginHintPasswordGetResourcesGetStringLoginHintPasswordLanguageEntity = null;
        java.lang.String loginTextForgotLanguageEntity = null;
        java.lang.String socialHeaderGetResourcesGetStringLoginWithSocialLanguageEntity = null;
        java.lang.String loginHintPassword = null;
        java.lang.String loginTextRegisterLanguageEntity = null;
        java.lang.String socialHeaderGetResourcesGetStringLoginWithSocial = null;
        java.lang.String loginTextForgot = null;
        java.lang.String loginHintEmailOrPhoneLanguageEntity = null;
        java.lang.String loginTextRegister = null;
        java.lang.String loginHintEmailOrPhone = null;

        // The 0x6 mask joins the entity bit 0x2 and the invalidateAll bit 0x4. Each string is read
        // from its own view's Resources and passed to LanguageManager.text together with the
        // entity, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
                loginTextForgot = this.loginForgot.getResources().getString(R.string.login_text_forgot);
                loginTextForgotLanguageEntity = LanguageManager.text(loginTextForgot, languageEntity);
                loginHintEmailOrPhone = this.loginLogin.getResources().getString(R.string.login_hint_email_or_phone);
                loginHintEmailOrPhoneLanguageEntity = LanguageManager.text(loginHintEmailOrPhone, languageEntity);
                loginTextRegister = this.loginRegister.getResources().getString(R.string.login_text_register);
                loginTextRegisterLanguageEntity = LanguageManager.text(loginTextRegister, languageEntity);
                socialHeaderGetResourcesGetStringLoginWithSocial = this.socialHeader.getResources().getString(R.string.login_with_social);
                socialHeaderGetResourcesGetStringLoginWithSocialLanguageEntity = LanguageManager.text(socialHeaderGetResourcesGetStringLoginWithSocial, languageEntity);
                loginButtonGetResourcesGetStringLoginButtonLogin = this.loginButton.getResources().getString(R.string.login_button_login);
                loginButtonGetResourcesGetStringLoginButtonLoginLanguageEntity = LanguageManager.text(loginButtonGetResourcesGetStringLoginButtonLogin, languageEntity);
                loginHintPassword = this.loginPassword.getResources().getString(R.string.login_hint_password);
                loginHintPasswordGetResourcesGetStringLoginHintPasswordLanguageEntity = LanguageManager.text(loginHintPassword, languageEntity);
        }

        // Repeats the lookup mask, so the setters run exactly when fresh values were computed
        // above and never write the initial nulls.
        if ((dirtyFlags & 0x6L) != 0) {
            // Keeps the error layout's texts in step with the same entity.
            errorLayout.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, loginButtonGetResourcesGetStringLoginButtonLoginLanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginForgot, loginTextForgotLanguageEntity);
            // The two EditTexts receive their strings as hints rather than as text, so anything
            // the user typed stays in place.
            this.loginLogin.setHint(loginHintEmailOrPhoneLanguageEntity);
            this.loginPassword.setHint(loginHintPasswordGetResourcesGetStringLoginHintPasswordLanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginRegister, loginTextRegisterLanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialHeader, socialHeaderGetResourcesGetStringLoginWithSocialLanguageEntity);
        }
        // Runs on every pass, not only when the mask matches, so pending work inside the include
        // is also carried out.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): languageEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
