/*
 * Gives typed access to the fragment_feed layout for the feed screen. Three of its fields hold
 * nested bindings for included layouts, and the others are plain views. Four bindable variables
 * cover language, user, navigation and a counter. Their setters are abstract and are supplied by
 * the class that ViewDataBinding returns from the static inflate and bind factories. The getters
 * only read the protected fields those setters fill.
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
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  /**
   * Plain views exposed as final fields and assigned once in the constructor.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * main, search and toolbar are bindings of included layouts; each carries its own views and
   * variables, reached through these fields.
   */
  @NonNull
  public final FragmentTapeMainBinding main;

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

  /**
   * Filled only through setLanguageEntity; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  @Bindable
  protected UserEntity mUser;

  /**
   * Holds the navigation view model for the layout; it is stored through the setter like the other
   * variables.
   */
  @Bindable
  protected MainNavigationViewModel mNavigation;

  /**
   * An ObservableInt, so its value can change after it is set, unlike the plain entity variables.
   */
  @Bindable
  protected ObservableInt mNumber;

  /**
   * Views and nested bindings arrive already located, in this parameter order; _localFieldCount
   * counts the observables the subclass listens to.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, LinearLayout linearLayout2, FragmentTapeMainBinding main,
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
   * Abstract so the implementation can mark dependent views dirty and request a rebind when the
   * value changes.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  /**
   * Takes the observable holder rather than an int, so later changes to the counter can reach the
   * layout without calling this setter again.
   */
  public abstract void setNumber(@Nullable ObservableInt number);

  @Nullable
  public ObservableInt getNumber() {
    return mNumber;
  }

  /**
   * Delegates to the four-argument form with the default component; when attachToRoot is true,
   * root becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_feed layout id to ViewDataBinding, which inflates it and returns the
   * matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_feed and casts the result to this type.
   */
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
