/*
 * Binds the create-capsule form to a CapsuleEntity, a CapsuleViewModel and a LanguageEntity, and
 * writes user edits back into the entity. The setters and the observed sendingCapsule flag set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The three text fields and the two check boxes
 * push their values back through inverse listeners, which write straight into the fields of
 * whichever capsule is bound at that moment. The visibility of the file prompts, and of the button
 * and progress bar pair, is derived from capsule strings and the sending flag.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

/**
 * Holds the three views that have no public field, plus the five two-way listeners. The ten view
 * fields inherited from FragmentCreateCapsuleMainBinding make up the rest of the 13 mapped slots.
 */
public class FragmentCreateCapsuleMainBindingImpl extends FragmentCreateCapsuleMainBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, so mapBindings locates all 13 views by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are the labels beside the geo and public check boxes; they receive only localized
     * text, never capsule data.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener capsuleDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of capsuleDescription once setTextWatcher has attached it, and
        // copies the text into capsule.description. With no capsule bound, the edit is dropped. No
        // dirty bit is set, so writing back does not schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of capsule.description
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(capsuleDescription);
            // localize variables for thread safety
            // capsule
            com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
            // capsule != null
            boolean capsuleJavaLangObjectNull = false;

            // mCapsule is read once into a local, so a concurrent setCapsule cannot swap the
            // entity between this null check and the write.
            capsuleJavaLangObjectNull = (capsule) != (null);
            if (capsuleJavaLangObjectNull) {
                capsule.description = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Follows the same pattern for the hashtag field, writing the text into capsule.keywords.
     */
    private InverseBindingListener capsuleHashTagandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of capsule.keywords
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(capsuleHashTag);
            // localize variables for thread safety
            // capsule
            com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
            // capsule != null
            boolean capsuleJavaLangObjectNull = false;

            capsuleJavaLangObjectNull = (capsule) != (null);
            if (capsuleJavaLangObjectNull) {
                capsule.keywords = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Follows the same pattern for the name field, writing the text into capsule.title.
     */
    private InverseBindingListener capsuleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of capsule.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(capsuleName);
            // localize variables for thread safety
            // capsule
            com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
            // capsule != null
            boolean capsuleJavaLangObjectNull = false;

            capsuleJavaLangObjectNull = (capsule) != (null);
            if (capsuleJavaLangObjectNull) {
                capsule.title = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Check box variant: it reads isChecked() and stores the result in capsule.geoCapsule. It is
     * attached through CompoundButtonBindingAdapter.setListeners rather than a text watcher.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of capsule.geoCapsule
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // capsule
            com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
            // capsule != null
            boolean capsuleJavaLangObjectNull = false;

            capsuleJavaLangObjectNull = (capsule) != (null);
            if (capsuleJavaLangObjectNull) {
                capsule.geoCapsule = callbackArg_0;
            }
        }
    };
    /**
     * Check box variant for freeCheckBox: it stores isChecked() in capsule.free, or drops the
     * value when no capsule is bound.
     */
    private InverseBindingListener freeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of capsule.free
            boolean callbackArg_0 = freeCheckBox.isChecked();
            // localize variables for thread safety
            // capsule
            com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
            // capsule != null
            boolean capsuleJavaLangObjectNull = false;

            capsuleJavaLangObjectNull = (capsule) != (null);
            if (capsuleJavaLangObjectNull) {
                capsule.free = callbackArg_0;
            }
        }
    };

    /**
     * mapBindings fills a 13-slot array from the view tree under root, and the private constructor
     * then hands each slot to its field.
     */
    public FragmentCreateCapsuleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCapsuleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is slot 0, used for
        // capsuleViewModel.sendingCapsule. The bindings indices that follow are the slots assigned
        // to each tagged view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.capsuleDescription.setTag(null);
        this.capsuleEndDate.setTag(null);
        this.capsuleHashTag.setTag(null);
        this.capsuleName.setTag(null);
        this.checkBox.setTag(null);
        this.createCapsule.setTag(null);
        this.freeCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.noFileTextView.setTag(null);
        this.progressBar.setTag(null);
        this.selectFileTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit 0x20, so the first executeBindings fills every view and
        // attaches the two-way listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so any earlier bits are replaced. 0x20 alone is enough, because
     * the language, view-model and capsule masks all include it and the file section follows from
     * the capsule one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (3 == variableId) {
            setCapsuleViewModel((com.welvetro.capsule.view_model.CapsuleViewModel) variable);
        }
        else if (2 == variableId) {
            setCapsule((com.welvetro.capsule.data.database.entity.CapsuleEntity) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and sets bit 0x2, so only the localized hints and labels are recomputed.
     * It then notifies property 9 and schedules a rebind.
     */
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity) {
        this.mLanguageEntity = languageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 runs the sending section, which re-reads sendingCapsule from the new view model and
     * moves the observer registration to it.
     */
    public void setCapsuleViewModel(@Nullable com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel) {
        this.mCapsuleViewModel = capsuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-reads every capsule field into the views and recomputes the file prompt
     * visibility.
     */
    public void setCapsule(@Nullable com.welvetro.capsule.data.database.entity.CapsuleEntity capsule) {
        this.mCapsule = capsule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference: unlike the other setters, it sets no dirty bit and requests no
     * rebind.
     */
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel navigation) {
        this.mNavigation = navigation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCapsuleViewModelSendingCapsule((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableBoolean.set reports.
     * The method then sets bit 0x1 and returns true so a rebind follows.
     */
    private boolean onChangeCapsuleViewModelSendingCapsule(androidx.databinding.ObservableBoolean CapsuleViewModelSendingCapsule, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one consistent set
        // of inputs.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.view_model.CapsuleViewModel capsuleViewModel = mCapsuleViewModel;
        com.welvetro.capsule.data.database.entity.CapsuleEntity capsule = mCapsule;
        java.lang.String hashTagHint = null;
        java.lang.String addFilesText = null;
        java.lang.String descriptionHint = null;
        java.lang.String nameHint = null;
        java.lang.String createCapsuleButtonText = null;
        java.lang.String filesSelectedChangeText = null;
        java.lang.String periodHint = null;
        java.lang.String publicCapsuleText = null;
        java.lang.String geoCapsuleText = null;
        androidx.databinding.ObservableBoolean capsuleViewModelSendingCapsule = null;
        boolean capsuleViewModelSendingCapsuleGet = false;
        int capsuleViewModelSendingCapsuleViewGONEViewVISIBLE = 0;
        int capsuleViewModelSendingCapsuleViewVISIBLEViewGONE = 0;
        java.lang.String capsuleCatalogs = null;
        boolean capsuleCatalogsIsEmpty = false;
        java.lang.String capsuleKeywords = null;
        java.lang.String capsuleExpired = null;
        java.lang.String capsuleTitle = null;
        java.lang.String capsuleDescriptionText = null;
        boolean capsuleGeoCapsule = false;
        boolean capsuleFree = false;
        java.lang.String capsuleFiles = null;
        boolean capsuleFilesIsEmpty = false;
        int capsuleFilesIsEmptyViewVISIBLEViewGONE = 0;
        int capsuleFilesIsEmptyViewGONEViewVISIBLE = 0;
        int noFileTextViewVisibility = 0;
        int selectFileTextViewVisibility = 0;

        // Runs when the language changes or on a full refresh. Each hint or label is the view's
        // resource string passed to LanguageManager.text together with the current languageEntity.
        if ((dirtyFlags & 0x22L) != 0) {

                // read LanguageManager.text(capsuleHashTag.getResources().getString(R.string.hash_tag), languageEntity)
                hashTagHint = com.welvetro.capsule.utils.LanguageManager.text(capsuleHashTag.getResources().getString(R.string.hash_tag), languageEntity);
                // read LanguageManager.text(noFileTextView.getResources().getString(R.string.create_capsule_add_files_text), languageEntity)
                addFilesText = com.welvetro.capsule.utils.LanguageManager.text(noFileTextView.getResources().getString(R.string.create_capsule_add_files_text), languageEntity);
                // read LanguageManager.text(capsuleDescription.getResources().getString(R.string.capsule_description), languageEntity)
                descriptionHint = com.welvetro.capsule.utils.LanguageManager.text(capsuleDescription.getResources().getString(R.string.capsule_description), languageEntity);
                // read LanguageManager.text(capsuleName.getResources().getString(R.string.capsule_name), languageEntity)
                nameHint = com.welvetro.capsule.utils.LanguageManager.text(capsuleName.getResources().getString(R.string.capsule_name), languageEntity);
                // read LanguageManager.text(createCapsule.getResources().getString(R.string.create_capsule_button), languageEntity)
                createCapsuleButtonText = com.welvetro.capsule.utils.LanguageManager.text(createCapsule.getResources().getString(R.string.create_capsule_button), languageEntity);
                // read LanguageManager.text(selectFileTextView.getResources().getString(R.string.files_selected_change), languageEntity)
                filesSelectedChangeText = com.welvetro.capsule.utils.LanguageManager.text(selectFileTextView.getResources().getString(R.string.files_selected_change), languageEntity);
                // read LanguageManager.text(capsuleEndDate.getResources().getString(R.string.capsule_period), languageEntity)
                periodHint = com.welvetro.capsule.utils.LanguageManager.text(capsuleEndDate.getResources().getString(R.string.capsule_period), languageEntity);
                // read LanguageManager.text(mboundView7.getResources().getString(R.string.create_public_capsule), languageEntity)
                publicCapsuleText = com.welvetro.capsule.utils.LanguageManager.text(mboundView7.getResources().getString(R.string.create_public_capsule), languageEntity);
                // read LanguageManager.text(mboundView5.getResources().getString(R.string.create_geo_capsule), languageEntity)
                geoCapsuleText = com.welvetro.capsule.utils.LanguageManager.text(mboundView5.getResources().getString(R.string.create_geo_capsule), languageEntity);
        }
        // Runs on a sending flag change, a new view model or a full refresh. For example,
        // sendingCapsule true gives createCapsule GONE and progressBar VISIBLE, and false gives
        // the reverse.
        if ((dirtyFlags & 0x25L) != 0) {

                if (capsuleViewModel != null) {
                    // read capsuleViewModel.sendingCapsule
                    capsuleViewModelSendingCapsule = capsuleViewModel.sendingCapsule;
                }
            // Moves the slot 0 observer to the current ObservableBoolean, or drops it when the
            // view model or flag is null. Later set calls then reach onFieldChange.
            updateRegistration(0, capsuleViewModelSendingCapsule);


                // A null view model or flag leaves the value false, so the button shows and the
                // progress bar stays hidden.
                if (capsuleViewModelSendingCapsule != null) {
                    // read capsuleViewModel.sendingCapsule.get()
                    capsuleViewModelSendingCapsuleGet = capsuleViewModelSendingCapsule.get();
                }
            // The bits set here record which branch of each visibility ternary was taken.
            if((dirtyFlags & 0x25L) != 0) {
                if(capsuleViewModelSendingCapsuleGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read capsuleViewModel.sendingCapsule.get() ? View.GONE : View.VISIBLE
                capsuleViewModelSendingCapsuleViewGONEViewVISIBLE = ((capsuleViewModelSendingCapsuleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read capsuleViewModel.sendingCapsule.get() ? View.VISIBLE : View.GONE
                capsuleViewModelSendingCapsuleViewVISIBLEViewGONE = ((capsuleViewModelSendingCapsuleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null capsule every string stays null and both booleans stay false. The
                // text fields are then cleared and both boxes unchecked.
                if (capsule != null) {
                    // read capsule.keywords
                    capsuleKeywords = capsule.keywords;
                    // read capsule.expired
                    capsuleExpired = capsule.expired;
                    // read capsule.catalogs
                    capsuleCatalogs = capsule.catalogs;
                    // read capsule.title
                    capsuleTitle = capsule.title;
                    // read capsule.geoCapsule
                    capsuleGeoCapsule = capsule.geoCapsule;
                    // read capsule.free
                    capsuleFree = capsule.free;
                    // read capsule.description
                    capsuleDescriptionText = capsule.description;
                }


                // A null catalogs string counts as non-empty, because capsuleCatalogsIsEmpty keeps
                // its false default.
                if (capsuleCatalogs != null) {
                    // read capsule.catalogs.isEmpty()
                    capsuleCatalogsIsEmpty = capsuleCatalogs.isEmpty();
                }
            // Empty catalogs sets 0x80 and 0x2000, which is what lets the next section read
            // capsule.files. Otherwise 0x40 and 0x1000 are set, and files is not read in this
            // pass.
            if((dirtyFlags & 0x28L) != 0) {
                if(capsuleCatalogsIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Entered only when catalogs was empty in this pass. 0x80 and 0x2000 are set together
        // above, so both file visibility values below get computed.
        if ((dirtyFlags & 0x2080L) != 0) {

                if (capsule != null) {
                    // read capsule.files
                    capsuleFiles = capsule.files;
                }


                // A null files string counts as non-empty, the same rule that applies to catalogs.
                if (capsuleFiles != null) {
                    // read capsule.files.isEmpty()
                    capsuleFilesIsEmpty = capsuleFiles.isEmpty();
                }
            if((dirtyFlags & 0x2000L) != 0) {
                if(capsuleFilesIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(capsuleFilesIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                // read capsule.files.isEmpty() ? View.VISIBLE : View.GONE
                capsuleFilesIsEmptyViewVISIBLEViewGONE = ((capsuleFilesIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read capsule.files.isEmpty() ? View.GONE : View.VISIBLE
                capsuleFilesIsEmptyViewGONEViewVISIBLE = ((capsuleFilesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: catalogs "" and files "" give noFileTextView VISIBLE and selectFileTextView
        // GONE. Catalogs "" with files "a" flips both. Any non-empty or null catalogs gives GONE
        // and VISIBLE without looking at files.
        if ((dirtyFlags & 0x28L) != 0) {

                // read capsule.catalogs.isEmpty() ? (capsule.files.isEmpty() ? View.VISIBLE : View.GONE) : View.GONE
                noFileTextViewVisibility = ((capsuleCatalogsIsEmpty) ? (capsuleFilesIsEmptyViewVISIBLEViewGONE) : (android.view.View.GONE));
                // read capsule.catalogs.isEmpty() ? (capsule.files.isEmpty() ? View.GONE : View.VISIBLE) : View.VISIBLE
                selectFileTextViewVisibility = ((capsuleCatalogsIsEmpty) ? (capsuleFilesIsEmptyViewGONEViewVISIBLE) : (android.view.View.VISIBLE));
        }
        // Applied only with the language or full-refresh bit, so a capsule change leaves hints and
        // labels as they were.
        if ((dirtyFlags & 0x22L) != 0) {

            this.capsuleDescription.setHint(descriptionHint);
            this.capsuleEndDate.setHint(periodHint);
            this.capsuleHashTag.setHint(hashTagHint);
            this.capsuleName.setHint(nameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createCapsule, createCapsuleButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, geoCapsuleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, publicCapsuleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noFileTextView, addFilesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFileTextView, filesSelectedChangeText);
        }
        // On later passes the listeners attached below are already in place, so a changed value
        // set here is echoed back into the same capsule field.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capsuleDescription, capsuleDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capsuleEndDate, capsuleExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capsuleHashTag, capsuleKeywords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capsuleName, capsuleTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, capsuleGeoCapsule);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.freeCheckBox, capsuleFree);
            this.noFileTextView.setVisibility(noFileTextViewVisibility);
            this.selectFileTextView.setVisibility(selectFileTextViewVisibility);
        }
        // The listeners are attached only on a full refresh. On the first pass this happens after
        // the initial text and checks are set, so those values are not written back.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.capsuleDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, capsuleDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.capsuleHashTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, capsuleHashTagandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.capsuleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, capsuleNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.freeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, freeCheckBoxandroidCheckedAttrChanged);
        }
        // Uses the same mask as the sending section, so the button and the progress bar always get
        // opposite visibilities.
        if ((dirtyFlags & 0x25L) != 0) {

            this.createCapsule.setVisibility(capsuleViewModelSendingCapsuleViewGONEViewVISIBLE);
            this.progressBar.setVisibility(capsuleViewModelSendingCapsuleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): capsuleViewModel.sendingCapsule
        flag 1 (0x2L): languageEntity
        flag 2 (0x4L): capsuleViewModel
        flag 3 (0x8L): capsule
        flag 4 (0x10L): navigation
        flag 5 (0x20L): null
        flag 6 (0x40L): capsule.catalogs.isEmpty() ? (capsule.files.isEmpty() ? View.GONE : View.VISIBLE) : View.VISIBLE == false
        flag 7 (0x80L): capsule.catalogs.isEmpty() ? (capsule.files.isEmpty() ? View.GONE : View.VISIBLE) : View.VISIBLE == true
        flag 8 (0x100L): capsuleViewModel.sendingCapsule.get() ? View.GONE : View.VISIBLE == false
        flag 9 (0x200L): capsuleViewModel.sendingCapsule.get() ? View.GONE : View.VISIBLE == true
        flag 10 (0x400L): capsuleViewModel.sendingCapsule.get() ? View.VISIBLE : View.GONE == false
        flag 11 (0x800L): capsuleViewModel.sendingCapsule.get() ? View.VISIBLE : View.GONE == true
        flag 12 (0x1000L): capsule.catalogs.isEmpty() ? (capsule.files.isEmpty() ? View.VISIBLE : View.GONE) : View.GONE == false
        flag 13 (0x2000L): capsule.catalogs.isEmpty() ? (capsule.files.isEmpty() ? View.VISIBLE : View.GONE) : View.GONE == true
        flag 14 (0x4000L): capsule.files.isEmpty() ? View.VISIBLE : View.GONE == false
        flag 15 (0x8000L): capsule.files.isEmpty() ? View.VISIBLE : View.GONE == true
        flag 16 (0x10000L): capsule.files.isEmpty() ? View.GONE : View.VISIBLE == false
        flag 17 (0x20000L): capsule.files.isEmpty() ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
