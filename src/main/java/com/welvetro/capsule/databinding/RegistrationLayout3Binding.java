/*
 * Declares the typed view handles and the language variable for the registration_layout_3 screen,
 * which holds a header, a send button, an edit field and a progress bar, and provides factory
 * methods that inflate or bind that layout. A concrete subclass fills the seven final view fields
 * through the protected constructor and implements setLanguageEntity; getLanguageEntity returns
 * what was last stored. Each factory overload without a component argument passes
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

public abstract class RegistrationLayout3Binding extends ViewDataBinding {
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
   * Written by the subclass when setLanguageEntity is called; it is null until then, and
   * getLanguageEntity returns it as is.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Receives the views already cast by the subclass from its mapped array; because the fields are
   * final, they cannot be replaced after construction.
   */
  protected RegistrationLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * RegistrationLayout3BindingImpl stores the entity, sets its dirty bit and requests a rebind.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static RegistrationLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates registration_layout_3 under root, attaching only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<RegistrationLayout3Binding>inflateInternal(inflater, R.layout.registration_layout_3, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<RegistrationLayout3Binding>inflateInternal(inflater, R.layout.registration_layout_3, null, false, component);
  }

  @NonNull
  public static RegistrationLayout3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding class to create.
    return (RegistrationLayout3Binding)bind(component, view, R.layout.registration_layout_3);
  }
}
