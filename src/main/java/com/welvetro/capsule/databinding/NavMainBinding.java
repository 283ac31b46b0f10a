/*
 * Declares the views and variables of the nav_main layout: a login button and a recycler view as
 * public fields, plus a MainNavigationViewModel and a LanguageEntity whose setters are abstract.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.nav_main; those without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that do the work.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class NavMainBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainNavigationViewModel mNavigation;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected NavMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, RecyclerView recyclerView) {
    // The base constructor records the component, root and local field count before the two views
    // handed in by the subclass are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    // Returns whatever the last setNavigation stored, or null before any call.
    return mNavigation;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static NavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters, and with attachToRoot true the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavMainBinding>inflateInternal(inflater, R.layout.nav_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent to supply layout parameters.
    return ViewDataBinding.<NavMainBinding>inflateInternal(inflater, R.layout.nav_main, null, false, component);
  }

  @NonNull
  public static NavMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated nav_main layout.
    return (NavMainBinding)bind(component, view, R.layout.nav_main);
  }
}
