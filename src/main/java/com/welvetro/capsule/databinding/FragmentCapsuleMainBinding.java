/*
 * Declares the abstract binding for the fragment_capsule_main layout. It holds public fields for
 * seven views, three bindable variables (language entity, capsule view model, navigation) with
 * getters, and abstract setters that a concrete subclass must implement. Static inflate overloads
 * build the layout through inflateInternal, and bind attaches to a view that is already inflated.
 * The forms without a component use DataBindingUtil's default component.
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
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class FragmentCapsuleMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout capsuleCount;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Changed only through the subclass setters; the getters return these fields as they are, null
   * until a setter runs.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  @Bindable
  protected CapsuleViewModel mCapsuleViewModel;

  @Bindable
  protected MainNavigationViewModel mNavigation;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments are
   * supplied by the subclass after it maps the layout.
   */
  protected FragmentCapsuleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout capsuleCount, TextView emptyView, LinearLayout linearLayout3,
      LinearLayout loadingView, ProgressBar progressBar, TextView progressInfo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleCount = capsuleCount;
    this.emptyView = emptyView;
    this.linearLayout3 = linearLayout3;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.progressInfo = progressInfo;
    this.recyclerView = recyclerView;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  public abstract void setCapsuleViewModel(@Nullable CapsuleViewModel capsuleViewModel);

  @Nullable
  public CapsuleViewModel getCapsuleViewModel() {
    return mCapsuleViewModel;
  }

  public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

  @Nullable
  public MainNavigationViewModel getNavigation() {
    return mNavigation;
  }

  @NonNull
  public static FragmentCapsuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight through, so with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapsuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCapsuleMainBinding>inflateInternal(inflater, R.layout.fragment_capsule_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapsuleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapsuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<FragmentCapsuleMainBinding>inflateInternal(inflater, R.layout.fragment_capsule_main, null, false, component);
  }

  public static FragmentCapsuleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapsuleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_capsule_main and casts it to
    // this type.
    return (FragmentCapsuleMainBinding)bind(component, view, R.layout.fragment_capsule_main);
  }
}
