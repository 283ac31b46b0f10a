/*
 * Binds the capsule main screen layout to three variables: a LanguageEntity that localises the
 * header and loading texts, a CapsuleViewModel whose listModeEnable flag picks the tile and list
 * icons, and a MainNavigationViewModel used on click. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then clears the flags under the lock and
 * refreshes only the views whose mask matches. Four click listeners, each built with a source id,
 * send clicks on the four icon views back into _internalCallbackOnClick, which calls the view
 * model or navigation that is current at click time.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

/**
 * Acts as the Listener for its own four click listeners, so each click comes back here with the id
 * that listener was built with.
 */
public class FragmentCapsuleMainBindingImpl extends FragmentCapsuleMainBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 of the bindings array hold views found by id that no expression touches;
        // the constructor only passes them on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.capsuleCount, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 13-slot array from the view tree: slots 0 to 6 are the bound views cast
     * below and in the super call, slots 7 to 12 come from sViewsWithIds, and sIncludes is null
     * because no layouts are included.
     */
    public FragmentCapsuleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCapsuleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, slot 0, which executeBindings uses for
        // the listModeEnable observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        // Source ids link listeners to cases in _internalCallbackOnClick: mCallback50 (id 1) goes
        // on mboundView2, mCallback51 (id 2) on mboundView3, mCallback52 (id 3) on mboundView4 and
        // mCallback53 (id 4) on mboundView5.
        mCallback50 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        // Called last so the first pass runs with every field already assigned, including the
        // click listeners, which are attached only on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests (0x12,
                // 0x15 and 0x10), so one pass redoes the texts, the icons and the listeners; for
                // example 0x10 & 0x12 = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by id: 9 goes to setLanguageEntity, 3 to setCapsuleViewModel and 13 to
        // setNavigation. Other ids store nothing and return false, and a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (3 == variableId) {
            setCapsuleViewModel((com.welvetro.capsule.view_model.CapsuleViewModel) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // Stores the entity before marking bit 0x2, then notifies observers of property 9 and
        // schedules a pass; only the 0x12 text branch depends on this bit.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel CapsuleViewModel) {
        // Bit 0x4 falls in mask 0x15, so a new view model makes the next pass read its
        // listModeEnable, register it and refresh both icons.
        this.mCapsuleViewModel = CapsuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        // Bit 0x8 is in no mask that executeBindings tests, because navigation drives no view; the
        // click handler reads mNavigation only when a click happens.
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the listModeEnable observable registered by updateRegistration in
        // executeBindings; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCapsuleViewModelListModeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCapsuleViewModelListModeEnable(androidx.databinding.ObservableBoolean CapsuleViewModelListModeEnable, int fieldId) {
        // Only fieldId 0 marks bit 0x1. That bit sits in mask 0x15 but not in 0x12, so toggling
        // the flag refreshes the two icons without recomputing the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags inside the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String languageEntityLanguageManagerTextResourcesCapsules_header = null;
        androidx.databinding.ObservableBoolean capsuleViewModelListModeEnable = null;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        java.lang.String languageEntityLanguageManagerTextResourcesData_loading = null;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        boolean capsuleViewModelListModeEnableGet = false;
        android.graphics.drawable.Drawable capsuleViewModelListModeEnableBooleanDrawableMboundView4AndroidContentContextGetDrawableMboundView4ContextIcTileViewActiveMboundView4ContextIcTileView = null;
        android.graphics.drawable.Drawable capsuleViewModelListModeEnableBooleanDrawableMboundView5AndroidContentContextGetDrawableMboundView5ContextIcListViewActiveMboundView5ContextIcListView = null;

        // 0x12 is 0x10 | 0x2, so the texts are recomputed only after invalidateAll or a new
        // languageEntity. Each string resource is read through its own view's Resources and passed
        // to LanguageManager.text with the current entity, which may be null.
        if ((dirtyFlags & 0x12L) != 0) {

                // read LanguageManager.text(@string/capsules_header, languageEntity)
                languageEntityLanguageManagerTextResourcesCapsules_header = com.welvetro.capsule.utils.LanguageManager.text(mboundView1.getResources().getString(R.string.capsules_header), languageEntity);
                // read LanguageManager.text(@string/data_loading, languageEntity)
                languageEntityLanguageManagerTextResourcesData_loading = com.welvetro.capsule.utils.LanguageManager.text(progressInfo.getResources().getString(R.string.data_loading), languageEntity);
        }
        // 0x15 is 0x10 | 0x4 | 0x1: a full invalidation, a new view model, or a change reported by
        // listModeEnable.
        if ((dirtyFlags & 0x15L) != 0) {


            // With no view model the observable stays null and the flag read below stays false, so
            // both icons take their false-case drawables.
            if (capsuleViewModel != null) {
                // read capsuleViewModel.listModeEnable
                capsuleViewModelListModeEnable = capsuleViewModel.listModeEnable;
            }
            // Registers the current observable, or null, in local field slot 0; this registration
            // is what lets a later change to it reach onFieldChange.
            updateRegistration(0, capsuleViewModelListModeEnable);


                if (capsuleViewModelListModeEnable != null) {
                    // read capsuleViewModel.listModeEnable.get()
                    capsuleViewModelListModeEnableGet = capsuleViewModelListModeEnable.get();
                }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (capsuleViewModelListModeEnableGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
            }

            // read capsuleViewModel.listModeEnable.get() ? @drawable/ic_tile_view : @drawable/ic_tile_view_active
            capsuleViewModelListModeEnableBooleanDrawableMboundView4AndroidContentContextGetDrawableMboundView4ContextIcTileViewActiveMboundView4ContextIcTileView = ((capsuleViewModelListModeEnableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_tile_view)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_tile_view_active)));
            // read capsuleViewModel.listModeEnable.get() ? @drawable/ic_list_view_active : @drawable/ic_list_view
            capsuleViewModelListModeEnableBooleanDrawableMboundView5AndroidContentContextGetDrawableMboundView5ContextIcListViewActiveMboundView5ContextIcListView = ((capsuleViewModelListModeEnableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_list_view_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_list_view)));
        }
        // Uses the same mask as the computation above, so the texts are written only in passes
        // that computed them.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEntityLanguageManagerTextResourcesCapsules_header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressInfo, languageEntityLanguageManagerTextResourcesData_loading);
        }
        // Listeners are attached only under the full-invalidation bit. They are final and never
        // change, so later passes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback50);
            this.mboundView3.setOnClickListener(mCallback51);
            this.mboundView4.setOnClickListener(mCallback52);
            this.mboundView5.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Worked case: when listModeEnable is true, mboundView4 gets ic_tile_view and
                // mboundView5 gets ic_list_view_active. When it is false, or there is no view
                // model, they get ic_tile_view_active and ic_list_view, so the _active drawable
                // moves between the two icons as the flag changes.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, capsuleViewModelListModeEnableBooleanDrawableMboundView4AndroidContentContextGetDrawableMboundView4ContextIcTileViewActiveMboundView4ContextIcTileView);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, capsuleViewModelListModeEnableBooleanDrawableMboundView5AndroidContentContextGetDrawableMboundView5ContextIcListViewActiveMboundView5ContextIcListView);
        }
    }
    /**
     * Reads mNavigation and mCapsuleViewModel at click time, so a click reaches whatever was set
     * last rather than what the last pass bound. Each case does nothing when its target is null,
     * and ids other than 1 to 4 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navigation
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        // capsuleViewModel
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;

        switch(sourceId) {
            // Id 1 comes from mboundView2 and calls navigation.createCapsule().
            case 1: {
                // navigation != null
                boolean navigationJavaLangObjectNull = false;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    navigation.createCapsule();
                }
                break;
            }
            // Id 2 comes from mboundView3 and calls showFilterSettings on the view model.
            case 2: {
                // capsuleViewModel != null
                boolean capsuleViewModelJavaLangObjectNull = false;


                capsuleViewModelJavaLangObjectNull = (capsuleViewModel) != (null);
                if (capsuleViewModelJavaLangObjectNull) {


                    capsuleViewModel.showFilterSettings();
                }
                break;
            }
            // Id 3 comes from mboundView4 and calls enableTileMode; the icons themselves are
            // refreshed only when listModeEnable reports a change through onFieldChange.
            case 3: {
                // capsuleViewModel != null
                boolean capsuleViewModelJavaLangObjectNull = false;


                capsuleViewModelJavaLangObjectNull = (capsuleViewModel) != (null);
                if (capsuleViewModelJavaLangObjectNull) {


                    capsuleViewModel.enableTileMode();
                }
                break;
            }
            // Id 4 comes from mboundView5 and calls enableListMode under the same null check.
            case 4: {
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
}
