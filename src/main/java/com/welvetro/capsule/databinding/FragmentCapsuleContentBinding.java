/*
 * Declares the binding type for the fragment_capsule_content layout. It exposes the nested
 * toolbar, search and main bindings and two layout views as final fields, and keeps bindable
 * fields for a caps model, a capsule view model, a language entity, a navigation view model and a
 * user. Subclasses write those fields through the abstract setters, and the getters here read them
 * back. The static inflate overloads create a new view tree from the layout, and the bind
 * overloads attach to an existing one; the overloads without a component use the library's default
 * component.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.caps.CapsModel;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public abstract class FragmentCapsuleContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final FragmentCapsuleContentMainBinding main;
    @NonNull
    public final SearchLayoutBinding search;
    @NonNull
    public final LinearLayout searchRoot;
    @NonNull
    public final ToolBarLayoutBinding toolbar;
    /**
     * The getters below return these fields as last set, and they stay null until the matching
     * setter is called.
     */
    @Bindable
    protected CapsModel mCapsModel;
    @Bindable
    protected CapsuleViewModel mCapsuleViewModel;
    @Bindable
    protected LanguageEntity mLanguageEntity;
    @Bindable
    protected MainNavigationViewModel mNavigation;
    @Bindable
    protected UserEntity mUser;

    /**
     * _localFieldCount sizes the superclass's table of observed fields, and the view and
     * nested-binding arguments come from the subclass's mapping of the inflated layout.
     */
    protected FragmentCapsuleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout2, FragmentCapsuleContentMainBinding main, SearchLayoutBinding search,
            LinearLayout searchRoot, ToolBarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.search = search;
        this.searchRoot = searchRoot;
        this.toolbar = toolbar;
    }

    /**
     * Each abstract setter is expected to store its value in the matching field above; these
     * getters only read the field and do nothing else.
     */
    public abstract void setCapsModel(CapsModel CapsModel);

    public CapsuleViewModel getCapsuleViewModel() {
        return mCapsuleViewModel;
    }

    public abstract void setCapsuleViewModel(CapsuleViewModel capsuleViewModel);

    public MainNavigationViewModel getNavigation() {
        return mNavigation;
    }

    public abstract void setNavigation(MainNavigationViewModel navigation);

    @Nullable
    public CapsModel getCapsModel() {
        return mCapsModel;
    }

    public abstract void setUser(UserEntity user);

    @Nullable
    public UserEntity getUser() {
        return mUser;
    }

    public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

    @Nullable
    public LanguageEntity getLanguageEntity() {
        return mLanguageEntity;
    }

    @NonNull
    public static FragmentCapsuleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the library-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapsuleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_capsule_content into root when attachToRoot is true,
        // otherwise only using root for layout parameters, and returns the binding created for it.
        return ViewDataBinding.<FragmentCapsuleContentBinding>inflateInternal(inflater, R.layout.fragment_capsule_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCapsuleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapsuleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is detached and has no
        // parent-derived layout parameters.
        return ViewDataBinding.<FragmentCapsuleContentBinding>inflateInternal(inflater, R.layout.fragment_capsule_content, null, false, component);
    }

    @NonNull
    public static FragmentCapsuleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapsuleContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from
        // fragment_capsule_content, then casts the result to this type.
        return (FragmentCapsuleContentBinding)bind(component, view, R.layout.fragment_capsule_content);
    }
}
