/*
 * Implements the toolbar binding by recording which inputs changed in a bit set and pushing only
 * the affected values into the views when executeBindings runs. Each setter stores its variable,
 * sets its bit and requests a rebind; a change of the list view model's showBackButton flag
 * arrives through onFieldChange and sets a bit of its own. executeBindings reads a snapshot of the
 * bits to decide whether to refresh the localized back label, the user's full name, the back/menu
 * visibility, or, on full invalidation only, the click listeners. Clicks go through three numbered
 * callbacks to _internalCallbackOnClick, which reads the current view models at click time.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;

public class ToolBarLayoutBindingImpl extends ToolBarLayoutBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout includes no other binding and needs no id table, so mapBindings
        // locates the six views on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views and click listeners
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Three callbacks, created once in the constructor, each carrying the id that
     * _internalCallbackOnClick switches on: mCallback14 has id 1 (back), mCallback15 id 2 (menu
     * button), mCallback16 id 3 (avatar).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ToolBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed as the casts below use them: 0 root LinearLayout,
        // 1 back, 2 back label, 3 menu button, 4 name label, 5 avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the one slot, used to observe
        // listViewModel.showBackButton.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.back.setTag(null);
        this.btnMenu.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listeners, which are only
        // attached when bit 0x20 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x22,
                // 0x24, 0x31 and 0x20), so it stands for all inputs dirty.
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
        // Dispatches a variable by numeric id to its typed setter; returns false for an id this
        // layout does not declare, and a value of the wrong type fails the cast with
        // ClassCastException.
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
        else if (10 == variableId) {
            setListViewModel((com.welvetro.capsule.view_model.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        // All four setters follow the same order: store the field, set its bit under the lock,
        // notify observers of this binding, then schedule a rebind. Bits: 0x2 language, 0x4 user,
        // 0x8 navigation, 0x10 list view model.
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.welvetro.capsule.view_model.MainNavigationViewModel Navigation) {
        // Navigation marks 0x8, but no mask in executeBindings tests that bit, so no view is
        // redrawn; the click callbacks read mNavigation when they fire, so the new value still
        // takes effect.
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(@Nullable com.welvetro.capsule.view_model.ListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot counts as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelShowBackButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelShowBackButton(androidx.databinding.ObservableBoolean ListViewModelShowBackButton, int fieldId) {
        // Only fieldId 0 is treated as a change; it sets bit 0x1 and returns true so the base
        // class schedules a rebind.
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
        // Copies and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        int listViewModelView3Visibility = 0;
        java.lang.String userFirstnameUserLastname = null;
        java.lang.String textResourcesGetStringBack = null;
        java.lang.String textResourcesGetStringBack2 = null;
        boolean boolean1 = false;
        int listViewModelView8Visibility = 0;
        boolean boolean0 = false;
        java.lang.String userLastname = null;
        androidx.databinding.ObservableBoolean listViewModelShowBackButton = null;
        boolean listViewModelShowBackButtonGet = false;
        com.welvetro.capsule.view_model.ListViewModel listViewModel = mListViewModel;
        java.lang.String userFirstname = null;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;

        // 0x22 means the language changed or everything is invalid; the back label is @string/back
        // passed through LanguageManager.text with the current language entity.
        if ((dirtyFlags & 0x22L) != 0) {
            // read @string/back
            textResourcesGetStringBack = mboundView2.getResources().getString(R.string.back);
            // read LanguageManager.text(@string/back, languageEntity)
            textResourcesGetStringBack2 = com.welvetro.capsule.utils.LanguageManager.text(textResourcesGetStringBack, languageEntity);
        }
        // 0x24 means the user changed or everything is invalid; a null user leaves both names
        // null, which the later step turns into empty strings.
        if ((dirtyFlags & 0x24L) != 0) {

            if (user != null) {
                // read user.firstname
                userFirstname = user.getFirstname();
                // read user.lastname
                userLastname = user.getLastname();
            }

                // read user.firstname != null
                boolean1 = (userFirstname) != (null);
                // read user.lastname != null
                boolean0 = (userLastname) != (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // 0x31 means the flag's value changed, the list view model was replaced, or everything is
        // invalid. Re-registering slot 0 moves the listener to the new model's flag; passing null
        // when there is no model stops observing the old one.
        if ((dirtyFlags & 0x31L) != 0) {

                if (listViewModel != null) {
                    // read listViewModel.showBackButton
                    listViewModelShowBackButton = listViewModel.showBackButton;
                }
                updateRegistration(0, listViewModelShowBackButton);

                if (listViewModelShowBackButton != null) {
                    // read listViewModel.showBackButton.get()
                    listViewModelShowBackButtonGet = listViewModelShowBackButton.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(listViewModelShowBackButtonGet) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                }
            }

                // read listViewModel.showBackButton.get() ? View.VISIBLE : View.GONE
                listViewModelView3Visibility = ((listViewModelShowBackButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read listViewModel.showBackButton.get() ? View.GONE : View.VISIBLE
                listViewModelView8Visibility = ((listViewModelShowBackButtonGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Builds first + space + last with nulls as empty strings: firstname "Ann" and lastname
        // null give "Ann " with a trailing space; a null user gives a single space.
        if ((dirtyFlags & 0x24L) != 0) {

                // read user.firstname != null ? user.firstname : ""
                userFirstnameUserLastname = ((boolean1) ? (userFirstname) : (""));
                // read user.lastname != null ? user.lastname : ""
                userLastname = ((boolean0) ? (userLastname) : (""));

                // read (user.firstname != null ? user.firstname : "") + (" ")
                userFirstnameUserLastname = (userFirstnameUserLastname) + (" ");

                // read ((user.firstname != null ? user.firstname : "") + (" ")) + (user.lastname != null ? user.lastname : "")
                userFirstnameUserLastname = (userFirstnameUserLastname) + (userLastname);
        }
        // Listeners are attached only on full invalidation, because the callbacks are final and
        // look up the view models themselves when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback14);
            this.btnMenu.setOnClickListener(mCallback15);
            this.userAvatar.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.back.setVisibility(listViewModelView3Visibility);
            this.btnMenu.setVisibility(listViewModelView8Visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textResourcesGetStringBack2);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userFirstnameUserLastname);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listViewModelNotNull = false;
        boolean navigationNotNull = false;
        boolean navigationNotNull2 = false;
        com.welvetro.capsule.view_model.MainNavigationViewModel navigation = mNavigation;
        com.welvetro.capsule.view_model.ListViewModel listViewModel = mListViewModel;

        // The id is the one given to each callback in the constructor; every branch does nothing
        // when its view model is null at click time, e.g. tapping back before setListViewModel is
        // called is ignored.
        switch(sourceId) {
            case 1: {
                // listViewModel != null
                listViewModelNotNull = (listViewModel) != (null);
                if(listViewModelNotNull) {

                    listViewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // navigation != null
                navigationNotNull2 = (navigation) != (null);
                if(navigationNotNull2) {

                    navigation.openMenuDrawer();
                }
                break;
            }
            case 3: {
                // navigation != null
                navigationNotNull = (navigation) != (null);
                if(navigationNotNull) {

                    navigation.openSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
