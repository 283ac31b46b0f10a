/*
 * Declares the view handles and the bindable language entity for the social login layout. Its
 * static inflate and bind factories hand the layout id to the data-binding runtime and cast the
 * result to this type. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 * Storing the entity and scheduling the rebind are left to the implementation of
 * setLanguageEntity.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.facebook.login.widget.LoginButton;

public abstract class FragmentLoginSocialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LoginButton socialFb;

  @NonNull
  public final TextView socialHeader;

  @NonNull
  public final View socialIcon1;

  @NonNull
  public final View socialIcon2;

  /**
   * Written by the implementation's setLanguageEntity and returned unchanged by getLanguageEntity;
   * it may be null.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Each view arrives already cast by the subclass constructor from its mapped slot array; this
   * constructor only stores the views.
   */
  protected FragmentLoginSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ConstraintLayout root, LoginButton socialFb, TextView socialHeader,
      View socialIcon1, View socialIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.root = root;
    this.socialFb = socialFb;
    this.socialHeader = socialHeader;
    this.socialIcon1 = socialIcon1;
    this.socialIcon2 = socialIcon2;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentLoginSocialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_social, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentLoginSocialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_social, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentLoginSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSocialBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from fragment_login_social instead of inflating a new one.
    return (FragmentLoginSocialBinding)bind(_bindingComponent, view, R.layout.fragment_login_social);
  }
}
