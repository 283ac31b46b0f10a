/*
 * Concrete binding for the change-password dialog. It fills the header text, the button text and
 * the hints of three fields with strings passed through LanguageManager.text for the
 * languageEntity variable. The constructor maps the view tree into seven slots and calls
 * invalidateAll for a first full pass. setLanguageEntity sets a dirty bit under the instance lock
 * and requests a rebind. executeBindings snapshots and clears the bits, then, for the language or
 * full-rebind bit, recomputes all five strings and writes them. The registerLogin field receives
 * the old-password hint.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.utils.LanguageManager;

public class ChangePasswordDialogLayoutBindingImpl extends ChangePasswordDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progressBar has no bound expression, so it is found by id at slot 6. Slots 0 to 5 are
        // the root and the five views with bound text, found by their binding tags.
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public ChangePasswordDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePasswordDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has work to do.
        // The root view in slot 0 is also stored as the root field.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[6]
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tags mapBindings used to locate each bound view and the root; the
        // views stay reachable through their fields.
        this.registerButton.setTag(null);
        this.registerHeader.setTag(null);
        this.registerLogin.setTag(null);
        this.registerPassword.setTag(null);
        this.registerRepeatPassword.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        // The full-rebind bit fills all five texts even if setLanguageEntity is never called;
        // languageEntity is then null when LanguageManager.text runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops other pending bits without losing work, because 0x2 falls
                // inside the 0x3 mask that drives every update.
                mDirtyFlags = 0x2L;
        }
        // Defers the pass, so changes made before it runs are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the one id this layout declares; any other id returns false.
        boolean variableSet = true;
        // 9: id of the "languageEntity" binding variable
        if (9 == variableId) {
            setLanguageEntity((LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable LanguageEntity LanguageEntity) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new entity.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs mid-pass sets its bit in the
        // cleared field and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five strings use the same entity.
        LanguageEntity languageEntity = mLanguageEntity;
        String registerButtonLanguageRegisterButtonResourcesGetStringSettingsChange = null;
        String registerHeaderLanguageRegisterHeaderResourcesGetStringChangePasswordHeader = null;
        String registerLoginLanguageRegisterLoginResourcesGetStringOldPassword = null;
        String registerPasswordLanguageRegisterPasswordResourcesGetStringRegisterHintPassword = null;
        String registerRepeatPasswordLanguageRegisterRepeatPasswordResourcesGetStringRegisterHintRepeatPassword = null;

        // 0x3 is the languageEntity bit 0x1 plus the full-rebind bit 0x2. After setLanguageEntity
        // alone, 0x1 & 0x3 = 1, so all five strings are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.welvetro.capsule.utils.LanguageManager.text(registerPassword.getResources().getString(R.string.register_hint_password), languageEntity)
                registerPasswordLanguageRegisterPasswordResourcesGetStringRegisterHintPassword = LanguageManager.text(registerPassword.getResources().getString(R.string.register_hint_password), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerRepeatPassword.getResources().getString(R.string.register_hint_repeat_password), languageEntity)
                registerRepeatPasswordLanguageRegisterRepeatPasswordResourcesGetStringRegisterHintRepeatPassword = LanguageManager.text(registerRepeatPassword.getResources().getString(R.string.register_hint_repeat_password), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerLogin.getResources().getString(R.string.old_password), languageEntity)
                registerLoginLanguageRegisterLoginResourcesGetStringOldPassword = LanguageManager.text(registerLogin.getResources().getString(R.string.old_password), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerButton.getResources().getString(R.string.settings_change), languageEntity)
                registerButtonLanguageRegisterButtonResourcesGetStringSettingsChange = LanguageManager.text(registerButton.getResources().getString(R.string.settings_change), languageEntity);
                // read com.welvetro.capsule.utils.LanguageManager.text(registerHeader.getResources().getString(R.string.change_password_header), languageEntity)
                registerHeaderLanguageRegisterHeaderResourcesGetStringChangePasswordHeader = LanguageManager.text(registerHeader.getResources().getString(R.string.change_password_header), languageEntity);
        }
        // Same mask as the compute block, so the views only ever get freshly computed strings and
        // never the initial nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.registerButton, registerButtonLanguageRegisterButtonResourcesGetStringSettingsChange);
            TextViewBindingAdapter.setText(this.registerHeader, registerHeaderLanguageRegisterHeaderResourcesGetStringChangePasswordHeader);
            // The three fields get hints rather than text, so anything the user has typed is kept.
            this.registerLogin.setHint(registerLoginLanguageRegisterLoginResourcesGetStringOldPassword);
            this.registerPassword.setHint(registerPasswordLanguageRegisterPasswordResourcesGetStringRegisterHintPassword);
            this.registerRepeatPassword.setHint(registerRepeatPasswordLanguageRegisterRepeatPasswordResourcesGetStringRegisterHintRepeatPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
