/*
 * Declares the typed view handles and the language variable for the registration_layout_4 screen,
 * which has the same seven views as the registration_layout_3 binding, and provides factory
 * methods that inflate or bind that layout. A concrete subclass fills the final view fields
 * through the protected constructor and implements setLanguageEntity; getLanguageEntity returns
 * the entity last stored. Each factory overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class RegistrationLayout4Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recoverSmsButton;

  @NonNull
  public final TextView recoverSmsHeader;

  @NonNull
  public final View recoverSmsIcon1;

  @NonNull
  public final View recoverSmsIcon2;

  @NonNull
  public final EditText registerLogin;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Set by the subclass's setLanguageEntity and read back by getLanguageEntity; it is null until
   * an entity is set.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Takes views already cast by the subclass; the final fields keep each handle fixed for the
   * binding's lifetime.
   */
  protected RegistrationLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Button recoverSmsButton, TextView recoverSmsHeader,
      View recoverSmsIcon1, View recoverSmsIcon2, EditText registerLogin,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recoverSmsButton = recoverSmsButton;
    this.recoverSmsHeader = recoverSmsHeader;
    this.recoverSmsIcon1 = recoverSmsIcon1;
    this.recoverSmsIcon2 = recoverSmsIcon2;
    this.registerLogin = registerLogin;
    this.root = root;
  }

  /**
   * Implementations store the entity and schedule a rebind so the texts follow it.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static RegistrationLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates registration_layout_4 under root, attaching only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<RegistrationLayout4Binding>inflateInternal(inflater, R.layout.registration_layout_4, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<RegistrationLayout4Binding>inflateInternal(inflater, R.layout.registration_layout_4, null, false, component);
  }

  @NonNull
  public static RegistrationLayout4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view already inflated from registration_layout_4; the layout id selects
    // the binding class to create.
    return (RegistrationLayout4Binding)bind(component, view, R.layout.registration_layout_4);
  }
}
