/*
 * Gives typed access to the two views of the fragment_social_registration layout, a progress bar
 * and a web view. It also offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every inflate and bind overload funnels into a ViewDataBinding
 * helper with the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies the view references through
 * the protected constructor.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

/**
 * Abstract so that FragmentSocialRegistrationBindingImpl can own the dirty flags and the rebind
 * pass while callers hold only this type.
 */
public abstract class FragmentSocialRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Stores the view references that the subclass found in the inflated hierarchy; _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected FragmentSocialRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSocialRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_social_registration and adds the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSocialRegistrationBinding>inflateInternal(inflater, R.layout.fragment_social_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentSocialRegistrationBinding>inflateInternal(inflater, R.layout.fragment_social_registration, null, false, component);
  }

  public static FragmentSocialRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_social_registration, because
    // bind looks the binding up by that layout id.
    return (FragmentSocialRegistrationBinding)bind(component, view, R.layout.fragment_social_registration);
  }
}
