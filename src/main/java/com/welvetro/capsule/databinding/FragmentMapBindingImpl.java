/*
 * Binds the map fragment's layout to four variables (a language entity, a user, a navigation view
 * model and an observable number) and passes them on to three included layouts: toolbar, search
 * and a help notification. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and calls requestRebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks match. The number is also observed through
 * updateRegistration, so a later change inside that ObservableInt comes back through onFieldChange
 * and marks the same bit. Four bottom-menu containers get click callbacks carrying ids 1 to 4,
 * which _internalCallbackOnClick turns into navigation calls, reading the navigation model at
 * click time.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.utils.LanguageManager;

/**
 * Implementing the Listener interface lets each click wrapper call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the bindings array; each setIncludes call names the parent slot (0, 1,
        // 3), the include tag, the slot that receives the included binding (14, 15, 16) and its
        // layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {14},
            new int[] {com.welvetro.capsule.R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {15},
            new int[] {com.welvetro.capsule.R.layout.search_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_help_notification"},
            new int[] {16},
            new int[] {com.welvetro.capsule.R.layout.layout_help_notification});
        // Views that have an id but no binding expression; mapBindings stores them in slots 17 to
        // 24, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetro.capsule.R.id.cardView, 17);
        sViewsWithIds.put(com.welvetro.capsule.R.id.map_view, 18);
        sViewsWithIds.put(com.welvetro.capsule.R.id.btnLocation, 19);
        sViewsWithIds.put(com.welvetro.capsule.R.id.btnZoomIn, 20);
        sViewsWithIds.put(com.welvetro.capsule.R.id.btnZoomOut, 21);
        sViewsWithIds.put(com.welvetro.capsule.R.id.linearLayout2, 22);
        sViewsWithIds.put(com.welvetro.capsule.R.id.mapProgressBar, 23);
        sViewsWithIds.put(com.welvetro.capsule.R.id.nowLoadingView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the help notification included inside mboundView3; executeBindings passes it the
     * ObservableInt.
     */
    @Nullable
    private final com.welvetro.capsule.databinding.LayoutHelpNotificationBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 25-slot array: 0 to 13 for tagged
        // views, 14 to 16 for included bindings, 17 to 24 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, toolbar (0), search (1) and number (2), which are the
        // ids onFieldChange switches on; the other arguments give the mapped views to the base
        // class fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.gms.maps.MapView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.welvetro.capsule.databinding.SearchLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views through their tags; clearing each tag leaves it unset once
        // binding is done.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.welvetro.capsule.databinding.LayoutHelpNotificationBinding) bindings[16];
        // Links the included binding to this one, so a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.search);
        this.searchRoot.setTag(null);
        this.shadowView.setTag(null);
        this.textView3.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding so a lookup from the view can return it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        // The source ids tie each wrapper to a case in _internalCallbackOnClick: 1 camera, 2
        // files, 3 tape (mCallback37 above), 4 capsule.
        mCallback35 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        // Leaves bit 0x40 set, so the first executeBindings pass sets the texts, the shadow
        // visibility and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x40; nothing is
                // lost because 0x40 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, so their own views are rebuilt on the next pass.
        toolbar.invalidateAll();
        search.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use; the included bindings are
            // checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 18, 13 and 14 select the four variables, and any other id returns false so the
        // caller can tell the variable is not part of this layout; a value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (18 == variableId) {
            setUser((com.welvetro.capsule.data.database.entity.UserEntity) variable);
        }
        else if (13 == variableId) {
            setNavigation((com.welvetro.capsule.view_model.MainNavigationViewModel) variable);
        }
        else if (14 == variableId) {
            setNumber((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // Each setter keeps the same order: store the field, set its dirty bit under the lock,
        // notify observers of this property, then schedule a rebind; here the bit is 0x8, which
        // the 0x48 mask picks up.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable androidx.databinding.ObservableInt Number) {
        // Moves the observer from any earlier ObservableInt to this one as local field 2, so later
        // value changes arrive in onChangeNumber; passing null removes the observer.
        updateRegistration(2, Number);
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.welvetro.capsule.databinding.SearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the toolbar bit 0x1; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.welvetro.capsule.databinding.SearchLayoutBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x4 as setNumber, so a change inside the ObservableInt recomputes the
     * shadow visibility without calling setNumber again.
     */
    private boolean onChangeNumber(androidx.databinding.ObservableInt Number, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running at the same time
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        androidx.databinding.ObservableInt number = mNumber;
        java.lang.String mapHeaderText = null;
        java.lang.String commonMenuTapeText = null;
        java.lang.String commonMenuFilesText = null;
        java.lang.String commonMenuCameraText = null;
        java.lang.String commonMenuMapText = null;
        java.lang.String commonMenuCapsulesText = null;
        int numberGet = 0;
        boolean numberIsZero = false;
        int numberIsZeroViewGONEViewVISIBLE = 0;

        // 0x48 is languageEntity (0x8) or a full invalidation (0x40); each base string comes from
        // resources and passes through LanguageManager.text with the current entity, which may be
        // null.
        if ((dirtyFlags & 0x48L) != 0) {
            // localized texts for the header and the bottom menu
            mapHeaderText = LanguageManager.text(this.textView3.getResources().getString(com.welvetro.capsule.R.string.map_header), languageEntity);
            commonMenuTapeText = LanguageManager.text(this.mboundView9.getResources().getString(com.welvetro.capsule.R.string.common_menu_tape), languageEntity);
            commonMenuFilesText = LanguageManager.text(this.mboundView7.getResources().getString(com.welvetro.capsule.R.string.common_menu_files), languageEntity);
            commonMenuCameraText = LanguageManager.text(this.mboundView5.getResources().getString(com.welvetro.capsule.R.string.common_menu_camera), languageEntity);
            commonMenuMapText = LanguageManager.text(this.mboundView12.getResources().getString(com.welvetro.capsule.R.string.common_menu_map), languageEntity);
            commonMenuCapsulesText = LanguageManager.text(this.mboundView11.getResources().getString(com.welvetro.capsule.R.string.common_menu_capsules), languageEntity);
        }
        // Example: after setNumber with a value of 3, dirtyFlags holds 0x4, the 0x44 mask matches,
        // numberIsZero is false and shadowView becomes VISIBLE; with a value of 0 it becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                // A null ObservableInt leaves numberGet at 0, so the shadow view is hidden.
                if (number != null) {
                    // read number.get()
                    numberGet = number.get();
                }
            // read (number.get()) == (0)
            numberIsZero = numberGet == 0;
            if((dirtyFlags & 0x44L) != 0) {
                if(numberIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (number.get()) == (0) ? View.GONE : View.VISIBLE
            numberIsZeroViewGONEViewVISIBLE = ((numberIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on a full invalidation; each callback reads mNavigation at
        // click time, so a later setNavigation needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback35);
            this.mboundView6.setOnClickListener(mCallback36);
            this.mboundView8.setOnClickListener(mCallback37);
        }
        // This test has to use the same mask as the text computation above, or the null starting
        // values of those locals would be written to the views.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, commonMenuCapsulesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, commonMenuMapText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commonMenuCameraText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commonMenuFilesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, commonMenuTapeText);
            // The search and toolbar bindings receive the entity itself rather than computed
            // strings.
            this.search.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, mapHeaderText);
            this.toolbar.setLanguageEntity(languageEntity);
        }
        // The help notification gets the ObservableInt object, while the shadow view uses the
        // value read above.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView31.setNumber(number);
            this.shadowView.setVisibility(numberIsZeroViewGONEViewVISIBLE);
        }
        // 0x60 is navigation or a full invalidation; the 0x50 test below is user or a full
        // invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setNavigation(navigation);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbar.setUser(user);
        }
        // Runs the pending work of each included binding in this same pass, including the values
        // just set on them.
        executeBindingsOn(toolbar);
        executeBindingsOn(search);
        executeBindingsOn(mboundView31);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 comes from mCallback38 on mboundView10.
            case 4: {
                // localize variables for thread safety
                boolean navigationOpenCapsuleJavaLangObjectNull = false;
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationOpenCapsuleJavaLangObjectNull = (navigation) != (null);
                if (navigationOpenCapsuleJavaLangObjectNull) {


                    navigation.openCapsule();
                }
                break;
            }
            // Id 1 comes from mCallback35 on mboundView4.
            case 1: {
                // localize variables for thread safety
                boolean navigationOpenCameraJavaLangObjectNull = false;
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationOpenCameraJavaLangObjectNull = (navigation) != (null);
                if (navigationOpenCameraJavaLangObjectNull) {


                    navigation.openCamera();
                }
                break;
            }
            // Id 3 comes from mCallback37 on mboundView8.
            case 3: {
                // localize variables for thread safety
                boolean navigationOpenTapeJavaLangObjectNull = false;
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationOpenTapeJavaLangObjectNull = (navigation) != (null);
                if (navigationOpenTapeJavaLangObjectNull) {


                    navigation.openTape();
                }
                break;
            }
            // Id 2 comes from mCallback36 on mboundView6.
            case 2: {
                // localize variables for thread safety
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                boolean navigationOpenFilesJavaLangObjectNull = false;


                navigationOpenFilesJavaLangObjectNull = (navigation) != (null);
                if (navigationOpenFilesJavaLangObjectNull) {


                    navigation.openFiles();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): search
        flag 2 (0x4L): number
        flag 3 (0x8L): languageEntity
        flag 4 (0x10L): user
        flag 5 (0x20L): navigation
        flag 6 (0x40L): all (invalidateAll)
        flag 7 (0x80L): number.get() != 0
        flag 8 (0x100L): number.get() == 0
    flag mapping end*/
}
