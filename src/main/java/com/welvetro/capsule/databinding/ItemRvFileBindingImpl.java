/*
 * Drives one file item from four variables: an observable progress flag, an observable video flag,
 * a FileModel and a ListViewModel. Setters and five observable registrations set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, reads only
 * the sources behind the set bits, and writes visibility, check-box drawables and texts for the
 * affected views alone. The row holds two alternative layouts, listMode and contentLayout, and the
 * view model's list-mode flag shows exactly one of them. Views come in pairs (checkBox1/2,
 * play1/2, imageView/2, progressBar/2) that always receive the same value.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class ItemRvFileBindingImpl extends ItemRvFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * l2, l1 and linearLayout4 have ids but no expressions, so they are found by id into slots 14,
     * 15 and 16 of the 17-slot array; the other slots are filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l2, 14);
        sViewsWithIds.put(R.id.l1, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Bits: 0x1 progress flag, 0x2 video flag, 0x4 fileModel.selected changed, 0x8 listModeEnable
     * changed, 0x10 checkFilesMode changed, 0x20 view model set, 0x40 file model set, 0x80 full
     * rebind. Starting at -1 marks every bit dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRvFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRvFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five registration slots: 0 progressVisible, 1 isVideo, 2 fileModel.selected, 3
        // listModeEnable, 4 checkFilesMode. Array indexes must match the superclass parameter
        // order; for example, bindings[4] is checkBox1 and bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked bound views. l1, l2 and linearLayout4 are skipped because
        // they were found by id, not by tag.
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.listMode.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[10];
        this.timeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        this.play1.setTag(null);
        this.play2.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        this.root.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so this single bit rewrites every
            // bound property.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 6, 7 and 4 select the four declared variables; any other id is refused with
        // false.
        if (16 == variableId) {
            setProgressVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (6 == variableId) {
            setFilesViewModel((com.welvetro.capsule.view_model.ListViewModel) variable);
        }
        else if (7 == variableId) {
            setIsVideo((androidx.databinding.ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setFileModel((com.welvetro.capsule.data.model.files.FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(@Nullable androidx.databinding.ObservableBoolean ProgressVisible) {
        // The two boolean setters register the object itself at once, moving the slot's listener
        // off the previous object, so later set() calls on it reach onChangeProgressVisible or
        // onChangeIsVideo.
        updateRegistration(0, ProgressVisible);
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFilesViewModel(@Nullable com.welvetro.capsule.view_model.ListViewModel FilesViewModel) {
        // The view model and the file model are not observed themselves. Only their inner booleans
        // are registered, and that happens in executeBindings once these bits are set.
        this.mFilesViewModel = FilesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(@Nullable androidx.databinding.ObservableBoolean IsVideo) {
        updateRegistration(1, IsVideo);
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFileModel(@Nullable com.welvetro.capsule.data.model.files.FileModel FileModel) {
        this.mFileModel = FileModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case routes to
        // the handler for the object in that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFileModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFilesViewModelListModeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFilesViewModelCheckFilesMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisible(androidx.databinding.ObservableBoolean ProgressVisible, int fieldId) {
        // Field id 0 is what ObservableBoolean.set reports; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVideo(androidx.databinding.ObservableBoolean IsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileModelSelected(androidx.databinding.ObservableBoolean FileModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelListModeEnable(androidx.databinding.ObservableBoolean FilesViewModelListModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelCheckFilesMode(androidx.databinding.ObservableBoolean FilesViewModelCheckFilesMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when a block is skipped. Every view write below is gated by
        // the same mask as the block that computes its value, so those defaults never reach a
        // view.
        int progressVisibleGetViewGONEViewVISIBLE = 0;
        int progressVisibleGetViewVISIBLEViewGONE = 0;
        int isVideoGetViewVISIBLEViewGONE = 0;
        int filesViewModelListModeEnableGetViewVISIBLEViewGONE = 0;
        int filesViewModelListModeEnableGetViewGONEViewVISIBLE = 0;
        int filesViewModelCheckFilesModeGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean progressVisible = mProgressVisible;
        com.welvetro.capsule.view_model.ListViewModel filesViewModel = mFilesViewModel;
        androidx.databinding.ObservableBoolean isVideo = mIsVideo;
        com.welvetro.capsule.data.model.files.FileModel fileModel = mFileModel;
        boolean progressVisibleGet = false;
        boolean filesViewModelListModeEnableGet = false;
        boolean filesViewModelCheckFilesModeGet = false;
        boolean isVideoGet = false;
        boolean fileModelSelectedGet = false;
        androidx.databinding.ObservableBoolean filesViewModelListModeEnable = null;
        androidx.databinding.ObservableBoolean filesViewModelCheckFilesMode = null;
        androidx.databinding.ObservableBoolean fileModelSelected = null;
        long fileModelCreated = 0;
        java.lang.String fileModelTitle = null;
        java.lang.String fileModelCreatedTime = null;
        android.graphics.drawable.Drawable checkBox1Drawable = null;
        android.graphics.drawable.Drawable checkBox2Drawable = null;

        if ((dirtyFlags & 0x81L) != 0) {

                // A null progress flag counts as false, which makes the images VISIBLE and the
                // progress bars GONE; true gives the reverse, so the images and the progress bars
                // always take opposite visibility.
                if (progressVisible != null) {
                    // read progressVisible.get()
                    progressVisibleGet = progressVisible.get();
                }
                if(progressVisibleGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                // read progressVisible.get() ? View.GONE : View.VISIBLE
                progressVisibleGetViewGONEViewVISIBLE = ((progressVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read progressVisible.get() ? View.VISIBLE : View.GONE
                progressVisibleGetViewVISIBLEViewGONE = ((progressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xb8 is either view-model flag changing, a new view model or a full rebind. The inner
        // masks recompute only what is needed, so a checkFilesMode change (0x10) does not re-read
        // listModeEnable.
        if ((dirtyFlags & 0xb8L) != 0) {

                if ((dirtyFlags & 0xa8L) != 0) {

                        if (filesViewModel != null) {
                            // read filesViewModel.listModeEnable
                            filesViewModelListModeEnable = filesViewModel.listModeEnable;
                        }
                        // Registers the current listModeEnable in slot 3, or null when the view
                        // model or its field is null, so swapping view models moves the listener
                        // to the new field.
                        updateRegistration(3, filesViewModelListModeEnable);

                        if (filesViewModelListModeEnable != null) {
                            // read filesViewModel.listModeEnable.get()
                            filesViewModelListModeEnableGet = filesViewModelListModeEnable.get();
                        }
                        // listModeEnable true gives listMode VISIBLE and contentLayout GONE; false
                        // or null swaps them, so exactly one of the two layouts shows.
                        if(filesViewModelListModeEnableGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        // read filesViewModel.listModeEnable.get() ? View.VISIBLE : View.GONE
                        filesViewModelListModeEnableGetViewVISIBLEViewGONE = ((filesViewModelListModeEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read filesViewModel.listModeEnable.get() ? View.GONE : View.VISIBLE
                        filesViewModelListModeEnableGetViewGONEViewVISIBLE = ((filesViewModelListModeEnableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (filesViewModel != null) {
                            // read filesViewModel.checkFilesMode
                            filesViewModelCheckFilesMode = filesViewModel.checkFilesMode;
                        }
                        updateRegistration(4, filesViewModelCheckFilesMode);

                        if (filesViewModelCheckFilesMode != null) {
                            // read filesViewModel.checkFilesMode.get()
                            filesViewModelCheckFilesModeGet = filesViewModelCheckFilesMode.get();
                        }
                        // checkFilesMode true shows both check boxes; false or null hides them
                        // with GONE.
                        if(filesViewModelCheckFilesModeGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                        // read filesViewModel.checkFilesMode.get() ? View.VISIBLE : View.GONE
                        filesViewModelCheckFilesModeGetViewVISIBLEViewGONE = ((filesViewModelCheckFilesModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

                if (isVideo != null) {
                    // read isVideo.get()
                    isVideoGet = isVideo.get();
                }
                // isVideo true shows both play icons; false or a null isVideo hides them.
                if(isVideoGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read isVideo.get() ? View.VISIBLE : View.GONE
                isVideoGetViewVISIBLEViewGONE = ((isVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc4 covers fileModel.selected changing, a new file model or a full rebind. Title and
        // time sit in the 0xc0 part, so toggling selection alone leaves the texts untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

                if ((dirtyFlags & 0xc0L) != 0) {

                        // A null file model leaves created at 0 and the title null, and
                        // convertFileTime is still called, with 0.
                        if (fileModel != null) {
                            // read fileModel.created
                            fileModelCreated = fileModel.created;
                            // read fileModel.title
                            fileModelTitle = fileModel.title;
                        }
                        // read com.welvetro.capsule.utils.TimeUtil.convertFileTime(fileModel.created)
                        fileModelCreatedTime = com.welvetro.capsule.utils.TimeUtil.convertFileTime(fileModelCreated);
                }

                if (fileModel != null) {
                    // read fileModel.selected
                    fileModelSelected = fileModel.selected;
                }
                // Slot 2 follows fileModel.selected, so selecting or unselecting a file redraws
                // the check boxes through bit 0x4 without setFileModel being called again.
                updateRegistration(2, fileModelSelected);

                if (fileModelSelected != null) {
                    // read fileModel.selected.get()
                    fileModelSelectedGet = fileModelSelected.get();
                }
                // Selected true picks ic_item_check for both boxes, and false or null picks
                // ic_item_uncheck; each drawable is loaded with its own view's context.
                if(fileModelSelectedGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }

                // read fileModel.selected.get() ? @drawable/ic_item_check : @drawable/ic_item_uncheck
                checkBox2Drawable = ((fileModelSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox2.getContext(), R.drawable.ic_item_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox2.getContext(), R.drawable.ic_item_uncheck)));
                checkBox1Drawable = ((fileModelSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox1.getContext(), R.drawable.ic_item_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox1.getContext(), R.drawable.ic_item_uncheck)));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBox1, checkBox1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBox2, checkBox2Drawable);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.checkBox1.setVisibility(filesViewModelCheckFilesModeGetViewVISIBLEViewGONE);
            this.checkBox2.setVisibility(filesViewModelCheckFilesModeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.imageView.setVisibility(progressVisibleGetViewGONEViewVISIBLE);
            this.imageView2.setVisibility(progressVisibleGetViewGONEViewVISIBLE);
            this.progressBar.setVisibility(progressVisibleGetViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(progressVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.listMode.setVisibility(filesViewModelListModeEnableGetViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(filesViewModelListModeEnableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // timeView gets the formatted created time, while titleView and textView both receive
            // the same title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, fileModelCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, fileModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, fileModelTitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.play1.setVisibility(isVideoGetViewVISIBLEViewGONE);
            this.play2.setVisibility(isVideoGetViewVISIBLEViewGONE);
        }
    }
}
