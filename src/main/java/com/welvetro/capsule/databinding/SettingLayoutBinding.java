/*
 * Abstract binding for setting_layout. It exposes the exit button and its progress bar, the
 * language button, the storage progress bar, the avatar, and the bindings of three included
 * layouts: general, notifications and security. It also holds the bindable LanguageEntity,
 * SettingsViewModel and UserEntity. Their setters are abstract, and the getters return the stored
 * fields. All the static inflate and bind overloads resolve to R.layout.setting_layout, using the
 * default component when none is given.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.SettingsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ProgressBar exitProgressBar;

  /**
   * This is the binding of an included layout, not a view. SettingLayoutBindingImpl forwards the
   * language entity and lifecycle owner to it and runs its pending bindings after its own pass.
   */
  @NonNull
  public final SettingsLayoutGeneralBinding general;

  @NonNull
  public final TextView languageButton;

  /**
   * Besides the language entity, the notifications include also receives the user from
   * SettingLayoutBindingImpl.
   */
  @NonNull
  public final SettingsLayoutNotificationsBinding notification;

  /**
   * The security include receives the language entity and lifecycle owner in the same way as the
   * other two includes.
   */
  @NonNull
  public final SettingsLayoutSecurityBinding security;

  @NonNull
  public final ProgressBar spaceProgressBar;

  @NonNull
  public final CircleImageView userAvatar;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Read by SettingLayoutBindingImpl only when the language button is clicked, so a null value
   * turns that click into a no-op.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * SettingLayoutBindingImpl builds the full-name text from its first and last name and the
   * free-space text from its file size.
   */
  @Bindable
  protected UserEntity mUser;

  protected SettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit, ProgressBar exitProgressBar, SettingsLayoutGeneralBinding general,
      TextView languageButton, SettingsLayoutNotificationsBinding notification,
      SettingsLayoutSecurityBinding security, ProgressBar spaceProgressBar,
      CircleImageView userAvatar) {
    // _localFieldCount is the number of observed local fields. SettingLayoutBindingImpl passes 3,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.exitProgressBar = exitProgressBar;
    this.general = general;
    this.languageButton = languageButton;
    this.notification = notification;
    this.security = security;
    this.spaceProgressBar = spaceProgressBar;
    this.userAvatar = userAvatar;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SettingLayoutBinding>inflateInternal(inflater, R.layout.setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the returned root view.
    return ViewDataBinding.<SettingLayoutBinding>inflateInternal(inflater, R.layout.setting_layout, null, false, component);
  }

  public static SettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setting_layout.
    return (SettingLayoutBinding)bind(component, view, R.layout.setting_layout);
  }
}
