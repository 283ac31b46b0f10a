/*
 * Binds the toolbar layout resource to code. It keeps final references to the back row, the menu
 * button, the root LinearLayout and the round avatar, plus four bindable variables. Their setters
 * are abstract, and ToolBarLayoutBindingImpl implements them to mark views for refresh. Callers
 * get an instance either by inflating tool_bar_layout through an inflate overload or by wrapping
 * an already inflated view with bind; overloads without a component argument pass
 * DataBindingUtil's default component. The setters then supply the language, user and view models
 * that the toolbar's texts, visibilities and clicks depend on.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.ListViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ToolBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Held here so the getters can read them; only the subclass setters write them, and each of
   * those writes also schedules a rebind.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected MainNavigationViewModel mNavigation;

  @Bindable
  protected ListViewModel mListViewModel;

  /**
   * _localFieldCount is how many observable fields the binding may watch at once;
   * ToolBarLayoutBindingImpl passes 1, for the back-button flag.
   */
  protected ToolBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView btnMenu, LinearLayout linearLayout,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnMenu = btnMenu;
    this.linearLayout = linearLayout;
    this.userAvatar = userAvatar;
  }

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

  public abstract void setListViewModel(@Nullable ListViewModel listViewModel);

  @Nullable
  public ListViewModel getListViewModel() {
    return mListViewModel;
  }

  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated toolbar to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarLayoutBinding>inflateInternal(inflater, R.layout.tool_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarLayoutBinding>inflateInternal(inflater, R.layout.tool_bar_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from tool_bar_layout instead of inflating a new one, using the
   * default component.
   */
  public static ToolBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ToolBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBarLayoutBinding)bind(component, view, R.layout.tool_bar_layout);
  }
}
