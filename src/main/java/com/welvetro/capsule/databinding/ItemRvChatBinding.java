package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

/**
 * Row that holds a support message and a user message as two included layouts.
 */
public abstract class ItemRvChatBinding extends ViewDataBinding {
  @NonNull
  public final ItemRvChatSupportBinding support;

  @NonNull
  public final ItemRvChatUserBinding user;

  /**
   * support and user are the bindings of the included layouts. They are set once here and never
   * replaced.
   */
  protected ItemRvChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRvChatSupportBinding support, ItemRvChatUserBinding user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.support = support;
    this.user = user;
  }

  /**
   * Uses the default binding component, so a DataBindingComponent does not have to be passed in.
   */
  @NonNull
  public static ItemRvChatBinding inflate(@NonNull LayoutInflater inflater,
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
  @Deprecated
  @NonNull
  public static ItemRvChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use item_rv_chat. A different layout cannot be produced through this type.
    return ViewDataBinding.<ItemRvChatBinding>inflateInternal(inflater, R.layout.item_rv_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root itself.
   */
  @NonNull
  public static ItemRvChatBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRvChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvChatBinding>inflateInternal(inflater, R.layout.item_rv_chat, null, false, component);
  }

  /**
   * The view must be the root of an item_rv_chat layout, because the result is cast to this type.
   */
  @NonNull
  public static ItemRvChatBinding bind(@NonNull View view) {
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
  public static ItemRvChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvChatBinding)bind(component, view, R.layout.item_rv_chat);
  }
}
