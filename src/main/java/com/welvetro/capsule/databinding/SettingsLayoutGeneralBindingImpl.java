/*
 * Fills the eight labels of the general settings layout with text chosen for the current language
 * entity. setLanguageEntity and invalidateAll record work as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock. When either
 * bit is set, it rebuilds every label through LanguageManager.text from a default string resource
 * and the entity. The constructor calls invalidateAll last, so the first rebind runs only after
 * every view is stored.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.utils.LanguageManager;

public class SettingsLayoutGeneralBindingImpl extends SettingsLayoutGeneralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both stay null, so mapBindings records no included layouts and no extra views beyond the
    // bound ones.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new language entity and 0x2 a full invalidation. Starting at -1L keeps every
   * bit set, so the binding counts as pending until the constructor's invalidateAll replaces the
   * value with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView headerView;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView photoView;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView emailView;

  public SettingsLayoutGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a nine-slot array from the root, and the private constructor reads views
    // by these indexes: 0 container, 1 header, 2 photo, 3 change avatar, 4 delete avatar, 5 name,
    // 6 change name, 7 email, 8 change email.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SettingsLayoutGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[8]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    this.btnChangeEmail.setTag(null);
    this.btnChangeName.setTag(null);
    this.changeAvatar.setTag(null);
    this.deleteAvatar.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.headerView = (TextView) bindings[1];
    this.headerView.setTag(null);
    this.photoView = (TextView) bindings[2];
    this.photoView.setTag(null);
    this.nameView = (TextView) bindings[5];
    this.nameView.setTag(null);
    this.emailView = (TextView) bindings[7];
    this.emailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of OR-ing is enough, because 0x2 alone passes the 0x3 mask in
        // executeBindings and refreshes every label.
        mDirtyFlags = 0x2L;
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
    // 9 is the languageEntity binding variable id
    if (9 == variableId) {
      setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Stores the entity before setting bit 0x1 under the lock, so a rebind that sees the bit also
     * reads the new value. notifyPropertyChanged(9) informs property listeners before the rebind
     * is requested.
     */
    public void setLanguageEntity(@Nullable LanguageEntity LanguageEntity) {
        this.mLanguageEntity = LanguageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags in one locked step means a setter called during the rest
        // of this pass leaves a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LanguageEntity languageEntity = mLanguageEntity;
    java.lang.String languageEntityChangeName = null;
    java.lang.String languageEntityEmail = null;
    java.lang.String languageEntityChangeEmail = null;
    java.lang.String languageEntityPhoto = null;
    java.lang.String languageEntityChange = null;
    java.lang.String languageEntityDelete = null;
    java.lang.String languageEntityNameAndSurname = null;
    java.lang.String languageEntitySettingsGeneral = null;

    // Either bit selects all labels. For example, after setLanguageEntity the flags are 0x1, 0x1 &
    // 0x3 is 1, and all eight strings are rebuilt. With flags 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
                // settings_change is the default text for all three change buttons, and each
                // button looks it up through its own view's resources.
                languageEntityChangeName = LanguageManager.text(btnChangeName.getResources().getString(R.string.settings_change), languageEntity);
                languageEntityEmail = LanguageManager.text(emailView.getResources().getString(R.string.settings_email), languageEntity);
                languageEntityChangeEmail = LanguageManager.text(btnChangeEmail.getResources().getString(R.string.settings_change), languageEntity);
                languageEntityPhoto = LanguageManager.text(photoView.getResources().getString(R.string.settings_photo), languageEntity);
                languageEntityDelete = LanguageManager.text(deleteAvatar.getResources().getString(R.string.settings_delete), languageEntity);
                languageEntityNameAndSurname = LanguageManager.text(nameView.getResources().getString(R.string.settings_name_and_surname), languageEntity);
                languageEntitySettingsGeneral = LanguageManager.text(headerView.getResources().getString(R.string.settings_general_header), languageEntity);
                languageEntityChange = LanguageManager.text(changeAvatar.getResources().getString(R.string.settings_change), languageEntity);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnChangeEmail, languageEntityChangeEmail);
            TextViewBindingAdapter.setText(this.btnChangeName, languageEntityChangeName);
            TextViewBindingAdapter.setText(this.changeAvatar, languageEntityChange);
            TextViewBindingAdapter.setText(this.deleteAvatar, languageEntityDelete);
            TextViewBindingAdapter.setText(this.headerView, languageEntitySettingsGeneral);
            TextViewBindingAdapter.setText(this.photoView, languageEntityPhoto);
            TextViewBindingAdapter.setText(this.nameView, languageEntityNameAndSurname);
            TextViewBindingAdapter.setText(this.emailView, languageEntityEmail);
    }
  }
}
