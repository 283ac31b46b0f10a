/*
 * Declares the views and bindable variables of the capsule detail screen layout, together with the
 * factory methods that create its binding. Subclasses implement the five abstract setters, and the
 * getters return the protected fields those setters store, so each one is null until set. The
 * inflate overloads inflate R.layout.fragment_capsule_detail, and bind wraps a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default component.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.caps.CapsModel;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class FragmentCapsuleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * main, search and toolbar are nested bindings for included layouts, exposed so callers can set
   * their variables directly.
   */
  @NonNull
  public final FragmentDetailMainBinding main;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final ToolBarLayoutBinding toolbar;

  @Bindable
  protected MainNavigationViewModel mNavigation;

  @Bindable
  protected CapsuleViewModel mCapsuleViewModel;

  @Bindable
  protected CapsModel mCapsModel;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * will register.
   */
  protected FragmentCapsuleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, FragmentDetailMainBinding main, SearchLayoutBinding search,
      LinearLayout searchRoot, ToolBarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.search = search;
    this.searchRoot = searchRoot;
    this.toolbar = toolbar;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  public abstract void setCapsuleViewModel(@Nullable CapsuleViewModel capsuleViewModel);

  @Nullable
  public CapsuleViewModel getCapsuleViewModel() {
    return mCapsuleViewModel;
  }

  public abstract void setCapsModel(@Nullable CapsModel capsModel);

  @Nullable
  public CapsModel getCapsModel() {
    return mCapsModel;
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

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentCapsuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCapsuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCapsuleDetailBinding>inflateInternal(inflater, R.layout.fragment_capsule_detail, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching, so the caller places the returned root
   * view itself.
   */
  @NonNull
  public static FragmentCapsuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCapsuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCapsuleDetailBinding>inflateInternal(inflater, R.layout.fragment_capsule_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_capsule_detail layout.
   */
  public static FragmentCapsuleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapsuleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (FragmentCapsuleDetailBinding)bind(component, view, R.layout.fragment_capsule_detail);
  }
}
