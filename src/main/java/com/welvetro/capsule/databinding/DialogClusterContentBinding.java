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
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

/**
 * Binding for dialog_cluster_content: a localized header, the list of capsules of a map cluster
 * and a close button.
 */
public abstract class DialogClusterContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected DialogClusterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static DialogClusterContentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogClusterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClusterContentBinding>inflateInternal(inflater, R.layout.dialog_cluster_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClusterContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogClusterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClusterContentBinding>inflateInternal(inflater, R.layout.dialog_cluster_content, null, false, component);
  }

  public static DialogClusterContentBinding bind(@NonNull View view) {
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
  public static DialogClusterContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClusterContentBinding)bind(component, view, R.layout.dialog_cluster_content);
  }
}
