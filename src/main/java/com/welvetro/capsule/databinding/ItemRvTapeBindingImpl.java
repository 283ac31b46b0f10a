/*
 * Writes a capsule model's title, description, user name and disclosure date into four text views
 * of item_rv_tape. The constructor locates all thirteen views once through mapBindings, then
 * invalidateAll marks everything dirty and schedules the first pass. Setting the capsule model
 * raises a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object's lock, derives the four strings from one snapshot of the model and pushes them
 * through TextViewBindingAdapter. mDirtyFlags is the state shared between setter callers and the
 * binding pass, and the object's lock guards it.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class ItemRvTapeBindingImpl extends ItemRvTapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has only an id its slot in the bindings array. Slots 0 to 4 hold
        // the views whose content is bound, found through their layout tags, and slots 5 to 12
        // hold these id-only views, which is why mapBindings sizes the array at 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.progressBar3, 7);
        sViewsWithIds.put(R.id.btnShareCapsule, 8);
        sViewsWithIds.put(R.id.btnLikeCapsule, 9);
        sViewsWithIds.put(R.id.tvLikeCount, 10);
        sViewsWithIds.put(R.id.btnChat, 11);
        sViewsWithIds.put(R.id.hashTagLine, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In executeBindings, views 1 to 4 receive, in order, the title, the description, the user
     * name and the disclosure text; view 0 is the layout root.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRvTapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and puts each tagged or id-mapped view
        // into its slot of a 13-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRvTapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because neither variable is registered as an
        // observable this binding listens to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to find this view during mapping, once the reference is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find the
        // existing binding instead of building a new one.
        setRootTag(root);
        // Comes last because it schedules the first binding pass, which reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x4 instead of ORing it. executeBindings masks with
                // 0x6, so 0x4 rewrites all four texts just as a capsModel change would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a freshly built binding reports pending work until
            // its first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not know, so a caller that sets variables by id can tell
        // that nothing was stored.
        boolean variableSet = true;
        // languageEntity
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        // capsModel
        else if (1 == variableId) {
            setCapsModel((com.welvetro.capsule.data.model.caps.CapsMapResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
    }

    @Override
    public void setCapsModel(@Nullable com.welvetro.capsule.data.model.caps.CapsMapResponse CapsModel) {
        this.mCapsModel = CapsModel;
        synchronized(this) {
            // Bit 0x2 marks capsModel as changed. A null model is accepted and leaves title and
            // description null on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable routes to capsModel, so listeners for that
        // property learn of the new value.
        notifyPropertyChanged(1);
        // Only schedules executeBindings, so several setter calls before the next pass are handled
        // together in one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter running during
        // this pass sets fresh bits and gets its own later rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one value even if the
        // setter replaces the field meanwhile.
        com.welvetro.capsule.data.model.caps.CapsMapResponse capsModel = mCapsModel;
        java.lang.String capsModelGetTitle = null;
        com.welvetro.capsule.data.model.TimeModel capsModelDatePrivateExpired = null;
        java.lang.String capsModelGetDescription = null;
        java.lang.String capsModelDatePrivateExpiredGetDate = null;
        java.lang.String userName = null;
        java.lang.String finalTime = null;

        // 0x6 covers a capsModel change (0x2) and a full invalidation (0x4). After invalidateAll,
        // 0x4 & 0x6 = 0x4, so all texts are bound; with neither bit set, no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, title, description and expiry object all stay null.
                if (capsModel != null) {
                    // read capsModel.title
                    capsModelGetTitle = capsModel.getTitle();
                    // read capsModel.description
                    capsModelGetDescription = capsModel.getDescription();
                    // read capsModel.datePrivateExpired
                    capsModelDatePrivateExpired = capsModel.getDatePrivateExpired();
                }


                // read UserNameUtil.createUserName(capsModel)
                userName = com.welvetro.capsule.utils.UserNameUtil.createUserName(capsModel);


                // The model goes to UserNameUtil.createUserName above even when it is null. The
                // date is read only when the model carries an expiry object; otherwise null is
                // passed to TimeUtil.convertFileTime.
                if (capsModelDatePrivateExpired != null) {
                    // read capsModel.datePrivateExpired.date
                    capsModelDatePrivateExpiredGetDate = capsModelDatePrivateExpired.getDate();
                }


                // read ("Date of disclosure:") + (TimeUtil.convertFileTime(capsModel.datePrivateExpired.date))
                finalTime = ("Date of disclosure:") + (com.welvetro.capsule.utils.TimeUtil.convertFileTime(capsModelDatePrivateExpiredGetDate));
        }
        // TextViewBindingAdapter.setText skips the update when the new text matches what the view
        // already shows, so a field that has not changed causes no redraw.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, capsModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, capsModelGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, finalTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): capsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
