/*
 * Declares the typed binding for the fragment_create_capsule layout. A progress bar, a linear
 * layout, a nested scroll view, a shadow view and two included bindings, main and toolbar, are
 * final fields, each set once in the constructor. Six bindable variables have a protected field
 * and a getter here: the language entity, user, navigation view model, capsule, capsule view model
 * and an ObservableInt number. Their setters are abstract and left to a subclass. The inflate and
 * bind overloads resolve R.layout.fragment_create_capsule through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.CapsuleEntity;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class FragmentCreateCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar iapProgressBar;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A nested binding; its views are reached through this object rather than as fields of this
   * class.
   */
  @NonNull
  public final FragmentCreateCapsuleMainBinding main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ToolBarLayoutBinding toolbar;

  /**
   * _localFieldCount is passed straight to the base class, where it sizes the table of observed
   * fields.
   */
  protected FragmentCreateCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar iapProgressBar, LinearLayout linearLayout2, FragmentCreateCapsuleMainBinding main,
      NestedScrollView scrollView, View shadowView, ToolBarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iapProgressBar = iapProgressBar;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @Bindable
  @Nullable
  protected LanguageEntity mLanguageEntity;

  /**
   * Like every setter here, this only declares the contract. The subclass stores the value in the
   * matching protected field, which the getter returns.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @Bindable
  @Nullable
  protected UserEntity mUser;

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  @Bindable
  @Nullable
  protected MainNavigationViewModel mNavigation;

  public abstract void setCapsule(@Nullable CapsuleEntity capsule);

  @Nullable
  public CapsuleEntity getCapsule() {
    return mCapsule;
  }

  @Bindable
  @Nullable
  protected CapsuleEntity mCapsule;

  public abstract void setCapsuleViewModel(@Nullable CapsuleViewModel capsuleViewModel);

  @Nullable
  public CapsuleViewModel getCapsuleViewModel() {
    return mCapsuleViewModel;
  }

  @Bindable
  @Nullable
  protected CapsuleViewModel mCapsuleViewModel;

  public abstract void setNumber(@Nullable ObservableInt number);

  @Nullable
  public ObservableInt getNumber() {
    return mNumber;
  }

  @Bindable
  @Nullable
  protected ObservableInt mNumber;

  @NonNull
  public static FragmentCreateCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCapsuleBinding>inflateInternal(inflater, R.layout.fragment_create_capsule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentCreateCapsuleBinding>inflateInternal(inflater, R.layout.fragment_create_capsule, null, false, component);
  }

  @NonNull
  public static FragmentCreateCapsuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCapsuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_capsule.
    return (FragmentCreateCapsuleBinding)bind(component, view, R.layout.fragment_create_capsule);
  }
}
