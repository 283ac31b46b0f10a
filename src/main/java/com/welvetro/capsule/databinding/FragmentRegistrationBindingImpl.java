/*
 * Binding for the registration fragment. It maps six slots and wraps three included registration
 * layouts as child bindings. setLanguageEntity sets bit 0x8 and requests a rebind. executeBindings
 * then snapshots and clears the flags, and when 0x8 or the full-rebind bit 0x10 is set, it passes
 * the entity to each child and sets the localized back text. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to all three children, so the parent and its includes are handled
 * as one tree.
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

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding slots: 0 is the root, 1 the back text, 2–4 the three included layouts,
    // and 5 the back view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 places the includes directly under the root view. Each include name is paired by
    // position with its slot (2, 3, 4) and its layout resource.
    sIncludes.setIncludes(0, 
        new String[] {"registration_layout_1", "registration_layout_2", "registration_layout_3"},
        new int[] {2, 3, 4},
        new int[] {R.layout.registration_layout_1, R.layout.registration_layout_2, R.layout.registration_layout_3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 6 matches the IncludedLayouts size above, so slots 0 to 5 are all filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 matches onFieldChange ids 0–2, one per included binding.
    super(bindingComponent, root, 3
      , (android.widget.LinearLayout) bindings[5]
      , (com.welvetro.capsule.databinding.RegistrationLayout1Binding) bindings[2]
      , (com.welvetro.capsule.databinding.RegistrationLayout2Binding) bindings[3]
      , (com.welvetro.capsule.databinding.RegistrationLayout3Binding) bindings[4]
      );
    // Registering each child as contained routes a rebind requested by that child through this
    // binding.
    setContainedBinding(this.layout1);
    setContainedBinding(this.layout2);
    setContainedBinding(this.layout3);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. The children are invalidated too, so their own flags are
        // set before the single requestRebind below.
        mDirtyFlags = 0x10L;
    }
    layout1.invalidateAll();
    layout2.invalidateAll();
    layout3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if this binding or any child has pending work. The children are checked in
    // order, and the first pending one ends the check.
    if (layout1.hasPendingBindings()) {
        return true;
    }
    if (layout2.hasPendingBindings()) {
        return true;
    }
    if (layout3.hasPendingBindings()) {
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
      mDirtyFlags |= 0x8L;
    }
    // 9 is the languageEntity property id, the same id setVariable accepts.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children receive the same owner, so any lifecycle-aware observation inside them follows
    // this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layout1.setLifecycleOwner(lifecycleOwner);
    layout2.setLifecycleOwner(lifecycleOwner);
    layout3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 correspond to layout1 to layout3. A fieldId of 0 marks that child's bit and
    // returns true. Any other field or local id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayout1((com.welvetro.capsule.databinding.RegistrationLayout1Binding) object, fieldId);
      case 1 :
        return onChangeLayout2((com.welvetro.capsule.databinding.RegistrationLayout2Binding) object, fieldId);
      case 2 :
        return onChangeLayout3((com.welvetro.capsule.databinding.RegistrationLayout3Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayout1(RegistrationLayout1Binding Layout1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayout2(RegistrationLayout2Binding Layout2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayout3(RegistrationLayout3Binding Layout3, int fieldId) {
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
      // Reading and clearing the flags under the lock means a flag set while the rest of this
      // method runs is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
    java.lang.String androidStringBack = null;

    // 0x18 is languageEntity (0x8) | full rebind (0x10).
    if ((dirtyFlags & 0x18L) != 0) {
            // The default string for R.string.back is passed with the current entity, which may be
            // null. For example, after setLanguageEntity the flags are 0x8, and 0x8 & 0x18 = 0x8,
            // so the text is recomputed. If only a child bit such as 0x1 is set, the result is 0
            // and the text is skipped.
            androidStringBack = LanguageManager.text(this.mboundView1.getResources().getString(R.string.back), languageEntity);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.layout1.setLanguageEntity(languageEntity);
        this.layout2.setLanguageEntity(languageEntity);
        this.layout3.setLanguageEntity(languageEntity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringBack);
    }
    // The children run after receiving the entity above, so they bind with the new value in the
    // same pass.
    executeBindingsOn(layout1);
    executeBindingsOn(layout2);
    executeBindingsOn(layout3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layout1
      flag 1 (0x2L): layout2
      flag 2 (0x4L): layout3
      flag 3 (0x8L): languageEntity
      flag 4 (0x10L): null
    flag mapping end*/
}
