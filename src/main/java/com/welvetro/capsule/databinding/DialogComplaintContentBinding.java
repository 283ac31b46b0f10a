package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

/**
 * Binding for dialog_complaint_content. It declares no variables.
 */
public abstract class DialogComplaintContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button okButton;

  protected DialogComplaintContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, EditText editText, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editText = editText;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogComplaintContentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogComplaintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComplaintContentBinding>inflateInternal(inflater, R.layout.dialog_complaint_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComplaintContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogComplaintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogComplaintContentBinding>inflateInternal(inflater, R.layout.dialog_complaint_content, null, false, component);
  }

  public static DialogComplaintContentBinding bind(@NonNull View view) {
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
  public static DialogComplaintContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogComplaintContentBinding)bind(component, view, R.layout.dialog_complaint_content);
  }
}
