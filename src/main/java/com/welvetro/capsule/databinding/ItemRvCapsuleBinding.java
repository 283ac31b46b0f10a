/*
 * Typed holder for the item_rv_capsule row layout. The layout holds text views named start, end
 * and title, two icons, two progress bars and two linear layouts. The holder also carries four
 * bindable inputs: an ObservableBoolean for progress visibility, a CapsMapResponse model, a
 * CapsuleViewModel and a LanguageEntity. Each input has a getter here and an abstract setter that
 * an implementing subclass provides to flag the change and rebind. The static inflate and bind
 * overloads all reach ViewDataBinding with the item_rv_capsule layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.view_model.CapsuleViewModel;

public abstract class ItemRvCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView end;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * A view field named root, separate from the root ViewGroup parameter that the inflate overloads
   * take.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView start;

  @NonNull
  public final LinearLayout state1;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other inputs this is an observable holder, so its value can change without this
   * setter being called again.
   */
  @Bindable
  protected ObservableBoolean mProgressVisibility;

  /**
   * Null before the first setModel call, as are the other three inputs; the getters return
   * whatever was last stored.
   */
  @Bindable
  protected CapsMapResponse mModel;

  @Bindable
  protected CapsuleViewModel mCapsuleViewModel;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Stores the nine views in parameter order; the subclass decides which slot of its own array
   * each one comes from.
   */
  protected ItemRvCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView end, ImageView icon1, ImageView icon2, ProgressBar progressBar1,
      ProgressBar progressBar2, LinearLayout root, TextView start, LinearLayout state1,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.root = root;
    this.start = start;
    this.state1 = state1;
    this.title = title;
  }

  /**
   * Implementations store the holder and schedule a rebind; the getter below only returns the
   * stored reference.
   */
  public abstract void setProgressVisibility(@Nullable ObservableBoolean progressVisibility);

  @Nullable
  public ObservableBoolean getProgressVisibility() {
    return mProgressVisibility;
  }

  /**
   * Storing the model through this setter, not the field, is what marks the row for rebinding when
   * it is reused with new data.
   */
  public abstract void setModel(@Nullable CapsMapResponse model);

  @Nullable
  public CapsMapResponse getModel() {
    return mModel;
  }

  /**
   * The view model reference is kept per row, so each bound row holds its own pointer to it.
   */
  public abstract void setCapsuleViewModel(@Nullable CapsuleViewModel capsuleViewModel);

  @Nullable
  public CapsuleViewModel getCapsuleViewModel() {
    return mCapsuleViewModel;
  }

  /**
   * Like the other setters, this must be called again for a row whenever the language changes, or
   * the row keeps its earlier state.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static ItemRvCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When inflating a row for a RecyclerView, pass the parent with attachToRoot false so that the
    // row gets the parent's layout params without being added to it.
    return ViewDataBinding.<ItemRvCapsuleBinding>inflateInternal(inflater, R.layout.item_rv_capsule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's own layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemRvCapsuleBinding>inflateInternal(inflater, R.layout.item_rv_capsule, null, false, component);
  }

  public static ItemRvCapsuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCapsuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_rv_capsule, since the lookup is keyed to
    // that layout id.
    return (ItemRvCapsuleBinding)bind(component, view, R.layout.item_rv_capsule);
  }
}
