/*
 * Declares the typed view fields and the languageEntity variable for the change-password dialog
 * layout. It offers static inflate and bind entry points that create a binding for
 * R.layout.change_password_dialog_layout or attach one to an existing view. A concrete subclass
 * supplies setLanguageEntity. The overloads that take no component delegate to the ones that take
 * DataBindingUtil's default component.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class ChangePasswordDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final AppCompatTextView registerHeader;

  @NonNull
  public final EditText registerLogin;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerRepeatPassword;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Written by the subclass setter and returned unchanged by getLanguageEntity; null until a
   * setter call.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Only stores the views it is given; the caller decides which view goes in which field.
   */
  protected ChangePasswordDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, Button registerButton,
      AppCompatTextView registerHeader, EditText registerLogin, EditText registerPassword,
      EditText registerRepeatPassword, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.registerHeader = registerHeader;
    this.registerLogin = registerLogin;
    this.registerPassword = registerPassword;
    this.registerRepeatPassword = registerRepeatPassword;
    this.root = root;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static ChangePasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding matched to it. As with LayoutInflater,
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ChangePasswordDialogLayoutBinding>inflateInternal(
      inflater, R.layout.change_password_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ChangePasswordDialogLayoutBinding>inflateInternal(
      inflater, R.layout.change_password_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ChangePasswordDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from change_password_dialog_layout.
    return (ChangePasswordDialogLayoutBinding)bind(component, view, R.layout.change_password_dialog_layout);
  }
}
