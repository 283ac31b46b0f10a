/*
 * Declares the fragment_settings binding API: the back LinearLayout, the binding of the included
 * layout, and four bindable variables. The getters return the stored fields, and the implementing
 * class supplies the setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_settings. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.welvetro.capsule.view_model.SettingsViewModel;

/**
 * Binding for fragment_settings. settings is the binding of the included setting_layout, which
 * receives languageEntity, settingsViewModel and user.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the view the implementation finds by R.id.back.
   */
  @NonNull
  public final LinearLayout back;

  /**
   * The implementation forwards its lifecycle owner, invalidation and pending state to this
   * binding.
   */
  @NonNull
  public final SettingLayoutBinding settings;

  /**
   * The field is protected so the implementing setters can write it; the getters below only read
   * it back, so they return null until a setter has run.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  @Bindable
  protected MainNavigationViewModel mNavigation;

  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  @Bindable
  protected UserEntity mUser;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. back and settings
   * must already be resolved when they are passed in.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, SettingLayoutBinding settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.settings = settings;
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * Like setLanguageEntity, the implementation's setUser marks a bit and notifies, and the next
   * pass passes the value on to settings.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root also supplies the
    // layout params either way.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a view already inflated from fragment_settings, this builds the binding over that view
   * instead of inflating a new one.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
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
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, picks which binding class is built, hence the cast.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
