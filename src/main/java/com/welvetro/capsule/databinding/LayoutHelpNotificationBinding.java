/*
 * Gives code typed access to the layout_help_notification layout: its arrow container, OK button,
 * dialog container and help text view as final fields, plus one bindable ObservableInt called
 * number. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and return the binding the library builds for it.
 * setNumber is left to the subclass, which decides how the observable is registered and when views
 * are rebound; getNumber only returns the stored reference.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public abstract class LayoutHelpNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrowRoot;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final LinearLayout helpDialog;

  @NonNull
  public final TextView helpTextView;

  /**
   * Holds the observable itself, not its int value, so a subclass can react to later set calls on
   * it without the variable being set again.
   */
  @Bindable
  protected ObservableInt mNumber;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the four
   * views arrive already resolved.
   */
  protected LayoutHelpNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout arrowRoot, Button btnOK, LinearLayout helpDialog,
      TextView helpTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRoot = arrowRoot;
    this.btnOK = btnOK;
    this.helpDialog = helpDialog;
    this.helpTextView = helpTextView;
  }

  public abstract void setNumber(@Nullable ObservableInt number);

  @Nullable
  public ObservableInt getNumber() {
    return mNumber;
  }

  @NonNull
  public static LayoutHelpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the deprecated one build the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_help_notification, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static LayoutHelpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpNotificationBinding>inflateInternal(inflater, R.layout.layout_help_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHelpNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_help_notification, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static LayoutHelpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpNotificationBinding>inflateInternal(inflater, R.layout.layout_help_notification, null, false, component);
  }

  public static LayoutHelpNotificationBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated from this layout by other code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static LayoutHelpNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from this layout id, which is what makes the cast
    // hold.
    return (LayoutHelpNotificationBinding)bind(component, view, R.layout.layout_help_notification);
  }
}
