/*
 * Declares the typed view holder for the capsule fragment layout. The layout nests three other
 * bindings (main, search and toolbar) alongside its own containers, shadow view and error text.
 * Five bindable variables feed its expressions: a capsule view model, a navigation view model, the
 * user, the language entity and an ObservableInt. Static inflate and bind methods pass
 * R.layout.fragment_capsule to ViewDataBinding.inflateInternal or bind, which build a concrete
 * subclass that hands the located views and nested bindings to the protected constructor. Each
 * getter only returns its protected field, which is null until the matching abstract setter runs.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class FragmentCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Nested binding for an included layout; its views are reached through its own fields, and
   * main.getRoot() gives the included root.
   */
  @NonNull
  public final FragmentCapsuleMainBinding main;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ToolBarLayoutBinding toolbar;

  @Bindable
  protected CapsuleViewModel mCapsuleViewModel;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  @Bindable
  protected MainNavigationViewModel mNavigation;

  @Bindable
  protected UserEntity mUser;

  /**
   * ObservableInt implements androidx.databinding.Observable. Besides replacing the object through
   * setNumber, code can change its int with set(), which notifies the listeners registered on it.
   */
  @Bindable
  protected ObservableInt mNumber;

  /**
   * Only a subclass calls this. The three nested bindings arrive already built, while errorText,
   * shadowView and the layouts are plain views from the same hierarchy.
   */
  protected FragmentCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, LinearLayout linearLayout2, FragmentCapsuleMainBinding main,
      LinearLayout mainContainer, SearchLayoutBinding search, LinearLayout searchRoot,
      View shadowView, ToolBarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.mainContainer = mainContainer;
    this.search = search;
    this.searchRoot = searchRoot;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the value and any rebinding are up to the subclass; the getter below
   * returns whatever was last stored.
   */
  public abstract void setCapsuleViewModel(@Nullable CapsuleViewModel capsuleViewModel);

  @Nullable
  public CapsuleViewModel getCapsuleViewModel() {
    return mCapsuleViewModel;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setNumber(@Nullable ObservableInt number);

  @Nullable
  public ObservableInt getNumber() {
    return mNumber;
  }

  @NonNull
  public static FragmentCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCapsuleBinding>inflateInternal(inflater, R.layout.fragment_capsule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCapsuleBinding>inflateInternal(inflater, R.layout.fragment_capsule, null, false, component);
  }

  public static FragmentCapsuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentCapsuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_capsule hierarchy, so that the
    // binding found for it is of this type.
    return (FragmentCapsuleBinding)bind(component, view, R.layout.fragment_capsule);
  }
}
