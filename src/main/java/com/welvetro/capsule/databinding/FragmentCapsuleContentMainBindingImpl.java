/*
 * Binds a capsule-content screen to three variables through androidx data binding: a language
 * entity, a capsule view model and a caps model. Setters and the two observable booleans of the
 * view model (through onFieldChange) each raise a bit in mDirtyFlags and request a rebind.
 * executeBindings takes the flags, clears them, and recomputes only the view properties whose bits
 * are set. Taps on the three icon views reach _internalCallbackOnClick through OnClickListener
 * instances with ids 1–3, which then call view model methods. The constructor must end with
 * invalidateAll so that the first pass fills every view and attaches the click listeners.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.generated.callback.OnClickListener;

public class FragmentCapsuleContentMainBindingImpl extends FragmentCapsuleContentMainBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 8–12 of the bindings array,
        // while the tagged bound views take slots 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.btnComplaint, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback18;

    public FragmentCapsuleContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0–12) from the root's view tree, using the
        // view tags and sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCapsuleContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration (0 is checkFilesMode,
        // 1 is listModeEnable). Each cast index must match its slot, e.g. bindings[9] is
        // btnComplaint, as mapped in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // After mapping, the tags that mapBindings used to locate the bound views are set back to
        // null.
        this.btnDownload.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 2);
        // This runs last because executeBindings attaches the listeners created above when bit
        // 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every mask in executeBindings (0x24,
                // 0x2b, 0x29, 0x2a, 0x30, 0x20) contains 0x20, so every branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9, 3 and 1 are the variable ids, and each setter passes the same id to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (3 == variableId) {
            setCapsuleViewModel((com.welvetro.capsule.view_model.CapsuleViewModel) variable);
        }
        else if (1 == variableId) {
            setCapsModel((com.welvetro.capsule.data.model.caps.CapsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // The field is stored before the flag is raised, while executeBindings clears the flags
        // before it reads the fields. A value that arrives during a pass therefore leaves its bit
        // set for the next pass.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            // Bit 0x4 reaches only the language-text block (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both view-model masks (0x29 and 0x2a), so a new view model
            // refreshes the download-button visibility and both mode icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCapsModel(@Nullable com.welvetro.capsule.data.model.caps.CapsModel CapsModel) {
        this.mCapsModel = CapsModel;
        synchronized(this) {
            // Bit 0x10 reaches only the title block (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCapsuleViewModelCheckFilesMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCapsuleViewModelListModeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCapsuleViewModelCheckFilesMode(androidx.databinding.ObservableBoolean CapsuleViewModelCheckFilesMode, int fieldId) {
        // ObservableBoolean reports its changes with field id 0. Returning true after raising the
        // bit makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapsuleViewModelListModeEnable(androidx.databinding.ObservableBoolean CapsuleViewModelListModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that lands mid-pass sets a
        // fresh bit instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String languageEntityNoCapsuleContent = null;
        android.graphics.drawable.Drawable capsuleViewModelListModeEnableTileViewDrawable = null;
        androidx.databinding.ObservableBoolean capsuleViewModelCheckFilesMode = null;
        boolean capsuleViewModelCheckFilesModeGet = false;
        java.lang.String languageEntityDataLoading = null;
        android.graphics.drawable.Drawable capsuleViewModelListModeEnableListViewDrawable = null;
        androidx.databinding.ObservableBoolean capsuleViewModelListModeEnable = null;
        boolean capsuleViewModelListModeEnableGet = false;
        int capsuleViewModelCheckFilesModeViewVISIBLEViewGONE = 0;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        com.welvetro.capsule.data.model.caps.CapsModel capsModel = mCapsModel;
        java.lang.String capsModelGetTitle = null;

        // Mask 0x24 means the languageEntity changed (0x4) or a full rebind (0x20) is due. Both
        // strings come from resources and are passed through LanguageManager.text together with
        // the entity.
        if ((dirtyFlags & 0x24L) != 0) {



                // read languageEntity text for R.string.no_capsule_content
                languageEntityNoCapsuleContent = com.welvetro.capsule.utils.LanguageManager.text(this.emptyView.getResources().getString(R.string.no_capsule_content), languageEntity);
                // read languageEntity text for R.string.data_loading
                languageEntityDataLoading = com.welvetro.capsule.utils.LanguageManager.text(this.progressInfo.getResources().getString(R.string.data_loading), languageEntity);
        }
        // Mask 0x2b joins every view-model-related bit (0x1, 0x2, 0x8 and 0x20), and the inner
        // checks split this into the visibility work and the icon work.
        if ((dirtyFlags & 0x2bL) != 0) {


            // Mask 0x29 means checkFilesMode changed (0x1), the view model was replaced (0x8) or a
            // full rebind (0x20) is due.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (capsuleViewModel != null) {
                        // read capsuleViewModel.checkFilesMode
                        capsuleViewModelCheckFilesMode = capsuleViewModel.checkFilesMode;
                    }
                    // This moves slot 0's listener to the current observable. The listener is
                    // cleared when the view model is null, so a replaced view model no longer
                    // triggers rebinds.
                    updateRegistration(0, capsuleViewModelCheckFilesMode);


                    // When the view model or its observable is null, the value stays false, so
                    // btnDownload becomes GONE.
                    if (capsuleViewModelCheckFilesMode != null) {
                        // read capsuleViewModel.checkFilesMode.get()
                        capsuleViewModelCheckFilesModeGet = capsuleViewModelCheckFilesMode.get();
                    }

                if((dirtyFlags & 0x29L) != 0) {
                    if(capsuleViewModelCheckFilesModeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read capsuleViewModel.checkFilesMode.get() ? View.VISIBLE : View.GONE
                    capsuleViewModelCheckFilesModeViewVISIBLEViewGONE = ((capsuleViewModelCheckFilesModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (capsuleViewModel != null) {
                        // read capsuleViewModel.listModeEnable
                        capsuleViewModelListModeEnable = capsuleViewModel.listModeEnable;
                    }
                    // Slot 1 is moved to the current listModeEnable in the same way as slot 0
                    // above.
                    updateRegistration(1, capsuleViewModelListModeEnable);


                    if (capsuleViewModelListModeEnable != null) {
                        // read capsuleViewModel.listModeEnable.get()
                        capsuleViewModelListModeEnableGet = capsuleViewModelListModeEnable.get();
                    }

                if((dirtyFlags & 0x2aL) != 0) {
                    if(capsuleViewModelListModeEnableGet) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }


                    // read capsuleViewModel.listModeEnable.get() ? @drawable/ic_tile_view : @drawable/ic_tile_view_active
                    capsuleViewModelListModeEnableTileViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), capsuleViewModelListModeEnableGet ? R.drawable.ic_tile_view : R.drawable.ic_tile_view_active);
                    // read capsuleViewModel.listModeEnable.get() ? @drawable/ic_list_view_active : @drawable/ic_list_view
                    capsuleViewModelListModeEnableListViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), capsuleViewModelListModeEnableGet ? R.drawable.ic_list_view_active : R.drawable.ic_list_view);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null caps model leaves the title null, which then goes to setText.
                if (capsModel != null) {
                    // read capsModel.getTitle()
                    capsModelGetTitle = capsModel.getTitle();
                }
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // only written with a value computed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            this.btnDownload.setVisibility(capsuleViewModelCheckFilesModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, languageEntityNoCapsuleContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressInfo, languageEntityDataLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, capsModelGetTitle);
        }
        // No setter raises 0x20, so listeners are attached only on a full invalidation such as the
        // constructor's first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, capsuleViewModelListModeEnableTileViewDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, capsuleViewModelListModeEnableListViewDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the filter
        // icon mboundView3, 2 is the tile icon mboundView4 and 3 is the list icon mboundView5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // capsuleViewModel
                com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
                // capsuleViewModel != null
                boolean capsuleViewModelJavaLangObjectNull = false;



                capsuleViewModelJavaLangObjectNull = (capsuleViewModel) != (null);
                if (capsuleViewModelJavaLangObjectNull) {




                    // A tap before any view model is set does nothing.
                    capsuleViewModel.showFilterSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // capsuleViewModel
                com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
                // capsuleViewModel != null
                boolean capsuleViewModelJavaLangObjectNull = false;



                capsuleViewModelJavaLangObjectNull = (capsuleViewModel) != (null);
                if (capsuleViewModelJavaLangObjectNull) {




                    // Switching mode here presumably changes listModeEnable, which would reach
                    // onFieldChange and swap the icons in the next pass.
                    capsuleViewModel.enableTileMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // capsuleViewModel
                com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
                // capsuleViewModel != null
                boolean capsuleViewModelJavaLangObjectNull = false;



                capsuleViewModelJavaLangObjectNull = (capsuleViewModel) != (null);
                if (capsuleViewModelJavaLangObjectNull) {




                    capsuleViewModel.enableListMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): capsuleViewModel.checkFilesMode
        flag 1 (0x2L): capsuleViewModel.listModeEnable
        flag 2 (0x4L): languageEntity
        flag 3 (0x8L): capsuleViewModel
        flag 4 (0x10L): capsModel
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
