/*
 * Exposes the views of fragment_tape_main, together with one bindable LanguageEntity. The views
 * are a RecyclerView, an emptyView text, a progressInfo text, two linear layouts and two progress
 * bars. The subclass passes the LanguageEntity with each string resource to LanguageManager.text.
 * Every static inflate and bind overload reaches ViewDataBinding with the fragment_tape_main
 * layout id, and the overloads without a component use DataBindingUtil's default component. The
 * language is set through the abstract setLanguageEntity so that the subclass can mark it dirty
 * and schedule a rebind. getLanguageEntity just reads the stored field.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class FragmentTapeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView progressInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter; it may be null, and it is passed on to LanguageManager.text as
   * it is.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Receives the views in parameter order, which differs from the slot order that the subclass
   * used to find them.
   */
  protected FragmentTapeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, LinearLayout linearLayout3, LinearLayout loadingView,
      ProgressBar progressBar, ProgressBar progressBarLoading, TextView progressInfo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.linearLayout3 = linearLayout3;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.progressInfo = progressInfo;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. Assigning
   * mLanguageEntity directly would leave the three texts unchanged until some other rebind runs.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static FragmentTapeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTapeMainBinding>inflateInternal(inflater, R.layout.fragment_tape_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTapeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentTapeMainBinding>inflateInternal(inflater, R.layout.fragment_tape_main, null, false, component);
  }

  public static FragmentTapeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTapeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_tape_main, because the lookup and the cast are
    // keyed to that layout id.
    return (FragmentTapeMainBinding)bind(component, view, R.layout.fragment_tape_main);
  }
}
