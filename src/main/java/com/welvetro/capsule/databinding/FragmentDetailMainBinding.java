/*
 * Gives typed access to the views and variables of the fragment_detail_main layout. Eight views
 * are exposed as final fields, and three bindable variables are kept in protected fields. Static
 * factories inflate or bind the layout. Each factory hands the layout id to ViewDataBinding, which
 * returns a subclass that implements the abstract setters. Those setters write the protected
 * fields that the getters here return, then schedule the views to be refreshed.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.caps.CapsModel;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Views are never looked up by id after construction; callers use these fields directly.
 */
public abstract class FragmentDetailMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLikeCapsule;

  @NonNull
  public final ImageView btnShareCapsule;

  @NonNull
  public final Button capsuleContent;

  @NonNull
  public final FlexboxLayout hashTagLine;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout ratingRoot;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Written only by the subclass setter; reading it here does not trigger a rebind.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Holds the observable itself rather than its value, so later set() calls on it can refresh the
   * progress bar without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mProgressVisibility;

  @Bindable
  protected CapsModel mCapsModel;

  /**
   * _localFieldCount is the number of observable variables the subclass listens to. The view
   * arguments arrive already located, in the fixed order the subclass passes them.
   */
  protected FragmentDetailMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLikeCapsule, ImageView btnShareCapsule, Button capsuleContent,
      FlexboxLayout hashTagLine, ImageView imageView3, ProgressBar progressBar,
      ConstraintLayout ratingRoot, TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLikeCapsule = btnLikeCapsule;
    this.btnShareCapsule = btnShareCapsule;
    this.capsuleContent = capsuleContent;
    this.hashTagLine = hashTagLine;
    this.imageView3 = imageView3;
    this.progressBar = progressBar;
    this.ratingRoot = ratingRoot;
    this.tvLikeCount = tvLikeCount;
  }

  /**
   * Abstract so the implementation can flag which views depend on this variable and request a
   * rebind; assigning the field alone would not update any view.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setProgressVisibility(@Nullable ObservableBoolean progressVisibility);

  @Nullable
  public ObservableBoolean getProgressVisibility() {
    return mProgressVisibility;
  }

  public abstract void setCapsModel(@Nullable CapsModel capsModel);

  @Nullable
  public CapsModel getCapsModel() {
    return mCapsModel;
  }

  /**
   * Uses the default binding component; root supplies layout params and, when attachToRoot is
   * true, becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMainBinding>inflateInternal(inflater, R.layout.fragment_detail_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMainBinding>inflateInternal(inflater, R.layout.fragment_detail_main, null, false, component);
  }

  /**
   * For a view already inflated from fragment_detail_main; the result of the base bind is cast to
   * this type.
   */
  public static FragmentDetailMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailMainBinding)bind(component, view, R.layout.fragment_detail_main);
  }
}
