/*
 * Binds the files screen layout to a FilesViewModel and a LanguageEntity, turning their state into
 * button texts, button visibility, the folder header and the tile/list icon pair. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. The view model's
 * three observables are registered in local slots 0 to 2, so onFieldChange receives their changes
 * by slot. Clicks on the two icons come back through _internalCallbackOnClick, which calls the
 * view model's mode methods.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.generated.callback.OnClickListener;

public class FragmentFilesMainBindingImpl extends FragmentFilesMainBinding implements OnClickListener.Listener {

    /**
     * No included layouts on this screen, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but that no binding writes to, mapped to their slot in the
        // 16-entry bindings array; slots 0 to 7 are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.btnAddFile, 9);
        sViewsWithIds.put(R.id.btnCreateFolder, 10);
        sViewsWithIds.put(R.id.btnSortDialog, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    /**
     * Root layout, slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tile-mode icon at slot 4; clicking it reaches enableTileMode through mCallback48.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * List-mode icon at slot 5; clicking it reaches enableListMode through mCallback49.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Click listeners that forward to _internalCallbackOnClick with source ids 2 and 1; they are
     * attached to the icons only on a full pass, such as the first one.
     */
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback48;
    /**
     * Bits of pending work, named in the flag mapping at the end of the class; every read and
     * write is under the lock on this. The constructor's invalidateAll replaces the starting value
     * with the all bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 16-slot array, from their tags and from sViewsWithIds,
     * and hands it to the private constructor.
     */
    public FragmentFilesMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFilesMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class in its field order, with 3 as the number of
        // observable slots this binding registers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the binding tags on the bound views; the root gets its own tag from setRootTag.
        this.addToCapsule.setTag(null);
        this.btnDownload.setTag(null);
        this.deleteSelectedFiles.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressInfo.setTag(null);
        setRootTag(root);
        // Source ids here must match the cases in _internalCallbackOnClick: 1 is tile mode, 2 is
        // list mode.
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets texts, icons, visibility and listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the all bit 0x20, which every mask tested in executeBindings
     * contains, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, until executeBindings has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 9 to the language entity and id 5 to the view model. Any other id returns
     * false, so the caller knows the value was not taken. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (5 == variableId) {
            setFileViewModel((com.welvetro.capsule.view_model.FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, sets bit 0x8 and schedules a pass; only the three translated texts depend
     * on that bit (mask 0x28).
     */
    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x10. That bit is inside masks 0x31, 0x32 and 0x34, so
     * the next pass re-reads and re-registers all three observables from the new model.
     */
    @Override
    public void setFileViewModel(@Nullable com.welvetro.capsule.view_model.FilesViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId is the
     * slot given to updateRegistration in executeBindings, and a true return leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelListModeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFileViewModelCheckFilesMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFileViewModelCurrentFolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (field id 0) set bit 0x1, and other field ids are ignored;
     * the two handlers below follow the same rule for bits 0x2 and 0x4.
     */
    private boolean onChangeFileViewModelListModeEnable(androidx.databinding.ObservableBoolean FileViewModelListModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelCheckFilesMode(androidx.databinding.ObservableBoolean FileViewModelCheckFilesMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelCurrentFolderName(androidx.databinding.ObservableField<java.lang.String> FileViewModelCurrentFolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies, so the whole pass works on one entity and one view model.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        androidx.databinding.ObservableBoolean fileViewModelListModeEnable = null;
        boolean fileViewModelListModeEnableJavaLangBooleanFalse = false;
        boolean fileViewModelCheckFilesModeJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelCurrentFolderName = null;
        java.lang.String fileViewModelCurrentFolderNameGet = null;
        java.lang.String languageEntityDeleteFiles = null;
        androidx.databinding.ObservableBoolean fileViewModelCheckFilesMode = null;
        java.lang.String languageEntitySelectSend = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView4ContextFileViewModelListModeEnableJavaLangBooleanFalseMboundView4ContextR_drawable_ic_tile_view1mboundView4ContextR_drawable_ic_tile_view = null;
        android.graphics.drawable.Drawable fileViewModelListModeEnableJavaLangBooleanFalseMboundView5ContextR_drawable_ic_list_view1mboundView5ContextR_drawable_ic_list_viewMboundView5ContextR_drawable_ic_list_view_active = null;
        java.lang.String languageEntityDataLoading = null;
        int mboundView8VISIBLEGONE = 0;
        com.welvetro.capsule.view_model.FilesViewModel fileViewModel = mFileViewModel;

        // Runs on bit 0x8 or 0x20. Each text is a string resource passed through
        // LanguageManager.text with the current entity, which may be null.
        if ((dirtyFlags & 0x28L) != 0) {



                    languageEntitySelectSend = com.welvetro.capsule.utils.LanguageManager.text(addToCapsule.getResources().getString(R.string.select_send), languageEntity);
                    languageEntityDeleteFiles = com.welvetro.capsule.utils.LanguageManager.text(deleteSelectedFiles.getResources().getString(R.string.select_delete), languageEntity);
                    languageEntityDataLoading = com.welvetro.capsule.utils.LanguageManager.text(progressInfo.getResources().getString(R.string.data_loading), languageEntity);
        }
        // Mask 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20, so any change tied to the view model
        // enters this block.
        if ((dirtyFlags & 0x37L) != 0) {


                // Example: a listModeEnable change sets 0x1. Here 0x1 & 0x31 is nonzero, while 0x1
                // & 0x32 and 0x1 & 0x34 are zero, so only the icons are rebuilt.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (fileViewModel != null) {
                            // read fileViewModel.listModeEnable
                            fileViewModelListModeEnable = fileViewModel.listModeEnable;
                        }
                        // Registers the current observable in slot 0, so later changes to it come
                        // back through onFieldChange. With no view model this is null and the flag
                        // stays false.
                        updateRegistration(0, fileViewModelListModeEnable);


                        if (fileViewModelListModeEnable != null) {
                            // read fileViewModel.listModeEnable.get()
                            fileViewModelListModeEnableJavaLangBooleanFalse = fileViewModelListModeEnable.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(fileViewModelListModeEnableJavaLangBooleanFalse) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // tile view icon, active while list mode is off
                        androidxAppcompatContentResResourcesGetDrawableMboundView4ContextFileViewModelListModeEnableJavaLangBooleanFalseMboundView4ContextR_drawable_ic_tile_view1mboundView4ContextR_drawable_ic_tile_view = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), fileViewModelListModeEnableJavaLangBooleanFalse ? R.drawable.ic_tile_view:R.drawable.ic_tile_view_active);
                        // list view icon, active while list mode is on
                        fileViewModelListModeEnableJavaLangBooleanFalseMboundView5ContextR_drawable_ic_list_view1mboundView5ContextR_drawable_ic_list_viewMboundView5ContextR_drawable_ic_list_view_active = fileViewModelListModeEnableJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_list_view_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_list_view);
                }


            // checkFilesMode drives one value: true gives VISIBLE, while false or no view model
            // gives GONE. It is applied below to the send, download and delete buttons.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (fileViewModel != null) {
                        // read fileViewModel.checkFilesMode
                        fileViewModelCheckFilesMode = fileViewModel.checkFilesMode;
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, fileViewModelCheckFilesMode);


                    if (fileViewModelCheckFilesMode != null) {
                        // read fileViewModel.checkFilesMode.get()
                        fileViewModelCheckFilesModeJavaLangBooleanFalse = fileViewModelCheckFilesMode.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(fileViewModelCheckFilesModeJavaLangBooleanFalse) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // read fileViewModel.checkFilesMode.get() ? View.VISIBLE : View.GONE
                mboundView8VISIBLEGONE = ((fileViewModelCheckFilesModeJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Folder name for the header; with no view model or an unset field, the header text
            // becomes null.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (fileViewModel != null) {
                        // read fileViewModel.currentFolderName
                        fileViewModelCurrentFolderName = fileViewModel.currentFolderName;
                    }


                    // Slot 2 must match case 2 in onFieldChange.
                    updateRegistration(2, fileViewModelCurrentFolderName);


                    if (fileViewModelCurrentFolderName != null) {
                        // read fileViewModel.currentFolderName.get()
                        fileViewModelCurrentFolderNameGet = fileViewModelCurrentFolderName.get();
                    }
            }
        }


        // Each apply block tests the same mask that computed its values, so a view is written only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCapsule, languageEntitySelectSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteSelectedFiles, languageEntityDeleteFiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressInfo, languageEntityDataLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.addToCapsule.setVisibility(mboundView8VISIBLEGONE);
            this.btnDownload.setVisibility(mboundView8VISIBLEGONE);
            this.deleteSelectedFiles.setVisibility(mboundView8VISIBLEGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, fileViewModelCurrentFolderNameGet);
        }
        // The listeners depend on no data, so they are set only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback49);
        }
        // Worked example: with listModeEnable true, the tile icon gets ic_tile_view and the list
        // icon gets ic_list_view_active; false gives ic_tile_view_active and ic_list_view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidxAppcompatContentResResourcesGetDrawableMboundView4ContextFileViewModelListModeEnableJavaLangBooleanFalseMboundView4ContextR_drawable_ic_tile_view1mboundView4ContextR_drawable_ic_tile_view);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, fileViewModelListModeEnableJavaLangBooleanFalseMboundView5ContextR_drawable_ic_list_view1mboundView5ContextR_drawable_ic_list_viewMboundView5ContextR_drawable_ic_list_view_active);
        }
    }
    /**
     * Receives clicks from mCallback48 (id 1) and mCallback49 (id 2). It reads mFileViewModel at
     * click time, so a model set later is used without re-attaching listeners; with no model the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {

        switch(sourceId) {
            case 1: {
                // fileViewModel != null
                boolean fileViewModelJavaLangObjectNull = false;
                // fileViewModel
                com.welvetro.capsule.view_model.FilesViewModel fileViewModel = mFileViewModel;


                fileViewModelJavaLangObjectNull = (fileViewModel) != (null);
                if (fileViewModelJavaLangObjectNull) {


                    fileViewModel.enableTileMode();
                }
                break;
            }
            case 2: {
                // fileViewModel != null
                boolean fileViewModelJavaLangObjectNull = false;
                // fileViewModel
                com.welvetro.capsule.view_model.FilesViewModel fileViewModel = mFileViewModel;


                fileViewModelJavaLangObjectNull = (fileViewModel) != (null);
                if (fileViewModelJavaLangObjectNull) {


                    fileViewModel.enableListMode();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): fileViewModel.listModeEnable
        flag 1 (0x2L): fileViewModel.checkFilesMode
        flag 2 (0x4L): fileViewModel.currentFolderName
        flag 3 (0x8L): languageEntity
        flag 4 (0x10L): fileViewModel
        flag 5 (0x20L): all (set by invalidateAll)
    flag mapping end*/
}
