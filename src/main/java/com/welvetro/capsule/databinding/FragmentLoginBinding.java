/*
 * Abstract binding that exposes the views of the login fragment layout as public final fields and
 * holds a language entity. A generated subclass supplies the constructor arguments and implements
 * setLanguageEntity. Callers get an instance either from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view that is already inflated. Each overload
 * without a component argument fills in the default DataBindingComponent and forwards to its
 * deprecated sibling.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

/**
 * Binding for fragment_login. errorLayout is the binding of the included error_layout.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * Unlike the other fields, this holds the binding of the included error layout rather than a
   * view, so that layout's own views are reached through this field.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout errorRoot;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatTextView loginForgot;

  @NonNull
  public final View loginIcon1;

  @NonNull
  public final View loginIcon2;

  @NonNull
  public final EditText loginLogin;

  @NonNull
  public final View loginLogo;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final AppCompatTextView loginRegister;

  @NonNull
  public final AppCompatTextView loginText1;

  @NonNull
  public final AppCompatTextView loginText2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the LoginButton widget from the imported login library, not an AppCompatButton like
   * loginButton.
   */
  @NonNull
  public final LoginButton socialFb;

  @NonNull
  public final TextView socialHeader;

  @NonNull
  public final View socialInsth;

  @NonNull
  public final View socialOk;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Each view argument is stored in the final field of the same name, so the fields are fixed for
   * the life of the binding. _localFieldCount is passed to the parent unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ErrorLayoutBinding errorLayout, LinearLayout errorRoot,
      AppCompatButton loginButton, AppCompatTextView loginForgot, View loginIcon1, View loginIcon2,
      EditText loginLogin, View loginLogo, EditText loginPassword, AppCompatTextView loginRegister,
      AppCompatTextView loginText1, AppCompatTextView loginText2, ProgressBar progressBar,
      ConstraintLayout root, NestedScrollView scrollView, LoginButton socialFb,
      TextView socialHeader, View socialInsth, View socialOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorLayout = errorLayout;
    this.errorRoot = errorRoot;
    this.loginButton = loginButton;
    this.loginForgot = loginForgot;
    this.loginIcon1 = loginIcon1;
    this.loginIcon2 = loginIcon2;
    this.loginLogin = loginLogin;
    this.loginLogo = loginLogo;
    this.loginPassword = loginPassword;
    this.loginRegister = loginRegister;
    this.loginText1 = loginText1;
    this.loginText2 = loginText2;
    this.progressBar = progressBar;
    this.root = root;
    this.scrollView = scrollView;
    this.socialFb = socialFb;
    this.socialHeader = socialHeader;
    this.socialInsth = socialInsth;
    this.socialOk = socialOk;
  }

  /**
   * Implemented by the generated subclass. The getter below only returns the stored field and does
   * no work of its own.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login under root. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and no
    // parent-derived layout parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout, because the result is cast
    // straight to this binding type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
