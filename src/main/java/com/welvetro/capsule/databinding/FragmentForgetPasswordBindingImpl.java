/*
 * Fills in the forgot-password binding: it finds the views, nests the registration_layout_2
 * binding, and on each pass writes translated header, button, back and hint texts from the
 * language entity. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the included completeLayout binding, so parent and child stay in step. The child
 * also receives the same entity.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.utils.LanguageManager;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots; the root at slot 0 includes registration_layout_2, whose binding goes into
    // slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"registration_layout_2"},
        new int[] {5},
        new int[] {com.welvetro.capsule.R.layout.registration_layout_2});
    // Views with an id that need no binding, at slots 6 to 10; slots 1 to 4 are the views written
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.recover_forgot_icon_1, 7);
    sViewsWithIds.put(R.id.recover_forgot_icon_2, 8);
    sViewsWithIds.put(R.id.forgetLayout, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }

  /**
   * Back label at slot 1, kept here because the base class has no field for it.
   */
  @NonNull
  private final TextView mboundView1;

  /**
   * Pending bits as named in the flag mapping below, guarded by the lock on this.
   */
  private long mDirtyFlags = -1L;

  public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the observable slot count; slot 0 is the nested completeLayout, as onFieldChange
    // shows.
    super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[6], (com.welvetro.capsule.databinding.RegistrationLayout2Binding) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.ProgressBar) bindings[10], (android.widget.Button) bindings[3], (android.widget.TextView) bindings[2], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.widget.EditText) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // Marks this binding as the parent of the nested completeLayout binding.
    setContainedBinding(this.completeLayout);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.recoverForgotButton.setTag(null);
    this.recoverForgotHeader.setTag(null);
    this.recoverForgotLogin.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets to the all bit 0x4 and also invalidates the included binding, so a full pass refreshes
   * both.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    completeLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Pending while this binding has bits set or the included binding still has work of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (completeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 9, the language entity, is accepted; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setLanguageEntity((LanguageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 is inside mask 0x6, so the next pass recomputes all four texts and passes the entity
   * down.
   */
  @Override
  public void setLanguageEntity(@Nullable LanguageEntity LanguageEntity) {
    this.mLanguageEntity = LanguageEntity;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  /**
   * The included binding gets the same owner, so both follow one lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    completeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCompleteLayout((com.welvetro.capsule.databinding.RegistrationLayout2Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Whole-object notifications (id 0) from the included binding set bit 0x1, which mask 0x6 does
   * not include. The child is still brought up to date by executeBindingsOn at the end of every
   * pass.
   */
  private boolean onChangeCompleteLayout(com.welvetro.capsule.databinding.RegistrationLayout2Binding CompleteLayout, int fieldId) {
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
    // Takes and clears the bits under the lock, so later changes schedule their own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
    java.lang.String languageEntityBack = null;
    java.lang.String languageEntityRecoverForgotHeader = null;
    java.lang.String languageEntityRecoverButtonSend = null;
    java.lang.String languageEntityRecoverForgotHint = null;

    // Each text is a string resource run through LanguageManager.text with the current entity,
    // which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
      languageEntityRecoverForgotHeader = LanguageManager.text(recoverForgotHeader.getResources().getString(R.string.recover_forgot_header), languageEntity);
      languageEntityRecoverButtonSend = LanguageManager.text(recoverForgotButton.getResources().getString(R.string.recover_button_send), languageEntity);
      languageEntityBack = LanguageManager.text(mboundView1.getResources().getString(R.string.back), languageEntity);
      languageEntityRecoverForgotHint = LanguageManager.text(recoverForgotLogin.getResources().getString(R.string.recover_forgot_hint), languageEntity);
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // The included layout receives the same entity, so its texts follow the same language.
      this.completeLayout.setLanguageEntity(languageEntity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEntityBack);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoverForgotButton, languageEntityRecoverButtonSend);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoverForgotHeader, languageEntityRecoverForgotHeader);
      // The login field gets the translated text as its hint, not as its content.
      this.recoverForgotLogin.setHint(languageEntityRecoverForgotHint);
    }
    // Runs the child's pending bindings in this same pass, whatever bits were set here.
    executeBindingsOn(completeLayout);
  }
  /* flag mapping
      flag 0 (0x1L): completeLayout
      flag 1 (0x2L): languageEntity
      flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
