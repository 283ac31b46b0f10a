/*
 * Exposes the four notification checkboxes of the notifications settings layout, together with two
 * bindable values, a user and a language entity, and creates bindings for that layout. Each
 * inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.settings_layout_notifications, and the shorter ones supply DataBindingUtil's default
 * component. The subclass implements both setters and decides which views each one refreshes.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;

public abstract class SettingsLayoutNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox notification1;

  @NonNull
  public final CheckBox notification2;

  @NonNull
  public final CheckBox notification3;

  @NonNull
  public final CheckBox notification4;

  /**
   * Source of the checked state of the four checkboxes. It may be null.
   */
  @Bindable
  protected UserEntity mUser;

  /**
   * Source of the label texts. Only the subclass's setLanguageEntity writes it.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * The subclass passes the checkboxes in order one to four, taken from the inflated layout.
   */
  protected SettingsLayoutNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox notification1, CheckBox notification2, CheckBox notification3,
      CheckBox notification4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notification1 = notification1;
    this.notification2 = notification2;
    this.notification3 = notification3;
    this.notification4 = notification4;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static SettingsLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<SettingsLayoutNotificationsBinding>inflateInternal(inflater, R.layout.settings_layout_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<SettingsLayoutNotificationsBinding>inflateInternal(inflater, R.layout.settings_layout_notifications, null, false, component);
  }

  public static SettingsLayoutNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLayoutNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from settings_layout_notifications, cast to this
    // type.
    return (SettingsLayoutNotificationsBinding)bind(component, view, R.layout.settings_layout_notifications);
  }
}
