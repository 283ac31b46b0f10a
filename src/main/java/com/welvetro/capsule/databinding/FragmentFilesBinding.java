/*
 * Declares the binding for R.layout.fragment_files. Final fields hold the views and included
 * bindings found in that layout, and getters read five bindable variables. Setters are abstract,
 * so a concrete subclass decides how each variable reaches the views. Instances come only from the
 * static inflate and bind methods; the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.FilesViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

/**
 * Compared with the feed binding it adds image and title views for capsules and files and a
 * FilesViewModel variable, and its main content is a FragmentFilesMainBinding.
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {

    public final ImageView capsuleImage;
    public final TextView capsuleTitle;
    public final TextView errorText;
    public final ImageView filesImage;
    public final TextView filesTitle;
    public final LinearLayout linearLayout2;
    public final FragmentFilesMainBinding main;
    public final LinearLayout mainContainer;
    public final SearchLayoutBinding search;
    public final LinearLayout searchRoot;
    public final View shadowView;
    public final ToolBarLayoutBinding toolbar;
    @Bindable
    protected UserEntity mUser;
    @Bindable
    protected MainNavigationViewModel mNavigation;
    @Bindable
    protected FilesViewModel mFileViewModel;
    @Bindable
    protected LanguageEntity mLanguageEntity;
    @Bindable
    protected ObservableInt mNumber;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the view arguments arrive already mapped from the inflated layout.
     */
    protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView capsuleImage, TextView capsuleTitle, TextView errorText, ImageView filesImage, TextView filesTitle, LinearLayout linearLayout2, FragmentFilesMainBinding main, LinearLayout mainContainer, SearchLayoutBinding search, LinearLayout searchRoot, View shadowView, ToolBarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleImage = capsuleImage;
        this.capsuleTitle = capsuleTitle;
        this.errorText = errorText;
        this.filesImage = filesImage;
        this.filesTitle = filesTitle;
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.mainContainer = mainContainer;
        this.search = search;
        this.searchRoot = searchRoot;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
    }

    /**
     * Each getter returns whatever the subclass's setter last stored, or null before any call.
     */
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

    public abstract void setFileViewModel(@Nullable FilesViewModel fileViewModel);

    @Nullable
    public FilesViewModel getFileViewModel() {
        return mFileViewModel;
    }

    public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

    @Nullable
    public LanguageEntity getLanguageEntity() {
        return mLanguageEntity;
    }

    public abstract void setNumber(@Nullable ObservableInt number);

    @Nullable
    public ObservableInt getNumber() {
        return mNumber;
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id with the given component and returns its
        // binding as this type.
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.fragment_files, using the default component.
     */
    public static FragmentFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to
        // FragmentFilesBinding.
        return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
    }
}
