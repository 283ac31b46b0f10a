/*
 * An abstract base for the chat screen's binding. It holds final references to the layout's twelve
 * id'd views plus one bindable LanguageEntity, and leaves the setter to a subclass. Every static
 * inflate or bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_chat, using the default component when none is given.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

/**
 * Binding for activity_chat. Its one variable is named language (not languageEntity); it only
 * localizes the three attachment buttons.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding never points at a
   * different view later.
   */
  @NonNull
  public final CardView addButtonsRoot;

  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final TextView btnAddFromGallery;

  @NonNull
  public final TextView btnAddPhotoFromCamera;

  @NonNull
  public final TextView btnAddVideoFromCamera;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setLanguage. getLanguage returns it as is, so it is null
   * before the first set.
   */
  @Bindable
  protected LanguageEntity mLanguage;

  /**
   * _localFieldCount goes straight to ViewDataBinding. A subclass must pass the views in exactly
   * this parameter order, or each field receives the wrong view.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addButtonsRoot, ImageView attachFile, TextView btnAddFromGallery,
      TextView btnAddPhotoFromCamera, TextView btnAddVideoFromCamera, ImageView btnSendMessage,
      EditText editText, LinearLayout linearLayout5, ProgressBar progressBar,
      RecyclerView recyclerView, SwipyRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonsRoot = addButtonsRoot;
    this.attachFile = attachFile;
    this.btnAddFromGallery = btnAddFromGallery;
    this.btnAddPhotoFromCamera = btnAddPhotoFromCamera;
    this.btnAddVideoFromCamera = btnAddVideoFromCamera;
    this.btnSendMessage = btnSendMessage;
    this.editText = editText;
    this.linearLayout5 = linearLayout5;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract, so what happens after the value is stored depends entirely on the subclass.
   */
  public abstract void setLanguage(@Nullable LanguageEntity language);

  @Nullable
  public LanguageEntity getLanguage() {
    return mLanguage;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null unless
   * the app has set one.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat and returns the binding created for it. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is inflated standalone and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This is deprecated.
   *
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must come from activity_chat for the cast
    // and the view fields to match.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
