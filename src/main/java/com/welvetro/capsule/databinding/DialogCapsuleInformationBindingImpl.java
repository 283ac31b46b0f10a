/*
 * Fills a capsule information dialog: four label views get localized strings and three get the
 * capsule's title and two converted dates. Each setter stores its variable, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under a lock
 * and refreshes only the view groups whose bits are set. The labels are keyed by mask 0x5 and the
 * model texts by mask 0x6, so bit 0x4 from invalidateAll refreshes both groups.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

/**
 * Same seven text bindings as map_capsule_information: labels from the language entity, title and
 * dates from the model, each variable with its own dirty bit.
 */
public class DialogCapsuleInformationBindingImpl extends DialogCapsuleInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts, so there is nothing to map for them.
        sIncludes = null;
        // closeButton has an id but no expression. Its slot 8 follows the root (slot 0) and the
        // seven bound text views (slots 1 to 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogCapsuleInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCapsuleInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] is closeButton, which has no field of its own here, and bindings[0] is the
        // root LinearLayout. The local field count 0 means no observable fields are watched, which
        // is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tag is cleared once its view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass fills all seven views, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x4 matches both 0x5 and 0x6, so the
                // next pass recomputes every text from the current values, null ones included.
                mDirtyFlags = 0x4L;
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
        // 9 and 12 are the same ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not held here.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (12 == variableId) {
            setModel((com.welvetro.capsule.data.model.caps.CapsMapResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Only schedules executeBindings. Several setter calls before that pass merge their bits
        // into one refresh.
        super.requestRebind();
    }
    public void setModel(@Nullable com.welvetro.capsule.data.model.caps.CapsMapResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.data.model.caps.CapsMapResponse model = mModel;
        java.lang.String languageEntityTextCreateDate = null;
        java.lang.String languageEntityTextCapsuleInfo = null;
        java.lang.String languageEntityTextOpenDate = null;
        java.lang.String modelTitle = null;
        java.lang.String modelCreatedDate = null;
        com.welvetro.capsule.data.model.TimeModel modelCreated = null;
        java.lang.String languageEntityTextCapsuleName = null;
        java.lang.String modelDatePrivateExpiredDate = null;
        com.welvetro.capsule.data.model.TimeModel modelDatePrivateExpired = null;
        java.lang.String modelCreatedDateConverted = null;
        java.lang.String modelDatePrivateExpiredDateConverted = null;

        // With only setModel called, dirty is 0x2. Then 0x2 & 0x5 is 0, so the labels are skipped,
        // while 0x2 & 0x6 is 2, so the title and dates are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                    // Each label reads its string resource through its own view's resources and
                    // hands it, with the entity as given (null included), to LanguageManager.text.
                    languageEntityTextCreateDate = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView4.getResources().getString(R.string.create_date), languageEntity);
                    languageEntityTextCapsuleInfo = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView1.getResources().getString(R.string.capsule_info), languageEntity);
                    languageEntityTextOpenDate = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView6.getResources().getString(R.string.open_date), languageEntity);
                    languageEntityTextCapsuleName = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView2.getResources().getString(R.string.capsule_name), languageEntity);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null model leaves the title and both dates null. A null created or
            // datePrivateExpired leaves only its own date null.
            if (model != null) {
                // read model.created
                modelCreated = model.getCreated();
                // read model.title
                modelTitle = model.getTitle();
                // read model.datePrivateExpired
                modelDatePrivateExpired = model.getDatePrivateExpired();
            }


                if (modelCreated != null) {
                    // read model.created.date
                    modelCreatedDate = modelCreated.getDate();
                }
                if (modelDatePrivateExpired != null) {
                    // read model.datePrivateExpired.date
                    modelDatePrivateExpiredDate = modelDatePrivateExpired.getDate();
                }

                // convertFileTime is called even when the raw date is null, so what that view
                // shows depends on how it treats null.
                modelCreatedDateConverted = com.welvetro.capsule.utils.TimeUtil.convertFileTime(modelCreatedDate);
                modelDatePrivateExpiredDateConverted = com.welvetro.capsule.utils.TimeUtil.convertFileTime(modelDatePrivateExpiredDate);
        }
        // The views are set only after every value has been computed, using the same two masks as
        // the reads above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEntityTextCapsuleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageEntityTextCapsuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languageEntityTextCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languageEntityTextOpenDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCreatedDateConverted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDatePrivateExpiredDateConverted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
