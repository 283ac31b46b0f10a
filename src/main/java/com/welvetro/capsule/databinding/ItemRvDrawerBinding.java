/*
 * Exposes the item_rv_drawer layout's file-name text and its FlexboxLayout hashtag line, and holds
 * two bindable inputs, a UserLogModel and the MainActivityViewModel. Callers write these inputs
 * through the abstract setters, and the concrete binding decides how a new value reaches the
 * views. The getters return the stored fields, which are null until set. Inflation and binding
 * overloads go to the data-binding library with this layout id, filling in DataBindingUtil's
 * default component when none is given.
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
import com.welvetro.capsule.data.model.user.UserLogModel;
import com.welvetro.capsule.view_model.MainActivityViewModel;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemRvDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  /**
   * A FlexboxLayout, so the hashtag views it holds can wrap onto further lines.
   */
  @NonNull
  public final FlexboxLayout hashTagLine;

  @Bindable
  protected UserLogModel mModel;

  @Bindable
  protected MainActivityViewModel mMainViewModel;

  protected ItemRvDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName, FlexboxLayout hashTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.hashTagLine = hashTagLine;
  }

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    // Null until setMainViewModel has been called.
    return mMainViewModel;
  }

  @Nullable
  public UserLogModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  /**
   * Both inputs may be null, so whatever reads them must handle a missing model or view model.
   */
  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  public abstract void setModel(@Nullable UserLogModel model);

  @NonNull
  public static ItemRvDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @Deprecated
  @NonNull
  public static ItemRvDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvDrawerBinding>inflateInternal(inflater, R.layout.item_rv_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @Deprecated
  @NonNull
  public static ItemRvDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvDrawerBinding>inflateInternal(inflater, R.layout.item_rv_drawer, null, false, component);
  }

  @NonNull
  public static ItemRvDrawerBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one for it.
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
  @NonNull
  public static ItemRvDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_rv_drawer.
    return (ItemRvDrawerBinding)bind(component, view, R.layout.item_rv_drawer);
  }
}
