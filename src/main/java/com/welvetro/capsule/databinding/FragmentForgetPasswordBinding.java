/*
 * Declares the typed view fields and the language entity variable for the forgot-password screen,
 * plus static helpers that inflate or bind R.layout.fragment_forget_password. The fields are
 * filled once, by the constructor call from the implementing subclass. setLanguageEntity is left
 * to that subclass, which turns the entity into texts.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout forgetLayout;

  @NonNull
  public final android.widget.LinearLayout back;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Binding of the included registration_layout_2 rather than a plain view, so it carries its own
   * variables and bindings.
   */
  @NonNull
  public final RegistrationLayout2Binding completeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.Button recoverForgotButton;

  @NonNull
  public final android.widget.TextView recoverForgotHeader;

  @NonNull
  public final android.view.View recoverForgotIcon1;

  @NonNull
  public final android.view.View recoverForgotIcon2;

  @NonNull
  public final EditText recoverForgotLogin;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the view arguments land
   * in the final fields in the order the subclass passes them.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout back, RegistrationLayout2Binding completeLayout,
      androidx.constraintlayout.widget.ConstraintLayout forgetLayout, ProgressBar progressBar,
      android.widget.Button recoverForgotButton, android.widget.TextView recoverForgotHeader,
      View recoverForgotIcon1, View recoverForgotIcon2, EditText recoverForgotLogin,
      androidx.constraintlayout.widget.ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.completeLayout = completeLayout;
    this.forgetLayout = forgetLayout;
    this.progressBar = progressBar;
    this.recoverForgotButton = recoverForgotButton;
    this.recoverForgotHeader = recoverForgotHeader;
    this.recoverForgotIcon1 = recoverForgotIcon1;
    this.recoverForgotIcon2 = recoverForgotIcon2;
    this.recoverForgotLogin = recoverForgotLogin;
    this.root = root;
  }

  /**
   * Implemented by the subclass, which stores the entity and schedules a rebind of the translated
   * texts.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  /**
   * Uses the default binding component; root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the other overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_forget_password, using the default component.
   */
  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
