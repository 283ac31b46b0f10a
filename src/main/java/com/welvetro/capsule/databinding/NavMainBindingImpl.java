/*
 * Binds the navigation drawer layout: eight labels come from a LanguageEntity, and eight clickable
 * views forward taps to a MainNavigationViewModel. Each click listener is created once with a
 * source number from 1 to 8 and calls back into _internalCallbackOnClick, which reads mNavigation
 * at tap time and calls the matching view-model method. Setters set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits, refreshes labels on bit 0x1 or 0x4,
 * and attaches listeners only on bit 0x4. Because listeners read the view model when tapped,
 * setNavigation changes no view and takes effect on the next tap.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.generated.callback.OnClickListener;

public class NavMainBindingImpl extends NavMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, at slot 15; every other bound view comes from its
        // own slot in the 16-entry array.
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Field names do not match source ids; the constructor pairs them, for example mCallback13
     * with 8 and mCallback6 with 1.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public NavMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: slot 0 is the root layout, 14 the login button, 15
        // the recycler view, and 1 to 13 the other layouts and labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NavMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; slots 14 and 15 become
        // the parent's loginButton and recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Tags on the login button and the fourteen slot views are cleared once captured; the
        // recycler view, found by id, is left as it is.
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 8);
        mCallback11 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it drives both the label block through mask 0x5 and the
                // listener block through mask 0x4.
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
        // Id 9 goes to setLanguageEntity and 13 to setNavigation; other ids return false so the
        // caller knows this binding lacks the variable, and a wrong object type fails the cast.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // The field is written before bit 0x1 is set, so the next pass sees the new entity;
        // property id 9 is notified before the rebind request.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        // Sets bit 0x2, which no block in executeBindings tests, so the rebind it requests updates
        // no view; the stored model is read only when a view is tapped.
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing inside the view
        // model or entity triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setter that runs mid-pass set a
        // fresh bit and get another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the entity is copied to a local; no view displays the view model, so this pass
        // never reads it.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String languageEntityTextCapsuleTap = null;
        java.lang.String languageEntityTextMenuCreate = null;
        java.lang.String languageEntityTextMenuUpload = null;
        java.lang.String languageEntityTextCapsuleMap = null;
        java.lang.String languageEntityTextNewCapsule = null;
        java.lang.String languageEntityTextMenuChat = null;
        java.lang.String languageEntityTextAppName = null;
        java.lang.String languageEntityTextMenuLatest = null;

        // Example: setLanguageEntity alone leaves flags 0x1; 0x1 & 0x5 is nonzero, so all eight
        // labels are recomputed, while the listener block below, needing 0x4, is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                    // Each label passes a resource string and the current entity, possibly null,
                    // to LanguageManager.text; the login button's label comes from
                    // R.string.new_capsule.
                    languageEntityTextCapsuleTap = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView8.getResources().getString(R.string.capsule_tap), languageEntity);
                    languageEntityTextMenuCreate = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView6.getResources().getString(R.string.menu_create), languageEntity);
                    languageEntityTextMenuUpload = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView4.getResources().getString(R.string.menu_upload), languageEntity);
                    languageEntityTextCapsuleMap = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView10.getResources().getString(R.string.capsule_map), languageEntity);
                    languageEntityTextNewCapsule = com.welvetro.capsule.utils.LanguageManager.text(this.loginButton.getResources().getString(R.string.new_capsule), languageEntity);
                    languageEntityTextMenuChat = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView12.getResources().getString(R.string.menu_chat), languageEntity);
                    languageEntityTextAppName = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView2.getResources().getString(R.string.app_name), languageEntity);
                    languageEntityTextMenuLatest = com.welvetro.capsule.utils.LanguageManager.text(this.mboundView13.getResources().getString(R.string.menu_latest), languageEntity);
        }
        // Listeners need attaching only on a full refresh, since they never change after
        // construction and read mNavigation themselves.
        if ((dirtyFlags & 0x4L) != 0) {

            // Tap pairing: login button to source 8, root 0 to 1, layout 1 to 2, layout 3 to 3,
            // layout 5 to 4, layout 7 to 5, layout 9 to 6 and layout 11 to 7; the switch in
            // _internalCallbackOnClick turns those numbers into view-model calls.
            this.loginButton.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        // Labels are written under the same mask as their computation, so a label is set only in a
        // pass that recomputed it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, languageEntityTextNewCapsule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languageEntityTextCapsuleMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languageEntityTextMenuChat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, languageEntityTextMenuLatest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageEntityTextAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languageEntityTextMenuUpload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languageEntityTextMenuCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, languageEntityTextCapsuleTap);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the login button runs mCallback13 with source 8, which reaches the
        // createCapsule case; while no navigation model is set, every case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.emptyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.closeDrawerMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.createRootFile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.createRootFolder();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.openTape();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.openMap();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.openChat();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.createCapsule();
                }
                break;
            }
            // Source numbers outside 1 to 8 fall through here with no effect; the constructor
            // creates none.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageEntity
        flag 1 (0x2L): navigation
        flag 2 (0x4L): null
    flag mapping end*/
}
