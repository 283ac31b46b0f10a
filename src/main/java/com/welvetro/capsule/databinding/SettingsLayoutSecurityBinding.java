/*
 * Exposes the change-password button, the outer LinearLayout and a bindable language entity of the
 * security settings layout, and creates bindings for it. All inflate and bind overloads end in a
 * ViewDataBinding call with R.layout.settings_layout_security, and the shorter overloads supply
 * DataBindingUtil's default component. The subclass implements setLanguageEntity and rebuilds the
 * labels when it changes.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class SettingsLayoutSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangePassword;

  /**
   * The layout's outer LinearLayout. It shares its name with the root parameter of the inflate
   * methods, but the two are different values.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * getLanguageEntity reads this field, and only the subclass's setter writes it. It may be null.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected SettingsLayoutSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangePassword, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.root = root;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static SettingsLayoutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return ViewDataBinding.<SettingsLayoutSecurityBinding>inflateInternal(inflater, R.layout.settings_layout_security, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLayoutSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLayoutSecurityBinding>inflateInternal(inflater, R.layout.settings_layout_security, null, false, component);
  }

  public static SettingsLayoutSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLayoutSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from settings_layout_security, cast to this type.
    return (SettingsLayoutSecurityBinding)bind(component, view, R.layout.settings_layout_security);
  }
}
