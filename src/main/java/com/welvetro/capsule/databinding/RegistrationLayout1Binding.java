/*
 * Declares the views and the single variable of the registration_layout_1 layout: login and two
 * password fields, a checkbox, a progress bar, a register button, several text views, two icon
 * views and the constraint layout, all exposed as public final fields. Only a LanguageEntity
 * variable is declared, and its setter is abstract, so how a new entity reaches the text views is
 * left to the concrete subclass. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.registration_layout_1; those without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class RegistrationLayout1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final AppCompatTextView registerHeader;

  /**
   * Declared as plain View, so callers get no widget-specific methods for either icon without a
   * cast.
   */
  @NonNull
  public final View registerIcon1;

  @NonNull
  public final View registerIcon2;

  @NonNull
  public final EditText registerLogin;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerRepeatPassword;

  @NonNull
  public final AppCompatTextView registerTextIAccept;

  @NonNull
  public final AppCompatTextView registerTextSocial;

  @NonNull
  public final AppCompatTextView registerTextTerms;

  @NonNull
  public final ConstraintLayout registrationLayout;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected RegistrationLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ProgressBar progressBar, Button registerButton,
      AppCompatTextView registerHeader, View registerIcon1, View registerIcon2,
      EditText registerLogin, EditText registerPassword, EditText registerRepeatPassword,
      AppCompatTextView registerTextIAccept, AppCompatTextView registerTextSocial,
      AppCompatTextView registerTextTerms, ConstraintLayout registrationLayout) {
    // The subclass supplies every view in parameter order; the base constructor first records the
    // component, root and count of observable fields, then each view is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.registerHeader = registerHeader;
    this.registerIcon1 = registerIcon1;
    this.registerIcon2 = registerIcon2;
    this.registerLogin = registerLogin;
    this.registerPassword = registerPassword;
    this.registerRepeatPassword = registerRepeatPassword;
    this.registerTextIAccept = registerTextIAccept;
    this.registerTextSocial = registerTextSocial;
    this.registerTextTerms = registerTextTerms;
    this.registrationLayout = registrationLayout;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    // Null until the subclass setter stores an entity.
    return mLanguageEntity;
  }

  @NonNull
  public static RegistrationLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, provides layout parameters, and attachToRoot true also adds the new view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationLayout1Binding>inflateInternal(inflater, R.layout.registration_layout_1, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view with no parent to supply layout
    // parameters.
    return ViewDataBinding.<RegistrationLayout1Binding>inflateInternal(inflater, R.layout.registration_layout_1, null, false, component);
  }

  @NonNull
  public static RegistrationLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated registration_layout_1 layout.
    return (RegistrationLayout1Binding)bind(component, view, R.layout.registration_layout_1);
  }
}
