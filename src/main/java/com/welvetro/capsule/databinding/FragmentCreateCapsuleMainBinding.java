/*
 * Declares the binding type for the main create-capsule form. It holds ten view references and
 * four bindable variables, and leaves the setters to a subclass. The static inflate and bind
 * methods all resolve to the fragment_create_capsule_main layout; the variants without a component
 * use DataBindingUtil.getDefaultComponent(). The create-capsule screen binding holds one of these
 * as main, and pushes capsule, view model, language and navigation values into it during its
 * binding pass.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateCapsuleMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText capsuleDescription;
    @NonNull
    public final TextView capsuleEndDate;
    @NonNull
    public final EditText capsuleHashTag;
    @NonNull
    public final EditText capsuleName;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Button createCapsule;
    @NonNull
    public final CheckBox freeCheckBox;
    @NonNull
    public final TextView noFileTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView selectFileTextView;
    // variables
    @Bindable
    protected com.welvetro.capsule.data.database.entity.LanguageEntity mLanguageEntity;
    @Bindable
    protected com.welvetro.capsule.view_model.MainNavigationViewModel mNavigation;
    @Bindable
    protected com.welvetro.capsule.data.database.entity.CapsuleEntity mCapsule;
    @Bindable
    protected com.welvetro.capsule.view_model.CapsuleViewModel mCapsuleViewModel;

    /**
     * Stores the given views as they are. _localFieldCount tells ViewDataBinding how many observed
     * fields the subclass tracks.
     */
    protected FragmentCreateCapsuleMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText capsuleDescription
        , TextView capsuleEndDate
        , EditText capsuleHashTag
        , EditText capsuleName
        , CheckBox checkBox
        , Button createCapsule
        , CheckBox freeCheckBox
        , TextView noFileTextView
        , ProgressBar progressBar
        , TextView selectFileTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleDescription = capsuleDescription;
        this.capsuleEndDate = capsuleEndDate;
        this.capsuleHashTag = capsuleHashTag;
        this.capsuleName = capsuleName;
        this.checkBox = checkBox;
        this.createCapsule = createCapsule;
        this.freeCheckBox = freeCheckBox;
        this.noFileTextView = noFileTextView;
        this.progressBar = progressBar;
        this.selectFileTextView = selectFileTextView;
    }

    /**
     * The create-capsule screen binding calls this from its binding pass whenever its language bit
     * or full-rebind bit is set.
     */
    public abstract void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity);
    @Nullable
    public com.welvetro.capsule.data.database.entity.LanguageEntity getLanguageEntity() {
        return mLanguageEntity;
    }
    public abstract void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel navigation);
    @Nullable
    public com.welvetro.capsule.view_model.MainNavigationViewModel getNavigation() {
        return mNavigation;
    }
    public abstract void setCapsule(@Nullable com.welvetro.capsule.data.database.entity.CapsuleEntity capsule);
    @Nullable
    public com.welvetro.capsule.data.database.entity.CapsuleEntity getCapsule() {
        return mCapsule;
    }
    public abstract void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel);
    @Nullable
    public com.welvetro.capsule.view_model.CapsuleViewModel getCapsuleViewModel() {
        return mCapsuleViewModel;
    }
    @NonNull
    public static FragmentCreateCapsuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The component-taking overloads are deprecated, so
        // callers use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateCapsuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateCapsuleMainBinding>inflateInternal(inflater, com.welvetro.capsule.R.layout.fragment_create_capsule_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateCapsuleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateCapsuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<FragmentCreateCapsuleMainBinding>inflateInternal(inflater, com.welvetro.capsule.R.layout.fragment_create_capsule_main, null, false, component);
    }
    @NonNull
    public static FragmentCreateCapsuleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateCapsuleMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout, casting the generic result to
        // this type.
        return (FragmentCreateCapsuleMainBinding)bind(component, view, com.welvetro.capsule.R.layout.fragment_create_capsule_main);
    }
}
