/*
 * Declares the map screen binding: public handles to its controls, the map view, the loading
 * indicators and two included layouts. It also holds four bindable variables (user, language
 * entity, number counter and navigation view model), whose setters are left to an implementation.
 * Its static inflate and bind factories hand the fragment_map layout id to the data-binding
 * runtime and cast the result. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.google.android.gms.maps.MapView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar mapProgressBar;

  /**
   * Exposed as a plain field; this class calls none of the MapView lifecycle methods, so whoever
   * holds the binding has to forward them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nowLoadingView;

  /**
   * A nested binding for an included layout; its own views and variables are reached through this
   * field.
   */
  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textView3;

  /**
   * Also a nested binding, for the included toolbar layout.
   */
  @NonNull
  public final ToolBarLayoutBinding toolbar;

  /**
   * Stored only by the subclass setter; getUser returns it as is, possibly null.
   */
  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * An ObservableInt rather than an int, so changes to its value can be observed after the holder
   * is set; setNumber replaces the holder itself.
   */
  @Bindable
  protected ObservableInt mNumber;

  /**
   * Stays null until the implementation's setNavigation stores a view model.
   */
  @Bindable
  protected MainNavigationViewModel mNavigation;

  /**
   * Receives views that the subclass has already cast from the mapped slots, and only stores them.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLocation, ImageView btnZoomIn, ImageView btnZoomOut, CardView cardView,
      LinearLayout linearLayout2, ProgressBar mapProgressBar, MapView mapView,
      TextView nowLoadingView, SearchLayoutBinding search, LinearLayout searchRoot, View shadowView,
      TextView textView3, ToolBarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.cardView = cardView;
    this.linearLayout2 = linearLayout2;
    this.mapProgressBar = mapProgressBar;
    this.mapView = mapView;
    this.nowLoadingView = nowLoadingView;
    this.search = search;
    this.searchRoot = searchRoot;
    this.shadowView = shadowView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setNumber(@Nullable ObservableInt number);

  @Nullable
  public ObservableInt getNumber() {
    return mNumber;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_map instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentMapBinding)bind(_bindingComponent, view, R.layout.fragment_map);
  }
}
