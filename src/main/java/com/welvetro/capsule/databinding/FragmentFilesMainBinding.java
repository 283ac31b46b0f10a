/*
 * Declares the public view references, the two bindable variables and the factory methods for the
 * main files list layout; a concrete subclass supplies the setters and the binding pass. Callers
 * get an instance through inflate or bind, give it a language entity and a files view model
 * through the setters, and can read them back through the getters.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.view_model.FilesViewModel;

/**
 * It extends ViewDataBinding, so a subclass must carry out the actual binding; this class only
 * holds references and factories.
 */
public abstract class FragmentFilesMainBinding extends ViewDataBinding {

    @NonNull
    public final Button addToCapsule;
    @NonNull
    public final ImageView btnAddFile;
    @NonNull
    public final ImageView btnCreateFolder;
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final ImageView btnSortDialog;
    @NonNull
    public final TextView deleteSelectedFiles;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressInfo;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only by the subclass setter; the getter below returns whatever was last set, which
     * can be null.
     */
    @Bindable
    protected LanguageEntity mLanguageEntity;
    @Bindable
    protected FilesViewModel mFileViewModel;

    /**
     * The views arrive already found by the subclass constructor, and _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected FragmentFilesMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addToCapsule
        , ImageView btnAddFile
        , ImageView btnCreateFolder
        , ImageView btnDownload
        , ImageView btnSortDialog
        , TextView deleteSelectedFiles
        , TextView emptyView
        , TextView header
        , LinearLayout linearLayout3
        , LinearLayout loadingView
        , ProgressBar progressBar
        , TextView progressInfo
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCapsule = addToCapsule;
        this.btnAddFile = btnAddFile;
        this.btnCreateFolder = btnCreateFolder;
        this.btnDownload = btnDownload;
        this.btnSortDialog = btnSortDialog;
        this.deleteSelectedFiles = deleteSelectedFiles;
        this.emptyView = emptyView;
        this.header = header;
        this.linearLayout3 = linearLayout3;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.progressInfo = progressInfo;
        this.recyclerView = recyclerView;
    }
    /**
     * A subclass must store the value in mLanguageEntity and schedule a rebind, so that
     * getLanguageEntity reflects it.
     */
    public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);
    @Nullable
    public LanguageEntity getLanguageEntity() {
        return mLanguageEntity;
    }
    public abstract void setFileViewModel(@Nullable FilesViewModel fileViewModel);
    @Nullable
    public FilesViewModel getFileViewModel() {
        return mFileViewModel;
    }
    @NonNull
    public static FragmentFilesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_files_main into root, attaching it only when attachToRoot is true, and
        // returns the binding typed as this class.
        return ViewDataBinding.<FragmentFilesMainBinding>inflateInternal(inflater, R.layout.fragment_files_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent layout params are applied and the view is not attached.
        return ViewDataBinding.<FragmentFilesMainBinding>inflateInternal(inflater, R.layout.fragment_files_main, null, false, component);
    }
    public static FragmentFilesMainBinding bind(@NonNull View view) {
        // For a view that is already inflated, this delegates using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilesMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view, expecting that view to come from
        // fragment_files_main, and casts the result to this type.
        return (FragmentFilesMainBinding)bind(component, view, R.layout.fragment_files_main);
    }
}
