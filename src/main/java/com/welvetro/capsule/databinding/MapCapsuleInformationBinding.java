/*
 * Gives code typed access to the map_capsule_information layout: a complaint image, a close text
 * view, a root container and one more text view as final fields, plus bindable slots for a
 * language entity and a capsule model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.map_capsule_information, so the library picks the concrete class for that layout id.
 * The setters are abstract, so the subclass decides how a new value reaches the views. The getters
 * read the protected fields directly.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;

public abstract class MapCapsuleInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnComplaint;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Called model here, while the tape item binding names the same CapsMapResponse type capsModel,
   * so code that feeds both layouts must call the matching setter on each.
   */
  @Bindable
  protected CapsMapResponse mModel;

  /**
   * The super call receives the root view and the observable slot count. The four views are
   * assigned after it and are final, so they cannot be swapped later.
   */
  protected MapCapsuleInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnComplaint, TextView closeButton, LinearLayout root,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplaint = btnComplaint;
    this.closeButton = closeButton;
    this.root = root;
    this.textView2 = textView2;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setModel(@Nullable CapsMapResponse model);

  @Nullable
  public CapsMapResponse getModel() {
    return mModel;
  }

  @NonNull
  public static MapCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.map_capsule_information, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static MapCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapCapsuleInformationBinding>inflateInternal(inflater, R.layout.map_capsule_information, root, attachToRoot, component);
  }

  @NonNull
  public static MapCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the inflated root gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.map_capsule_information, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static MapCapsuleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapCapsuleInformationBinding>inflateInternal(inflater, R.layout.map_capsule_information, null, false, component);
  }

  public static MapCapsuleInformationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by other code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static MapCapsuleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given here makes ViewDataBinding.bind produce a binding
    // for this layout.
    return (MapCapsuleInformationBinding)bind(component, view, R.layout.map_capsule_information);
  }
}
