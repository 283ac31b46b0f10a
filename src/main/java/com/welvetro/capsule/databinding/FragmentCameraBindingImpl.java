/*
 * Labels the camera fragment's three action views in the current language. The take_picture,
 * add_to_repository and add_to_capsule strings are read from resources, passed with the language
 * entity through LanguageManager.text and written into takePicture, addToRepository and
 * addToCapsule. The image and video views are only located here, never written. Setters and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock before applying the texts.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // imageView and video have no binding tag and are found by resource id into slots 4 and 5.
    // Slots 0 to 3 come from tags, giving the array size of 6 below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.video, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new language entity and 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the initial -1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields. Each index cast must match the view at that slot; for example,
    // slot 3 must be the Button used for addToCapsule.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[5]
        );
    // Clearing the tags mapBindings relied on frees them for app use, and setRootTag then stores
    // this binding on the root view.
    this.addToCapsule.setTag(null);
    this.addToRepository.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.takePicture.setTag(null);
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
    // Only id 9 is accepted, the same id sent to notifyPropertyChanged; anything else returns
    // false with nothing changed.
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a setter racing this pass sets its bit again
    // and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingAdaptersTextViewBindingTotakePictureAndroidStringTexttakePicturetmpTransform0 = null;
    com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
    java.lang.String androidxDatabindingAdaptersTextViewBindingToaddToRepositoryAndroidStringTexttmpTransform1 = null;
    java.lang.String androidxDatabindingAdaptersTextViewBindingToaddToCapsuleAndroidStringTexttmpTransform2 = null;

    // Example: setLanguageEntity on a bound fragment leaves the flags at 0x1, and 0x1 & 0x3 = 1,
    // so all three strings are rebuilt. There is no per-view flag, so any change relabels all
    // three views.
    if ((dirtyFlags & 0x3L) != 0) {
        androidxDatabindingAdaptersTextViewBindingTotakePictureAndroidStringTexttakePicturetmpTransform0 = (LanguageManager.text(takePicture.getResources().getString(R.string.take_picture), languageEntity));
        androidxDatabindingAdaptersTextViewBindingToaddToRepositoryAndroidStringTexttmpTransform1 = (LanguageManager.text(addToRepository.getResources().getString(R.string.add_to_repository), languageEntity));
        androidxDatabindingAdaptersTextViewBindingToaddToCapsuleAndroidStringTexttmpTransform2 = (LanguageManager.text(addToCapsule.getResources().getString(R.string.add_to_capsule), languageEntity));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCapsule, androidxDatabindingAdaptersTextViewBindingToaddToCapsuleAndroidStringTexttmpTransform2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToRepository, androidxDatabindingAdaptersTextViewBindingToaddToRepositoryAndroidStringTexttmpTransform1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takePicture, androidxDatabindingAdaptersTextViewBindingTotakePictureAndroidStringTexttakePicturetmpTransform0);
    }
  }
}
