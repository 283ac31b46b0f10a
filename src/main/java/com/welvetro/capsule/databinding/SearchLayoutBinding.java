/*
 * Abstract binding for search_layout. It holds the search button, the search text field and the
 * bindable LanguageEntity, and it provides static factories. Every inflate overload ends in
 * inflateInternal with R.layout.search_layout, and the overloads without a component pass
 * DataBindingUtil's default component. bind attaches to an already inflated view and casts the
 * result to this type.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Written only through the subclass setter; getLanguageEntity returns it unchanged, and it may
   * be null.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, EditText editTextSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editTextSearch = editTextSearch;
  }

  /**
   * In SearchLayoutBindingImpl this also sets a dirty bit and requests a rebind, so the search
   * hint is recomputed.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_layout; the layout id is passed so the
    // matching binding class is chosen.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
