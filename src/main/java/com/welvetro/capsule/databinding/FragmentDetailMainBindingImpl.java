/*
 * Implements the detail-screen binding. The views of fragment_detail_main are collected into a
 * 13-slot array, and the three variables are mapped onto bits of a dirty mask. Each setter ORs in
 * its bit and requests a rebind. executeBindings later takes and clears the mask, recomputes only
 * the texts whose masks overlap it, and writes them into the views. The ObservableBoolean is also
 * registered as local field 0, so its own changes reach onFieldChange and set the same bit as its
 * setter.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class FragmentDetailMainBindingImpl extends FragmentDetailMainBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 7 to 12 of the bindings array; slots 0 to 6 are filled
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.ratingRoot, 8);
        sViewsWithIds.put(R.id.btnShareCapsule, 9);
        sViewsWithIds.put(R.id.btnLikeCapsule, 10);
        sViewsWithIds.put(R.id.tvLikeCount, 11);
        sViewsWithIds.put(R.id.hashTagLine, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root hierarchy once and returns an array of 13 slots, matching the
     * highest slot index (12) plus one.
     */
    public FragmentDetailMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the parameter order of the superclass constructor; the 1 is the single
     * local observable, progressVisibility.
     */
    private FragmentDetailMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags from mapped views now that they are stored in fields.
        this.capsuleContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        // Ties the root view to this binding so a later bind() on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass so every bound view is filled before it is shown.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with 0x8. That bit is part of every mask in
     * executeBindings, so the next pass recomputes all four groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has taken the flags, including right after construction.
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
     * Dispatches by variable id, using the same ids the setters pass to notifyPropertyChanged. It
     * returns false for any other id so callers can tell the layout has no such variable. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (15 == variableId) {
            setProgressVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setCapsModel((com.welvetro.capsule.data.model.caps.CapsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2), which feeds the capsule-content label and the open-date text.
     */
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * updateRegistration drops the listener on the previous observable and attaches one to the new
     * value in local slot 0. It does this before the field is stored, so a null argument simply
     * leaves nothing registered.
     */
    public void setProgressVisibility(@Nullable androidx.databinding.ObservableBoolean ProgressVisibility) {
        updateRegistration(0, ProgressVisibility);
        this.mProgressVisibility = ProgressVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which feeds the user name, title, description and open date.
     */
    public void setCapsModel(@Nullable com.welvetro.capsule.data.model.caps.CapsModel CapsModel) {
        this.mCapsModel = CapsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports through notifyChange with fieldId 0. Returning true makes the
     * base class schedule a rebind, with flag 0 already set.
     */
    private boolean onChangeProgressVisibility(androidx.databinding.ObservableBoolean ProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute every value whose inputs are dirty, then write only those
     * views. For example, after setCapsModel alone the mask is 0x4. That overlaps 0xe and 0xc, so
     * the open date, user name, title and description are refreshed. It misses 0xa and 0x9, so the
     * capsule-content label and progress bar are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        androidx.databinding.ObservableBoolean progressVisibility = mProgressVisibility;
        int progressVisibilityProgressBarAndroidVisibleGone = 0;
        java.lang.String languageEntityStringCapsuleContent = null;
        java.lang.String languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString = null;
        com.welvetro.capsule.data.model.caps.CapsModel capsModel = mCapsModel;
        java.lang.String capsModelDescription = null;
        java.lang.String capsModelTitle = null;
        java.lang.String userNameCapsModel = null;

        // Mask 0xe: languageEntity, capsModel or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                    // The localized label comes from LanguageManager.text applied to the open_date
                    // resource string and the current language entity.
                    languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString = com.welvetro.capsule.utils.LanguageManager.text(mboundView2.getResources().getString(R.string.open_date), languageEntity);
                    java.lang.Long capsModelDatePrivateExpired = null;
                    if (capsModel != null) {
                        // read capsModel.datePrivateExpired
                        capsModelDatePrivateExpired = capsModel.getDatePrivateExpired();
                    }
                    languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString = languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString + ": ";


                    // safeUnbox turns a missing date, or a null capsModel, into 0 before it is
                    // passed to TimeUtil.convertFileTime. The text therefore reads label, then ":
                    // ", then the converted time.
                    languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString = languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString + com.welvetro.capsule.utils.TimeUtil.convertFileTime(androidx.databinding.ViewDataBinding.safeUnbox(capsModelDatePrivateExpired));
        }
        // Mask 0xa: only languageEntity or a full invalidate affect this label.
        if ((dirtyFlags & 0xaL) != 0) {



                    languageEntityStringCapsuleContent = com.welvetro.capsule.utils.LanguageManager.text(capsuleContent.getResources().getString(R.string.capsule_content), languageEntity);
        }
        // Mask 0xc: capsModel or a full invalidate. With a null model, title and description stay
        // null. UserNameUtil.createUserName is still called with that null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (capsModel != null) {
                    // read capsModel.description
                    capsModelDescription = capsModel.getDescription();
                    // read capsModel.title
                    capsModelTitle = capsModel.getTitle();
                }
                // read UserNameUtil.createUserName(capsModel)
                userNameCapsModel = com.welvetro.capsule.utils.UserNameUtil.createUserName(capsModel);
        }

        // Mask 0x9: the setter, a change inside the observable, or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean progressVisibilityGet = false;
                if (progressVisibility != null) {
                    // read progressVisibility.get()
                    progressVisibilityGet = progressVisibility.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(progressVisibilityGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null observable counts as false, so the progress bar is hidden with GONE,
                // which also frees its layout space.
                progressVisibilityProgressBarAndroidVisibleGone = (progressVisibilityGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes happen only after all values are computed, each under the same mask that
            // gated its computation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capsuleContent, languageEntityStringCapsuleContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userNameCapsModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, capsModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, capsModelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The open-date text view gets the label-colon-time string built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageEntityStringOpenDateAndCapsModelValueDatePrivateExpiredString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applies the VISIBLE or GONE value chosen from the observable.
            this.progressBar.setVisibility(progressVisibilityProgressBarAndroidVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressVisibility
        flag 1 (0x2L): languageEntity
        flag 2 (0x4L): capsModel
        flag 3 (0x8L): null
        flag 4 (0x10L): progressVisibility.android.view.View.GONE
        flag 5 (0x20L): progressVisibility.android.view.View.VISIBLE
    flag mapping end*/
}
