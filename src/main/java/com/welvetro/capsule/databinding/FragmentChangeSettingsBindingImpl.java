/*
 * Implements the change-settings binding by mapping views from the inflated root into a six-slot
 * array, passing slots 2 to 5 to the base constructor and registering the three included bindings
 * as children. A mDirtyFlags bitmask carries state between calls and is read and written only
 * under synchronized(this). The setter, the field-change callbacks and invalidateAll set bits in
 * it. executeBindings snapshots and clears those bits, pushes the language entity into the back
 * text and into each included binding, and then runs their pending bindings. Lifecycle owner,
 * invalidation and pending-binding checks are each forwarded to the three included bindings.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class FragmentChangeSettingsBindingImpl extends FragmentChangeSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout: 0 is the root ConstraintLayout and 1 the text view. Slots 2 to 4 are the
    // layouts included under slot 0, in the same order as the names and layout ids. Slot 5 is the
    // back row, found by id. The count of 6 must match the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"registration_layout_2", "registration_layout_3", "change_password_dialog_layout"},
        new int[] {2, 3, 4},
        new int[] {R.layout.registration_layout_2, R.layout.registration_layout_3, R.layout.change_password_dialog_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView textView;

  public FragmentChangeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChangeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the three cases handled in onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.LinearLayout) bindings[5]
      , (com.welvetro.capsule.databinding.RegistrationLayout2Binding) bindings[2]
      , (com.welvetro.capsule.databinding.RegistrationLayout3Binding) bindings[3]
      , (com.welvetro.capsule.databinding.ChangePasswordDialogLayoutBinding) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    // Marks each included binding as contained, so it rebinds as part of this binding's pass.
    setContainedBinding(this.completeLayout);
    setContainedBinding(this.editLayout);
    setContainedBinding(this.passwordLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning flag 4 (0x10) replaces any other bits. That is harmless, because the 0x18 mask
        // in executeBindings treats this flag as a full rebind.
        mDirtyFlags = 0x10L;
    }
    completeLayout.invalidateAll();
    editLayout.invalidateAll();
    passwordLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (completeLayout.hasPendingBindings()) {
        return true;
    }
    if (editLayout.hasPendingBindings()) {
        return true;
    }
    if (passwordLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the languageEntity variable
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
      // Flag 3 (0x8) is set before requestRebind, so the scheduled pass sees it and rebuilds the
      // text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    completeLayout.setLifecycleOwner(lifecycleOwner);
    editLayout.setLifecycleOwner(lifecycleOwner);
    passwordLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 are editLayout, passwordLayout and completeLayout, matching dirty
    // bits 0x1, 0x2 and 0x4. An unknown id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeEditLayout((com.welvetro.capsule.databinding.RegistrationLayout3Binding) object, fieldId);
      case 1 :
        return onChangePasswordLayout((com.welvetro.capsule.databinding.ChangePasswordDialogLayoutBinding) object, fieldId);
      case 2 :
        return onChangeCompleteLayout((com.welvetro.capsule.databinding.RegistrationLayout2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditLayout(RegistrationLayout3Binding EditLayout, int fieldId) {
    // Only fieldId 0, a whole-object change, marks a bit. Bits 0x1 to 0x4 are not tested by
    // executeBindings, so they only keep hasPendingBindings true until the next pass clears them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordLayout(ChangePasswordDialogLayoutBinding PasswordLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompleteLayout(RegistrationLayout2Binding CompleteLayout, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing the flags under the lock lets changes made during this pass set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
    java.lang.String androidStringBack = null;

    // 0x18 covers flag 3 and flag 4. After setLanguageEntity the flags hold 0x8, and 0x8 & 0x18 is
    // nonzero, so the text is rebuilt. With 0x4 alone the result is 0 and this step is skipped.
    if ((dirtyFlags & 0x18L) != 0) {
            androidStringBack = LanguageManager.text(this.textView.getResources().getString(R.string.back), languageEntity);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.completeLayout.setLanguageEntity(languageEntity);
        this.editLayout.setLanguageEntity(languageEntity);
        this.passwordLayout.setLanguageEntity(languageEntity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidStringBack);
    }
    // The included bindings run their own pending bindings on every pass, whatever the mask
    // decided above.
    executeBindingsOn(completeLayout);
    executeBindingsOn(editLayout);
    executeBindingsOn(passwordLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editLayout
      flag 1 (0x2L): passwordLayout
      flag 2 (0x4L): completeLayout
      flag 3 (0x8L): languageEntity
      flag 4 (0x10L): null
    flag mapping end*/
}
