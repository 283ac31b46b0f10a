/*
 * Declares the binding surface for the file list item layout: public references to its views, four
 * bindable variables with getters, and static factories that either inflate the layout or attach
 * to a view already inflated from it. The abstract setters are supplied by a subclass, which maps
 * the layout's views and hands them to the protected constructor in the order of its parameters.
 * The factories delegate to ViewDataBinding, which builds the concrete binding for
 * R.layout.item_rv_file.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public abstract class ItemRvFileBinding extends ViewDataBinding {
  /**
   * Each view field is final and declared non-null; the constructor stores exactly what the
   * subclass passes in.
   */
  @NonNull
  public final android.widget.ImageView checkBox1;

  @NonNull
  public final android.widget.ImageView checkBox2;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.LinearLayout l1;

  @NonNull
  public final android.widget.LinearLayout l2;

  @NonNull
  public final android.widget.LinearLayout linearLayout4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout listMode;

  @NonNull
  public final android.widget.ImageView play1;

  @NonNull
  public final android.widget.ImageView play2;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressBar2;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * The bindable fields hold the last value passed to the matching setter and are read by the
   * subclass when it rebinds; the getters return them as they are, null until set.
   */
  @Bindable
  protected com.welvetro.capsule.data.model.files.FileModel mFileModel;

  @Bindable
  protected com.welvetro.capsule.view_model.ListViewModel mFilesViewModel;

  /**
   * progressVisible and isVideo are observable booleans rather than plain flags, so flipping them
   * after they are set can update the row without another setter call.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mProgressVisible;

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsVideo;

  /**
   * _localFieldCount is the number of observable registration slots the subclass will use; it goes
   * straight to ViewDataBinding.
   */
  protected ItemRvFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkBox1, android.widget.ImageView checkBox2,
      android.widget.ImageView imageView, android.widget.ImageView imageView2,
      android.widget.LinearLayout l1, android.widget.LinearLayout l2,
      android.widget.LinearLayout linearLayout4,
      androidx.constraintlayout.widget.ConstraintLayout listMode, android.widget.ImageView play1,
      android.widget.ImageView play2, android.widget.ProgressBar progressBar,
      android.widget.ProgressBar progressBar2, android.widget.LinearLayout root,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.l1 = l1;
    this.l2 = l2;
    this.linearLayout4 = linearLayout4;
    this.listMode = listMode;
    this.play1 = play1;
    this.play2 = play2;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.root = root;
    this.textView = textView;
  }

  public abstract void setFileModel(@Nullable com.welvetro.capsule.data.model.files.FileModel fileModel);

  @Nullable
  public com.welvetro.capsule.data.model.files.FileModel getFileModel() {
    return mFileModel;
  }

  public abstract void setFilesViewModel(@Nullable com.welvetro.capsule.view_model.ListViewModel filesViewModel);

  @Nullable
  public com.welvetro.capsule.view_model.ListViewModel getFilesViewModel() {
    return mFilesViewModel;
  }

  public abstract void setProgressVisible(@Nullable androidx.databinding.ObservableBoolean progressVisible);

  @Nullable
  public androidx.databinding.ObservableBoolean getProgressVisible() {
    return mProgressVisible;
  }

  public abstract void setIsVideo(@Nullable androidx.databinding.ObservableBoolean isVideo);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsVideo() {
    return mIsVideo;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root still
   * supplies layout parameters, but the view is not added to it.
   */
  @NonNull
  public static ItemRvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvFileBinding>inflateInternal(inflater, R.layout.item_rv_file, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemRvFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRvFileBinding>inflateInternal(inflater, R.layout.item_rv_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_file; the cast assumes the view came from that
   * layout.
   */
  public static ItemRvFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvFileBinding)bind(component, view, R.layout.item_rv_file);
  }
}
