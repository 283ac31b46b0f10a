/*
 * Gives code typed access to the item_rv_tape layout: eight named views held as final fields, two
 * bindable model slots and a set of static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.item_rv_tape, so the object returned is the concrete subclass the data binding library
 * builds for that layout. The setters for the language entity and the capsule model are abstract,
 * so the subclass decides whether a new value marks views dirty. The getters just read the
 * protected fields.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemRvTapeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView btnLikeCapsule;

  @NonNull
  public final ImageView btnShareCapsule;

  @NonNull
  public final FlexboxLayout hashTagLine;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Protected so the subclass setter can write it directly; it stays null until a setter runs.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  @Bindable
  protected CapsMapResponse mCapsModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already located, so this constructor only publishes them as final fields.
   */
  protected ItemRvTapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnChat, ImageView btnLikeCapsule, ImageView btnShareCapsule,
      FlexboxLayout hashTagLine, ImageView imageView3, ProgressBar progressBar3,
      LinearLayout root, TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnLikeCapsule = btnLikeCapsule;
    this.btnShareCapsule = btnShareCapsule;
    this.hashTagLine = hashTagLine;
    this.imageView3 = imageView3;
    this.progressBar3 = progressBar3;
    this.root = root;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setCapsModel(@Nullable CapsMapResponse capsModel);

  @Nullable
  public CapsMapResponse getCapsModel() {
    return mCapsModel;
  }

  @NonNull
  public static ItemRvTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component first, so callers of the non-deprecated
    // overloads never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rv_tape, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static ItemRvTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding built for it; the type argument only fixes the return type.
    return ViewDataBinding.<ItemRvTapeBinding>inflateInternal(inflater, R.layout.item_rv_tape, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvTapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is unattached and gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rv_tape, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static ItemRvTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvTapeBinding>inflateInternal(inflater, R.layout.item_rv_tape, null, false, component);
  }

  public static ItemRvTapeBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static ItemRvTapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here makes ViewDataBinding.bind produce a
    // binding for this layout.
    return (ItemRvTapeBinding)bind(component, view, R.layout.item_rv_tape);
  }
}
