/*
 * Declares the typed view holder for the sort dialog layout. Public final fields expose the two
 * radio groups, five radio buttons and the close text, and a bindable language entity drives the
 * labels. The static inflate and bind methods call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_sorting_layout. Those build the concrete subclass, which passes the views it
 * found into the protected constructor. Setting the language entity is left to that subclass, and
 * the getter only reads the protected field, which stays null until the setter runs.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class DialogSortingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton ascRB;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RadioButton dateRB;

  @NonNull
  public final RadioButton desRB;

  @NonNull
  public final RadioButton nameRB;

  @NonNull
  public final RadioButton noneRB;

  @NonNull
  public final RadioGroup orderGroup;

  @NonNull
  public final RadioGroup sortGroup;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Only a subclass calls this, handing over the views it located in the layout. Most arguments
   * share the RadioButton or RadioGroup type, so a swapped pair would still compile but wire the
   * wrong view to a field.
   */
  protected DialogSortingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton ascRB, TextView closeButton, RadioButton dateRB, RadioButton desRB,
      RadioButton nameRB, RadioButton noneRB, RadioGroup orderGroup, RadioGroup sortGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ascRB = ascRB;
    this.closeButton = closeButton;
    this.dateRB = dateRB;
    this.desRB = desRB;
    this.nameRB = nameRB;
    this.noneRB = noneRB;
    this.orderGroup = orderGroup;
    this.sortGroup = sortGroup;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static DialogSortingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSortingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortingLayoutBinding>inflateInternal(inflater, R.layout.dialog_sorting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated unattached, so the caller must add binding.getRoot() to
    // a container or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSortingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSortingLayoutBinding>inflateInternal(inflater, R.layout.dialog_sorting_layout, null, false, component);
  }

  public static DialogSortingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogSortingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_sorting_layout hierarchy, so that the
    // binding found for it is of this type.
    return (DialogSortingLayoutBinding)bind(component, view, R.layout.dialog_sorting_layout);
  }
}
