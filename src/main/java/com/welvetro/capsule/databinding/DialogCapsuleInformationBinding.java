/*
 * Declares the capsule information dialog's binding. It holds the close button and root layout
 * fields plus two bindable variables, a LanguageEntity and a CapsMapResponse model. Their setters
 * are abstract for a concrete subclass to supply, and their getters return the stored values.
 * Static inflate and bind methods create the binding from R.layout.dialog_capsule_information or
 * attach it to an existing view; the overloads without a component pass DataBindingUtil's default
 * component.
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
import com.welvetro.capsule.data.model.caps.CapsMapResponse;

public abstract class DialogCapsuleInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout root;

  /**
   * Null until setLanguageEntity runs; getLanguageEntity returns it unchanged.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected CapsMapResponse mModel;

  /**
   * Stores the two views it is given; which view becomes which field is left to the caller.
   */
  protected DialogCapsuleInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.root = root;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setModel(@Nullable CapsMapResponse model);

  @Nullable
  public CapsMapResponse getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its matched binding; attachToRoot decides whether the view
    // is added to root, as with LayoutInflater.
    return ViewDataBinding.<DialogCapsuleInformationBinding>inflateInternal(
      inflater, R.layout.dialog_capsule_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<DialogCapsuleInformationBinding>inflateInternal(
      inflater, R.layout.dialog_capsule_information, null, false, component);
  }

  public static DialogCapsuleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCapsuleInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_capsule_information.
    return (DialogCapsuleInformationBinding)bind(component, view, R.layout.dialog_capsule_information);
  }
}
