/*
 * Gives typed access to the item_rv_chat_user layout's views: a LinearLayout for attachments, a
 * guideline, and the message and time text views. Every inflate and bind overload ends in the
 * data-binding library with this layout id, and overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public abstract class ItemRvChatUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * The four views come in already found in the inflated layout; the slot count is handed to the
   * base class unchanged.
   */
  protected ItemRvChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentsContainer, Guideline guideline2, TextView message, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainer = attachmentsContainer;
    this.guideline2 = guideline2;
    this.message = message;
    this.time = time;
  }

  @NonNull
  public static ItemRvChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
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
  public static ItemRvChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvChatUserBinding>inflateInternal(inflater, R.layout.item_rv_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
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
  public static ItemRvChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvChatUserBinding>inflateInternal(inflater, R.layout.item_rv_chat_user, null, false, component);
  }

  @NonNull
  public static ItemRvChatUserBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the view's existing
    // binding is returned if it has one.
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
  public static ItemRvChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from item_rv_chat_user.
    return (ItemRvChatUserBinding)bind(component, view, R.layout.item_rv_chat_user);
  }
}
