/*
 * Declares the binding for the fragment_capsule_content_main layout. It exposes eight of the
 * layout's views as final fields and holds three bindable variables with getters, while a subclass
 * supplies the setters. Static inflate and bind methods create or attach an instance. In this
 * document, FragmentCapsuleContentBindingImpl keeps one of these in main and forwards capsModel,
 * capsuleViewModel and languageEntity to it.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public abstract class FragmentCapsuleContentMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnComplaint;
    @NonNull
    public final android.widget.ImageView btnDownload;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.LinearLayout loadingView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView progressInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * These fields are read by the getters and written only by the subclass setters, so each stays
     * null until its setter is called.
     */
    @Bindable
    protected com.welvetro.capsule.data.model.caps.CapsModel mCapsModel;
    @Bindable
    protected com.welvetro.capsule.view_model.CapsuleViewModel mCapsuleViewModel;
    @Bindable
    protected com.welvetro.capsule.data.database.entity.LanguageEntity mLanguageEntity;
    /**
     * The subclass passes the views in the order of the parameters, taken from its mapped slots.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentCapsuleContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnComplaint
        , android.widget.ImageView btnDownload
        , android.widget.TextView emptyView
        , android.widget.LinearLayout linearLayout3
        , android.widget.LinearLayout loadingView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView progressInfo
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplaint = btnComplaint;
        this.btnDownload = btnDownload;
        this.emptyView = emptyView;
        this.linearLayout3 = linearLayout3;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.progressInfo = progressInfo;
        this.recyclerView = recyclerView;
    }
    /**
     * Each setter is left to the subclass, which is expected to mark the value dirty and schedule
     * a rebind.
     */
    public abstract void setCapsModel(@Nullable com.welvetro.capsule.data.model.caps.CapsModel CapsModel);
    @Nullable
    public com.welvetro.capsule.data.model.caps.CapsModel getCapsModel() {
        return mCapsModel;
    }
    public abstract void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel);
    @Nullable
    public com.welvetro.capsule.view_model.CapsuleViewModel getCapsuleViewModel() {
        return mCapsuleViewModel;
    }
    public abstract void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity);
    @Nullable
    public com.welvetro.capsule.data.database.entity.LanguageEntity getLanguageEntity() {
        return mLanguageEntity;
    }
    @NonNull
    public static FragmentCapsuleContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCapsuleContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCapsuleContentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capsule_content_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCapsuleContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCapsuleContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCapsuleContentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capsule_content_main, null, false, component);
    }
    /**
     * Attaches a binding to a view that has already been inflated. The cast assumes that the
     * view's layout is fragment_capsule_content_main.
     */
    public static FragmentCapsuleContentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCapsuleContentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCapsuleContentMainBinding)bind(component, view, R.layout.fragment_capsule_content_main);
    }
}
