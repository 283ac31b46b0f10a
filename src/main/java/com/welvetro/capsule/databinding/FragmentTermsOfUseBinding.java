/*
 * Exposes the views of fragment_terms_of_use: a back control, the ConstraintLayout root, a header
 * text, a body text and two plain View icons. It also holds a bindable LanguageEntity, which the
 * subclass uses to render the back label and the header through LanguageManager.text. Every
 * inflate and bind overload resolves to ViewDataBinding with the fragment_terms_of_use layout id,
 * and the shorter overloads supply DataBindingUtil's default component. Language changes go
 * through the abstract setLanguageEntity so that the subclass can flag the change and schedule a
 * rebind.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  /**
   * A view field, distinct from the root ViewGroup parameter of inflate. The subclass fills it
   * from slot 0, so it is the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView termsHeader;

  /**
   * Typed only as View, so widget-specific calls on either icon need a cast.
   */
  @NonNull
  public final View termsIcon1;

  @NonNull
  public final View termsIcon2;

  @NonNull
  public final TextView termsText;

  /**
   * Set only through the subclass setter; it is null until then, and null is passed on to
   * LanguageManager.text.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ConstraintLayout root, TextView termsHeader, View termsIcon1,
      View termsIcon2, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.root = root;
    this.termsHeader = termsHeader;
    this.termsIcon1 = termsIcon1;
    this.termsIcon2 = termsIcon2;
    this.termsText = termsText;
  }

  /**
   * Implementations must flag the change and request a rebind, otherwise the header and back label
   * keep their old text.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may still supply
    // layout params when it is not attached.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached hierarchy, which the caller adds to a container itself.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
  }

  public static FragmentTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_terms_of_use, since both the lookup and the cast are keyed
    // to that layout id.
    return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
  }
}
