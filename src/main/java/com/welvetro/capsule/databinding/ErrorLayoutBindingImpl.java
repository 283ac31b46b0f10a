/*
 * Shows a translated error message in the error layout. The R.string.error resource is passed with
 * the current language entity through LanguageManager.text and written into the inner TextView
 * mboundView1. Changing the entity or invalidating only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and applies the
 * text.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // errorText is found by its resource id and placed in slot 2; slots 0 and 1 come from binding
    // tags, so mapBindings needs an array of 3.
    sViewsWithIds.put(R.id.errorText, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Bit 0x1 means a new language entity and 0x2 a full invalidation; -1 keeps hasPendingBindings
   * true until the constructor resets it.
   */
  private long mDirtyFlags = -1L;

  public ErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags from mapBindings are cleared before setRootTag stores this binding on the root for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Only id 9 is accepted, matching notifyPropertyChanged below; other ids return false.
    if (9 == variableId) {
      setLanguageEntity((com.welvetro.capsule.data.database.entity.LanguageEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLanguageEntity(@Nullable com.welvetro.capsule.data.database.entity.LanguageEntity LanguageEntity) {
    this.mLanguageEntity = LanguageEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    // No equality check, so setting the same entity again still rebuilds the message.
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under one lock, so a setter racing this pass sets its bit again rather
      // than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingAdaptersTextViewBindingTomboundView1AndroidStringTexterrortmpTransform0 = null;
    com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;

    // Example: right after construction the flags are 0x2, so 0x2 & 0x3 = 2 and the message is
    // built even with a null entity. A later setLanguageEntity leaves 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
        androidxDatabindingAdaptersTextViewBindingTomboundView1AndroidStringTexterrortmpTransform0 = (LanguageManager.text(mboundView1.getResources().getString(R.string.error), languageEntity));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingAdaptersTextViewBindingTomboundView1AndroidStringTexterrortmpTransform0);
    }
  }
}
