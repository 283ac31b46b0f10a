/*
 * Declares the binding contract for the fragment_pay_capsule layout: four bindable variables with
 * getters and abstract setters, two view fields for the progress bar and the included toolbar, and
 * static factories that inflate or bind that layout. The factories without a component argument
 * use DataBindingUtil's default component. Each factory casts the data-binding framework's result
 * to this type.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

/**
 * Subclasses such as FragmentPayCapsuleBindingImpl implement the setters and must store into the
 * protected fields, because the getters return those fields.
 */
public abstract class FragmentPayCapsuleBinding extends ViewDataBinding {

    @Bindable
    protected LanguageEntity mLanguageEntity;

    @Bindable
    protected UserEntity mUser;

    @Bindable
    protected CapsuleViewModel mCapsuleViewModel;

    @Bindable
    protected MainNavigationViewModel mNavigation;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the view arguments
     * are the views the subclass mapped from the layout.
     */
    protected FragmentPayCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, ToolBarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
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

    public abstract void setCapsuleViewModel(@Nullable CapsuleViewModel capsuleViewModel);

    @Nullable
    public CapsuleViewModel getCapsuleViewModel() {
        return mCapsuleViewModel;
    }

    /**
     * The setters are abstract so the subclass can set its dirty bit and schedule a rebind after
     * storing the value.
     */
    public abstract void setNavigation(@Nullable MainNavigationViewModel navigation);

    public final ProgressBar progressBar;
    public final ToolBarLayoutBinding toolbar;

    @Nullable
    public MainNavigationViewModel getNavigation() {
        return mNavigation;
    }

    @NonNull
    public static FragmentPayCapsuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayCapsuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentPayCapsuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_capsule, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayCapsuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentPayCapsuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_capsule, null, false, component);
    }
    @NonNull
    public static FragmentPayCapsuleBinding bind(@NonNull View view) {
        // view should be the root of a fragment_pay_capsule layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayCapsuleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentPayCapsuleBinding)bind(component, view, com.welvetro.capsule.R.layout.fragment_pay_capsule);
    }
}
