/*
 * Declares the typed view handles and the language variable for the registration_layout_2 screen,
 * and provides factory methods that inflate or bind that layout and return this type. A concrete
 * subclass fills the six view fields through the protected constructor and implements
 * setLanguageEntity, while callers read the value back with getLanguageEntity. Each factory
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

public abstract class RegistrationLayout2Binding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView thankYouSmsHeader;

  @NonNull
  public final View thankYouSmsIcon1;

  @NonNull
  public final View thankYouSmsIcon2;

  /**
   * Holds the entity last passed to setLanguageEntity; the subclass writes it and
   * getLanguageEntity only reads it, returning null until one is set.
   */
  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * The subclass passes views it has already cast from the mapped bindings array; since the fields
   * are final, each handle refers to the same view for the life of the binding.
   */
  protected RegistrationLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, TextView completeMessage, ConstraintLayout root, TextView thankYouSmsHeader,
      View thankYouSmsIcon1, View thankYouSmsIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.completeMessage = completeMessage;
    this.root = root;
    this.thankYouSmsHeader = thankYouSmsHeader;
    this.thankYouSmsIcon1 = thankYouSmsIcon1;
    this.thankYouSmsIcon2 = thankYouSmsIcon2;
  }

  /**
   * RegistrationLayout2BindingImpl implements this by storing the entity, setting its dirty bit
   * and requesting a rebind.
   */
  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static RegistrationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates registration_layout_2 with root as the parent, attaching to it only when
    // attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<RegistrationLayout2Binding>inflateInternal(inflater, R.layout.registration_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<RegistrationLayout2Binding>inflateInternal(inflater, R.layout.registration_layout_2, null, false, component);
  }

  @NonNull
  public static RegistrationLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the binder which binding class to
    // create for it.
    return (RegistrationLayout2Binding)bind(component, view, R.layout.registration_layout_2);
  }
}
