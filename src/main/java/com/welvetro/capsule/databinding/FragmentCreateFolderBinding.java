/*
 * Declares the view fields and the language variable for the create-folder layout. Static
 * factories either inflate R.layout.fragment_create_folder or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and every factory ends
 * in ViewDataBinding.inflateInternal or bind. Subclasses must implement setLanguageEntity.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

/**
 * All view fields are final and set once in the constructor, from views the subclass has already
 * located in the inflated hierarchy.
 */
public abstract class FragmentCreateFolderBinding extends ViewDataBinding {

    public final LinearLayout back;
    public final Button btnCreate;
    public final EditText editText;
    public final ProgressBar progressBar;
    public final TextView recoverSmsHeader;
    public final View recoverSmsIcon1;
    public final View recoverSmsIcon2;
    public final ConstraintLayout root;

    /**
     * Holds the value given to setLanguageEntity; getLanguageEntity returns it, or null before any
     * call.
     */
    @Bindable
    protected LanguageEntity mLanguageEntity;

    protected FragmentCreateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout back, Button btnCreate, EditText editText, ProgressBar progressBar,
        TextView recoverSmsHeader, View recoverSmsIcon1, View recoverSmsIcon2,
        ConstraintLayout root) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnCreate = btnCreate;
        this.editText = editText;
        this.progressBar = progressBar;
        this.recoverSmsHeader = recoverSmsHeader;
        this.recoverSmsIcon1 = recoverSmsIcon1;
        this.recoverSmsIcon2 = recoverSmsIcon2;
        this.root = root;
    }

    /**
     * The implementation stores the value and schedules a rebind of the localized texts.
     */
    public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

    @Nullable
    public LanguageEntity getLanguageEntity() {
        return mLanguageEntity;
    }

    @NonNull
    public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root supplies only layout parameters, as
        // with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateFolderBinding>inflateInternal(inflater, R.layout.fragment_create_folder, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateFolderBinding>inflateInternal(inflater, R.layout.fragment_create_folder, null, false, component);
    }
    @NonNull
    public static FragmentCreateFolderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_create_folder layout, since the result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateFolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreateFolderBinding)bind(component, view, R.layout.fragment_create_folder);
    }
}
