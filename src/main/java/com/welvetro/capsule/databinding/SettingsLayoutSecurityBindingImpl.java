/*
 * Fills the three labels of the security settings layout with text for the current language
 * entity. setLanguageEntity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock. If any bit is set, it rebuilds each
 * label through LanguageManager.text from a default string resource and the entity.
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

public class SettingsLayoutSecurityBindingImpl extends SettingsLayoutSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new language entity and 0x2 a full invalidation. -1L keeps the binding pending
   * until the constructor sets 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView headerView;
  @NonNull
  private final TextView passwordView;

  public SettingsLayoutSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the outer LinearLayout, 1 header, 2 password label, 3 change-password button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SettingsLayoutSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (LinearLayout) bindings[0]
      );
    this.btnChangePassword.setTag(null);
    this.headerView = (TextView) bindings[1];
    this.headerView.setTag(null);
    this.passwordView = (TextView) bindings[2];
    this.passwordView.setTag(null);
    // this.root is the LinearLayout field from slot 0, not the root parameter, which goes to
    // setRootTag on the next line.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
     * Stores the entity before setting bit 0x1 under the lock, then notifies listeners of property
     * 9 and requests the rebind.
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
    // With no observable fields watched, only the setter and invalidateAll create work for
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
    java.lang.String languageEntityPassword = null;
    java.lang.String languageEntitySettingsSecurity = null;
    java.lang.String languageEntityChange = null;

    // Mask 0x3 accepts either bit. After setLanguageEntity the flags are 0x1 and all three labels
    // are rebuilt; with flags 0, none are.
    if ((dirtyFlags & 0x3L) != 0) {
                // The button reuses settings_change, the same default string the general settings
                // screen uses for its change buttons.
                languageEntityChange = LanguageManager.text(btnChangePassword.getResources().getString(R.string.settings_change), languageEntity);
                languageEntitySettingsSecurity = LanguageManager.text(headerView.getResources().getString(R.string.settings_security_header), languageEntity);
                languageEntityPassword = LanguageManager.text(passwordView.getResources().getString(R.string.settings_password), languageEntity);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnChangePassword, languageEntityChange);
            TextViewBindingAdapter.setText(this.headerView, languageEntitySettingsSecurity);
            TextViewBindingAdapter.setText(this.passwordView, languageEntityPassword);
    }
  }
}
