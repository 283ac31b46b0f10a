/*
 * Keeps one drawer list row in step with a user log entry and the main view model. Setters and the
 * observable-field callback set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits and rewrites only the texts they affect. The row shows a quoted file
 * name, a time string and an action string, the last two computed by TimeUtil and DrawerItemUtil
 * from the model and the view model's language field. That field is watched through registration
 * slot 0, so replacing its value re-runs the time and action texts without any setter call.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;

public class ItemRvDrawerBindingImpl extends ItemRvDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag; hashTagLine lands in slot 4 of the five-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hashTagLine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView actionView;

    /**
     * Bits: 0x1 language field changed, 0x2 model set, 0x4 view model set, 0x8 full rebind.
     * Starting at -1 marks every bit dirty until invalidateAll in the constructor narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRvDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable registration slots, and slot 0 is the view model's
        // language field. Slots 3 and 4 of the mapped array are the file name text and the hashtag
        // flexbox, which the superclass holds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find each bound view.
        this.fileName.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 alone falls inside both the 0xf and 0xa masks, so every
            // text is rewritten.
            mDirtyFlags = 8L;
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
        // 12 and 11 are the ids of the model and mainViewModel variables; any other id returns
        // false so the caller knows it was not taken.
        if (12 == variableId) {
            setModel((com.welvetro.capsule.data.model.user.UserLogModel) variable);
        }
        else if (11 == variableId) {
            setMainViewModel((com.welvetro.capsule.view_model.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetro.capsule.data.model.user.UserLogModel Model) {
        // The model is a plain object that is not registered for callbacks, so changes made inside
        // it show only after another setModel or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.welvetro.capsule.view_model.MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelEntityObservableField((androidx.databinding.ObservableField<com.welvetro.capsule.data.database.entity.LanguageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelEntityObservableField(androidx.databinding.ObservableField<com.welvetro.capsule.data.database.entity.LanguageEntity> MainViewModelEntityObservableField, int fieldId) {
        // Field id 0 is what ObservableField sends from set(), meaning the whole value changed;
        // other ids return false and schedule no rebind.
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
        // Copies and clears the flags under the lock, so a change arriving while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFileName = null;
        long modelCreated = 0;
        java.lang.String drawerTime = null;
        java.lang.String userAction = null;
        com.welvetro.capsule.data.model.user.UserLogModel model = mModel;
        com.welvetro.capsule.view_model.MainActivityViewModel mainViewModel = mMainViewModel;
        androidx.databinding.ObservableField<com.welvetro.capsule.data.database.entity.LanguageEntity> mainViewModelEntityObservableField = null;

        // 0xf is any bit; both computed texts depend on both variables. A null model leaves
        // created at 0, and a null view model passes a null field to the utilities.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.created
                    modelCreated = model.created;
                }
                if (mainViewModel != null) {
                    // read mainViewModel.entityObservableField
                    mainViewModelEntityObservableField = mainViewModel.entityObservableField;
                }
                // Registering whatever field is current, null included, moves the slot-0 listener
                // to it, so a replaced view model no longer triggers this row.
                updateRegistration(0, mainViewModelEntityObservableField);

                drawerTime = com.welvetro.capsule.utils.TimeUtil.convertDrawerTime(modelCreated, mainViewModelEntityObservableField);
                userAction = com.welvetro.capsule.utils.DrawerItemUtil.getUserAction(model, mainViewModelEntityObservableField);

                // 0xa is model set or full rebind, because the file name depends only on the
                // model. Example: getFileName returning a.txt gives "a.txt" with the quotes; a
                // null return becomes the text null in quotes through string concatenation.
                if((dirtyFlags & 0xaL) != 0) {
                        java.lang.String quotedStart = ("\"") + (com.welvetro.capsule.utils.DrawerItemUtil.getFileName(model));
                        modelFileName = (quotedStart) + ("\"");
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, modelFileName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, drawerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, userAction);
        }
    }
}
