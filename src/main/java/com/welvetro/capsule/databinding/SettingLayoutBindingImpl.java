/*
 * Binds setting_layout. The three setters store LanguageEntity, SettingsViewModel and UserEntity,
 * each OR-ing its own dirty bit and requesting a rebind. Changes in the three included bindings
 * arrive through onFieldChange as bits 0x1–0x4. executeBindings takes and clears the flags under
 * the lock, then recomputes only the groups whose mask matches: localized titles from the entity,
 * the full name from the user, and free-space text from both. It forwards the entity and user to
 * the includes and runs their pending bindings last. A click on the language button goes through
 * mCallback30 to _internalCallbackOnClick.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class SettingLayoutBindingImpl extends SettingLayoutBinding implements com.welvetro.capsule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0, the tagged views 1–6, the includes 7–9, and the id-mapped views
        // 10–12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // All three includes sit under the root (index 0) and fill slots 7, 8 and 9 in the order
        // general, security, notifications. The constructor casts those slots in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"settings_layout_general", "settings_layout_security", "settings_layout_notifications"},
            new int[] {7, 8, 9},
            new int[] {com.welvetro.capsule.R.layout.settings_layout_general,
                com.welvetro.capsule.R.layout.settings_layout_security,
                com.welvetro.capsule.R.layout.settings_layout_notifications});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 10);
        sViewsWithIds.put(R.id.spaceProgressBar, 11);
        sViewsWithIds.put(R.id.exitProgressBar, 12);
    }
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
     * Created once in the constructor with source id 1. executeBindings attaches it to the
     * language button only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public SettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the includes, numbered as onFieldChange reads them: notification
        // 0, general 1, security 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (com.welvetro.capsule.databinding.SettingsLayoutGeneralBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.welvetro.capsule.databinding.SettingsLayoutNotificationsBinding) bindings[9]
            , (com.welvetro.capsule.databinding.SettingsLayoutSecurityBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            );
        this.btnExit.setTag(null);
        // Links the included binding to this one as its container. The same is done for
        // notification and security below.
        setContainedBinding(this.general);
        this.languageButton.setTag(null);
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
        setContainedBinding(this.notification);
        setContainedBinding(this.security);
        setRootTag(root);
        mCallback30 = new com.welvetro.capsule.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 notification, 0x2 general, 0x4 security, 0x8 language entity, 0x10
                // view model, 0x20 user, 0x40 everything. Bits 0x80–0x400 appear only on the local
                // copy inside executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full rebind refreshes the whole tree and not just
        // this layout.
        general.invalidateAll();
        security.invalidateAll();
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the includes are then asked
            // outside it, and any one pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (general.hasPendingBindings()) {
            return true;
        }
        if (security.hasPendingBindings()) {
            return true;
        }
        if (notification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 17 and 18 select language entity, view model and user; any other id returns
        // false.
        if (9 == variableId) {
            setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
        }
        else if (17 == variableId) {
            setSettingsViewModel((com.welvetro.capsule.view_model.SettingsViewModel) variable);
        }
        else if (18 == variableId) {
            setUser((com.welvetro.capsule.data.database.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x48 and 0x68, so the localized titles and the free-space
            // text are rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSettingsViewModel(@Nullable com.welvetro.capsule.view_model.SettingsViewModel settingsViewModel) {
        this.mSettingsViewModel = settingsViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so this pass updates no view. The click
            // handler reads the field when it runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setUser(@Nullable com.welvetro.capsule.data.database.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x20 falls inside masks 0x60 and 0x68, so the name, the user of the
            // notifications include, and the free-space text are rebuilt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        general.setLifecycleOwner(lifecycleOwner);
        security.setLifecycleOwner(lifecycleOwner);
        notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the numbering of the three includes. Any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.welvetro.capsule.databinding.SettingsLayoutNotificationsBinding) object, fieldId);
            case 1 :
                return onChangeGeneral((com.welvetro.capsule.databinding.SettingsLayoutGeneralBinding) object, fieldId);
            case 2 :
                return onChangeSecurity((com.welvetro.capsule.databinding.SettingsLayoutSecurityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.welvetro.capsule.databinding.SettingsLayoutNotificationsBinding Notification, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit. No mask in executeBindings tests 0x1, 0x2 or 0x4, and the
            // includes are refreshed by executeBindingsOn at the end of every pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGeneral(com.welvetro.capsule.databinding.SettingsLayoutGeneralBinding General, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecurity(com.welvetro.capsule.databinding.SettingsLayoutSecurityBinding Security, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setter calls made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
        java.lang.String languageEntityReprJavaLangStringResourcesGetStringRSettingsHeaderLanguageEntity = null;
        java.lang.String languageEntityReprJavaLangStringResourcesGetStringRExitTitleLanguageEntity = null;
        com.welvetro.capsule.view_model.SettingsViewModel settingsViewModel = mSettingsViewModel;
        java.lang.String languageEntityReprJavaLangStringResourcesGetStringRSettingsChangeLanguageLanguageEntity = null;
        com.welvetro.capsule.data.database.entity.UserEntity user = mUser;
        java.lang.String languageEntityReprJavaLangStringResourcesGetStringRExitLanguageEntity = null;
        java.lang.String freeSpaceText = null;
        java.lang.String javaLangStringReprUserGetFirstnameSPlusSpaceUserGetLastname = null;
        java.lang.String userGetLastname = null;
        java.lang.String userGetFirstname = null;
        java.lang.String userGetFirstnameSPlusSpaceUserGetLastnameUserFirstNameNullEmpty = null;
        boolean userLastNameNull = false;
        boolean userFirstNameNull = false;

        // 0x68 = language 0x8 | user 0x20 | all 0x40. The free-space text inside depends on both
        // the entity and the user.
        if ((dirtyFlags & 0x68L) != 0) {
            // 0x48 = language or all. The four titles are the resource strings passed through
            // LanguageManager.text with the current entity, which may be null.
            if ((dirtyFlags & 0x48L) != 0) {
                languageEntityReprJavaLangStringResourcesGetStringRSettingsHeaderLanguageEntity = LanguageManager.text(mboundView1.getResources().getString(R.string.settings_header), languageEntity);
                languageEntityReprJavaLangStringResourcesGetStringRExitTitleLanguageEntity = LanguageManager.text(mboundView5.getResources().getString(R.string.exit_title), languageEntity);
                languageEntityReprJavaLangStringResourcesGetStringRSettingsChangeLanguageLanguageEntity = LanguageManager.text(languageButton.getResources().getString(R.string.settings_change_language), languageEntity);
                languageEntityReprJavaLangStringResourcesGetStringRExitLanguageEntity = LanguageManager.text(btnExit.getResources().getString(R.string.exit), languageEntity);
            }

                // safeUnbox turns a missing file size, whether from a null user or a null
                // getFileSize, into zero instead of throwing.
                freeSpaceText = com.welvetro.capsule.utils.CalculateStorageSpaceUtil.getFreeSpaceText(
                    ViewDataBinding.safeUnbox(user != null ? user.getFileSize() : null), languageEntity);

            // 0x60 = user or all. A null user leaves both names null, so both null checks come out
            // true.
            if ((dirtyFlags & 0x60L) != 0) {
                if (user != null) {
                    userGetFirstname = user.getFirstname();
                    userGetLastname = user.getLastname();
                }

                userFirstNameNull = (userGetFirstname) == (null);
                userLastNameNull = (userGetLastname) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(userFirstNameNull) {
                        // Bits 0x80–0x400 are set only on the local copy to record which branch
                        // each name takes; nothing later in this method reads them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(userLastNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // full name: missing parts become empty strings
                userGetFirstnameSPlusSpaceUserGetLastnameUserFirstNameNullEmpty = ((userFirstNameNull) ? ("") : (userGetFirstname));
                javaLangStringReprUserGetFirstnameSPlusSpaceUserGetLastname = ((userLastNameNull) ? ("") : (userGetLastname));

                // For example, firstname "Ana" with a null lastname gives "Ana " with a trailing
                // space, and both null give " ".
                userGetFirstnameSPlusSpaceUserGetLastnameUserFirstNameNullEmpty = userGetFirstnameSPlusSpaceUserGetLastnameUserFirstNameNullEmpty + " ";
                javaLangStringReprUserGetFirstnameSPlusSpaceUserGetLastname = userGetFirstnameSPlusSpaceUserGetLastnameUserFirstNameNullEmpty + javaLangStringReprUserGetFirstnameSPlusSpaceUserGetLastname;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The localized texts go to their views, and the entity is forwarded to all three
            // includes so their own passes can localize.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnExit, languageEntityReprJavaLangStringResourcesGetStringRExitLanguageEntity);
            this.general.setLanguageEntity(languageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageButton, languageEntityReprJavaLangStringResourcesGetStringRSettingsChangeLanguageLanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEntityReprJavaLangStringResourcesGetStringRSettingsHeaderLanguageEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, languageEntityReprJavaLangStringResourcesGetStringRExitTitleLanguageEntity);
            this.notification.setLanguageEntity(languageEntity);
            this.security.setLanguageEntity(languageEntity);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only when bit 0x40 is present, that is after invalidateAll. Setting the view
            // model never reattaches the listener.
            this.languageButton.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Shows the full name built above, and hands the user to the notifications include.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringReprUserGetFirstnameSPlusSpaceUserGetLastname);
            this.notification.setUser(user);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs on a language or user change because the free-space text is built from both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, freeSpaceText);
        }
        // The includes run after this binding has pushed the entity and user into them, so they
        // show the new values in this same pass.
        executeBindingsOn(general);
        executeBindingsOn(security);
        executeBindingsOn(notification);
    }
    /**
     * Only one callback exists, so sourceId is not checked. The view model is read at click time,
     * not captured at bind time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvetro.capsule.view_model.SettingsViewModel viewModel = mSettingsViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Despite its name, the flag is true when a view model is present. Without one, the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.changeLanguage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
