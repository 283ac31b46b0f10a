/*
 * Declares the typed binding for the fragment_change_settings layout. The back row and three
 * included sub-layout bindings are final fields, each assigned once in the constructor. A bindable
 * LanguageEntity is held here, but its setter is left to a subclass. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the
 * result of ViewDataBinding.bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentChangeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RegistrationLayout2Binding completeLayout;

  @NonNull
  public final RegistrationLayout3Binding editLayout;

  @NonNull
  public final ChangePasswordDialogLayoutBinding passwordLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementing subclass
   * passes 3, one for each included binding.
   */
  protected FragmentChangeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RegistrationLayout2Binding completeLayout,
      RegistrationLayout3Binding editLayout, ChangePasswordDialogLayoutBinding passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.completeLayout = completeLayout;
    this.editLayout = editLayout;
    this.passwordLayout = passwordLayout;
  }

  /**
   * Implementations store the value in mLanguageEntity and schedule a rebind; getLanguageEntity
   * only reads that field and never triggers binding.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @Bindable
  @Nullable
  protected LanguageEntity mLanguageEntity;

  @NonNull
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still supplies layout params to the inflated view, but the
    // view is not added to it.
    return ViewDataBinding.<FragmentChangeSettingsBinding>inflateInternal(inflater, R.layout.fragment_change_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a parent and is returned
    // unattached.
    return ViewDataBinding.<FragmentChangeSettingsBinding>inflateInternal(inflater, R.layout.fragment_change_settings, null, false, component);
  }

  @NonNull
  public static FragmentChangeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeSettingsBinding)bind(component, view, R.layout.fragment_change_settings);
  }
}
