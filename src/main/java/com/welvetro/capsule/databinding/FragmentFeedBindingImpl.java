/*
 * Binds the feed screen layout to a language entity, a user, a MainNavigationViewModel and an
 * ObservableInt. It drives a root ConstraintLayout, four included layouts (toolbar, search, main
 * content, help notification) and four clickable menu entries. Each setter ORs a bit into the
 * shared mDirtyFlags word under a lock and requests a rebind. executeBindings later takes and
 * clears that word and pushes only the affected values into views and included bindings. A change
 * inside the registered ObservableInt reaches the same word through onFieldChange, and menu clicks
 * travel through numbered OnClickListener objects into _internalCallbackOnClick, which calls the
 * navigation view model.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.BR;
import com.welvetro.capsule.R;

/**
 * The class is its own click target: each OnClickListener built in the constructor carries a
 * source id that comes back to _internalCallbackOnClick.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots. Each setIncludes call names the parent slot (0 to 3)
        // that holds one included layout and the slot (14 to 17) where its binding is stored. So
        // the toolbar sits in the root, search in searchRoot (slot 1), main in mainContainer (slot
        // 2) and the help notification in mboundView3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_layout"},
            new int[] {14},
            new int[] {com.welvetro.capsule.R.layout.tool_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {15},
            new int[] {com.welvetro.capsule.R.layout.search_layout});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_tape_main"},
            new int[] {16},
            new int[] {com.welvetro.capsule.R.layout.fragment_tape_main});
        sIncludes.setIncludes(3, 
            new String[] {"layout_help_notification"},
            new int[] {17},
            new int[] {com.welvetro.capsule.R.layout.layout_help_notification});
        // Views with ids but no bound expressions still get slots, 18 and 19, so the base class
        // can receive errorText and linearLayout2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetro.capsule.R.id.errorText, 18);
        sViewsWithIds.put(com.welvetro.capsule.R.id.linearLayout2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and fills a 20-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts it slot by slot.
     */
    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable objects may be registered, matching local field ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.welvetro.capsule.databinding.FragmentTapeMainBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvetro.capsule.databinding.SearchLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (com.welvetro.capsule.databinding.ToolBarLayoutBinding) bindings[14]
            );
        // Mapping has already located each view, so its tag is cleared. Included bindings are
        // instead marked as contained by this binding.
        setContainedBinding(this.main);
        this.mainContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.welvetro.capsule.databinding.LayoutHelpNotificationBinding) bindings[17];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.search);
        this.searchRoot.setTag(null);
        this.shadowView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the view can be linked back to it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, and 0x80 alone matches every mask tested in
                // executeBindings (0x90, 0x88, 0x80, 0xc0, 0xa0), so one bit forces all the work.
                // The included bindings are invalidated separately just below.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        search.invalidateAll();
        main.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are non-zero or if any included
            // binding still has some, checked as toolbar, search, main, then help notification.
            // The lock covers only the read of the own flags.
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
        if (main.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids map to setters: 9 language entity, 18 user, 13 navigation and 14 number.
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // a value of the wrong type fails the cast.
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
        // Every setter uses the same order: store the field, OR its bit under the lock, notify the
        // property id, then request a rebind. The bits are 0x10 for language, 0x20 for user, 0x40
        // for navigation and 0x8 for number.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable androidx.databinding.ObservableInt Number) {
        // Registering as local field 3 moves the change listener onto the new ObservableInt. Later
        // set calls on it then arrive in onFieldChange as id 3 and mark 0x8 without this setter
        // running again.
        updateRegistration(3, Number);
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all four included bindings so they share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an unknown id returns false, meaning nothing was marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.welvetro.capsule.databinding.ToolBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.welvetro.capsule.databinding.SearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMain((com.welvetro.capsule.databinding.FragmentTapeMainBinding) object, fieldId);
            case 3 :
                return onChangeNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.welvetro.capsule.databinding.ToolBarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a notification for a single property
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.welvetro.capsule.databinding.SearchLayoutBinding Search, int fieldId) {
        // Same rule as the toolbar, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(com.welvetro.capsule.databinding.FragmentTapeMainBinding Main, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(androidx.databinding.ObservableInt Number, int fieldId) {
        // Uses the same bit, 0x8, as setNumber, so both a new ObservableInt and a change inside it
        // refresh the help notification and the shadow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass sees one set of values even if a
        // setter replaces a field meanwhile.
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String mboundView8MboundView8AndroidStringCommonMenuTapeLanguageEntityJavaLangObjectNull = null;
        java.lang.String mboundView7MboundView7AndroidStringCommonMenuFilesLanguageEntityJavaLangObjectNull = null;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        java.lang.String mboundView10MboundView10AndroidStringCommonMenuCapsulesLanguageEntityJavaLangObjectNull = null;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        androidx.databinding.ObservableInt number = mNumber;
        java.lang.String mboundView5MboundView5AndroidStringCommonMenuCameraLanguageEntityJavaLangObjectNull = null;
        java.lang.String mboundView12MboundView12AndroidStringCommonMenuMapLanguageEntityJavaLangObjectNull = null;

        // Mask 0x90 is the language bit 0x10 or the full-rebind bit 0x80. Each menu label starts
        // from its string resource and goes through LanguageManager.text together with the current
        // entity, which may be null.
        if ((dirtyFlags & 0x90L) != 0) {
                    mboundView8MboundView8AndroidStringCommonMenuTapeLanguageEntityJavaLangObjectNull = com.welvetro.capsule.utils.LanguageManager.text(mboundView8.getResources().getString(R.string.common_menu_tape), languageEntity);
                    mboundView7MboundView7AndroidStringCommonMenuFilesLanguageEntityJavaLangObjectNull = com.welvetro.capsule.utils.LanguageManager.text(mboundView7.getResources().getString(R.string.common_menu_files), languageEntity);
                    mboundView10MboundView10AndroidStringCommonMenuCapsulesLanguageEntityJavaLangObjectNull = com.welvetro.capsule.utils.LanguageManager.text(mboundView10.getResources().getString(R.string.common_menu_capsules), languageEntity);
                    mboundView5MboundView5AndroidStringCommonMenuCameraLanguageEntityJavaLangObjectNull = com.welvetro.capsule.utils.LanguageManager.text(mboundView5.getResources().getString(R.string.common_menu_camera), languageEntity);
                    mboundView12MboundView12AndroidStringCommonMenuMapLanguageEntityJavaLangObjectNull = com.welvetro.capsule.utils.LanguageManager.text(mboundView12.getResources().getString(R.string.common_menu_map), languageEntity);
        }
        int BooleanFlagsViewVISIBLEViewGONE = 0;

        // Mask 0x88 is the number bit or a full rebind. For example, a number holding 3 gives
        // VISIBLE, while a null number or one holding 0 gives GONE.
        if ((dirtyFlags & 0x88L) != 0) {
                // a missing number counts as 0
                boolean numberIsZero = ((number != null) ? (number.get()) : (0)) == 0;

            if((dirtyFlags & 0x88L) != 0) {
                if(numberIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the shadow is hidden while the number is 0
                BooleanFlagsViewVISIBLEViewGONE = ((numberIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Alongside the five labels, the same entity is handed to the main, search and toolbar
        // bindings, so one language change reaches all of them.
        if ((dirtyFlags & 0x90L) != 0) {
            this.main.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10MboundView10AndroidStringCommonMenuCapsulesLanguageEntityJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12MboundView12AndroidStringCommonMenuMapLanguageEntityJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5MboundView5AndroidStringCommonMenuCameraLanguageEntityJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7MboundView7AndroidStringCommonMenuFilesLanguageEntityJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8MboundView8AndroidStringCommonMenuTapeLanguageEntityJavaLangObjectNull);
            this.search.setLanguageEntity(languageEntity);

            this.toolbar.setLanguageEntity(languageEntity);
        }
        // The callbacks never change, so they are attached only on a full rebind and not on a
        // plain variable change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView11.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView9.setOnClickListener(mCallback41);
        }
        // The help notification is given the ObservableInt object itself, not its current int.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView31.setNumber(number);
            this.shadowView.setVisibility(BooleanFlagsViewVISIBLEViewGONE);
        }
        // 0xc0 and 0xa0 pair the navigation bit 0x40 and the user bit 0x20 with a full rebind;
        // only the toolbar receives these two variables.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbar.setNavigation(navigation);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.toolbar.setUser(user);
        }
        // Each included binding runs its own pending work only after this binding has pushed the
        // new variables into it.
        executeBindingsOn(toolbar);
        executeBindingsOn(search);
        executeBindingsOn(main);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mNavigation once into a local and does nothing when it is null, so a
        // click before setNavigation is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    // Source 1 comes from mboundView4.
                    navigation.openCamera();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    // Source 4 comes from mboundView11.
                    navigation.openMap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    // Source 2 comes from mboundView6.
                    navigation.openFiles();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;


                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {


                    // Source 3 comes from mboundView9.
                    navigation.openCapsule();
                }
                break;
            }
        }
    }

}
