/*
 * Shows the notifications settings: five labels whose text comes from a language entity and four
 * checkboxes whose state comes from a user entity. setLanguageEntity, setUser and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock, then refreshes only the group whose mask matches. Changing one value therefore
 * leaves the other group's views untouched.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.utils.LanguageManager;

public class SettingsLayoutNotificationsBindingImpl extends SettingsLayoutNotificationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is the language entity, 0x2 the user and 0x4 a full invalidation. -1L keeps the
   * binding pending until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView headerView;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView diskFullView;
  @NonNull
  private final TextView newDeviceView;
  @NonNull
  private final TextView updatesView;
  @NonNull
  private final TextView tipsView;

  public SettingsLayoutNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 container and 1 header, then labels and checkboxes alternate. Disk full is at 2
    // and box 1 at 3, new device at 4 and box 2 at 5, updates at 6 and box 3 at 7, tips at 8 and
    // box 4 at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SettingsLayoutNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (CheckBox) bindings[3]
      , (CheckBox) bindings[5]
      , (CheckBox) bindings[7]
      , (CheckBox) bindings[9]
      );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.headerView = (TextView) bindings[1];
    this.headerView.setTag(null);
    this.diskFullView = (TextView) bindings[2];
    this.diskFullView.setTag(null);
    this.newDeviceView = (TextView) bindings[4];
    this.newDeviceView.setTag(null);
    this.updatesView = (TextView) bindings[6];
    this.updatesView.setTag(null);
    this.tipsView = (TextView) bindings[8];
    this.tipsView.setTag(null);
    this.notification1.setTag(null);
    this.notification2.setTag(null);
    this.notification3.setTag(null);
    this.notification4.setTag(null);
    setRootTag(root);
    // Requested after every view is stored, so the first pass, with flag 0x4, fills both the
    // labels and the checkboxes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used by executeBindings, 0x5 and 0x6, so this one value
        // refreshes every view.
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
    // 9 is the languageEntity binding variable id, 18 the user one
    if (9 == variableId) {
      setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
    }
    else if (18 == variableId) {
      setUser((com.welvetro.capsule.data.database.entity.UserEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Sets bit 0x1 after storing the entity, then notifies listeners of property 9 and schedules a
     * rebind that redraws only the labels.
     */
    public void setLanguageEntity(@Nullable LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Follows the same order as setLanguageEntity but uses bit 0x2 and property 18, which reach
     * only the checkboxes.
     */
    public void setUser(@Nullable UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so only the two setters and invalidateAll create work for
    // executeBindings.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LanguageEntity languageEntity = mLanguageEntity;
    boolean userNotification1 = false;
    boolean userNotification2 = false;
    boolean userNotification3 = false;
    boolean userNotification4 = false;
    UserEntity user = mUser;
    java.lang.String languageEntityNotificationsDisk = null;
    java.lang.String languageEntityNotificationsHeader = null;
    java.lang.String languageEntityNotificationsUpdates = null;
    java.lang.String languageEntityNotificationsTips = null;
    java.lang.String languageEntityNotificationsNewDevice = null;

    // Mask 0x5 covers the language bit and the full invalidation. For example, after setUser the
    // flags are 0x2, 0x2 & 0x5 is 0, and no label string is rebuilt.
    if ((dirtyFlags & 0x5L) != 0) {
                languageEntityNotificationsHeader = LanguageManager.text(headerView.getResources().getString(R.string.settings_notifications_header), languageEntity);
                languageEntityNotificationsUpdates = LanguageManager.text(updatesView.getResources().getString(R.string.settings_updates), languageEntity);
                languageEntityNotificationsTips = LanguageManager.text(tipsView.getResources().getString(R.string.settings_tips), languageEntity);
                languageEntityNotificationsDisk = LanguageManager.text(diskFullView.getResources().getString(R.string.settings_disk_full), languageEntity);
                languageEntityNotificationsNewDevice = LanguageManager.text(newDeviceView.getResources().getString(R.string.settings_new_device), languageEntity);
    }

    // Mask 0x6 covers the user bit and the full invalidation. After setUser, 0x2 & 0x6 is 2, so
    // the four values are read.
    if ((dirtyFlags & 0x6L) != 0) {
                // With no user, the four booleans keep false and every checkbox is cleared.
                if (user != null) {
                    // safeUnbox turns a null Boolean into false instead of throwing.
                    userNotification1 = ViewDataBinding.safeUnbox(user.getNotification1());
                    userNotification2 = ViewDataBinding.safeUnbox(user.getNotification2());
                    userNotification3 = ViewDataBinding.safeUnbox(user.getNotification3());
                    userNotification4 = ViewDataBinding.safeUnbox(user.getNotification4());
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, languageEntityNotificationsHeader);
            TextViewBindingAdapter.setText(this.diskFullView, languageEntityNotificationsDisk);
            TextViewBindingAdapter.setText(this.newDeviceView, languageEntityNotificationsNewDevice);
            TextViewBindingAdapter.setText(this.updatesView, languageEntityNotificationsUpdates);
            TextViewBindingAdapter.setText(this.tipsView, languageEntityNotificationsTips);
    }
    // Uses the same mask as the reads above, so a checkbox changes only in a pass that also read
    // its value.
    if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.notification1, userNotification1);
            CompoundButtonBindingAdapter.setChecked(this.notification2, userNotification2);
            CompoundButtonBindingAdapter.setChecked(this.notification3, userNotification3);
            CompoundButtonBindingAdapter.setChecked(this.notification4, userNotification4);
    }
  }
}
