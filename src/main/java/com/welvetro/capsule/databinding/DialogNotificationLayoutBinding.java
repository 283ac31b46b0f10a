package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

/**
 * Binding for dialog_notification_layout. The texts are set by the caller; languageEntity is only
 * stored.
 */
public abstract class DialogNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final TextView header;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected DialogNotificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, TextView completeMessage, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.completeMessage = completeMessage;
    this.header = header;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationLayoutBinding>inflateInternal(inflater, R.layout.dialog_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationLayoutBinding>inflateInternal(inflater, R.layout.dialog_notification_layout, null, false, component);
  }

  public static DialogNotificationLayoutBinding bind(@NonNull View view) {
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
  public static DialogNotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationLayoutBinding)bind(component, view, R.layout.dialog_notification_layout);
  }
}
