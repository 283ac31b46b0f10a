/*
 * Exposes the four buttons and the bindable language entity of the general settings layout, and
 * creates the binding for that layout. Every inflate and bind overload ends in a ViewDataBinding
 * call that receives R.layout.settings_layout_general. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass supplies setLanguageEntity and turns
 * a new entity into refreshed labels.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class SettingsLayoutGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final TextView btnChangeName;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final TextView deleteAvatar;

  /**
   * getLanguageEntity reads this field, but only the subclass's setLanguageEntity writes it. Null
   * is allowed and is passed on when the labels are built.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * The subclass passes the four views it found in the inflated layout, and these final fields are
   * never reassigned afterwards.
   */
  protected SettingsLayoutGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangeEmail, TextView btnChangeName, TextView changeAvatar, TextView deleteAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangeName = btnChangeName;
    this.changeAvatar = changeAvatar;
    this.deleteAvatar = deleteAvatar;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static SettingsLayoutGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null, as in the
    // overload below that passes null and false.
    return ViewDataBinding.<SettingsLayoutGeneralBinding>inflateInternal(inflater, R.layout.settings_layout_general, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLayoutGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLayoutGeneralBinding>inflateInternal(inflater, R.layout.settings_layout_general, null, false, component);
  }

  public static SettingsLayoutGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLayoutGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from settings_layout_general, cast to this type.
    return (SettingsLayoutGeneralBinding)bind(component, view, R.layout.settings_layout_general);
  }
}
