/*
 * Puts translated labels on the sort dialog. Whenever the language entity changes or all bindings
 * are invalidated, it reads seven string resources, runs each through LanguageManager.text with
 * the current entity and writes the results into the radio buttons and two heading texts. The
 * constructor locates views once through mapBindings, clears their binding tags and calls
 * invalidateAll, so the labels are set on the first rebind. Setters and invalidateAll only mark
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and does the work.
 */
package com.welvetro.capsule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetro.capsule.R;
import com.welvetro.capsule.utils.LanguageManager;

public class DialogSortingLayoutBindingImpl extends DialogSortingLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.orderGroup, 8);
    sViewsWithIds.put(R.id.sortGroup, 9);
    sViewsWithIds.put(R.id.closeButton, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Bit 0x1 marks a changed language entity and bit 0x2 a full invalidation; starting at -1 keeps
   * hasPendingBindings true until the constructor resets the flags.
   */
  private long mDirtyFlags = -1L;

  public DialogSortingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the mapped array, one slot for each index from 0 to 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogSortingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has work. Each array index cast here must
    // match the view at that slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RadioGroup) bindings[9]
        );
    // Clearing the tags that mapBindings read frees them for app use. The root then gets this
    // binding as its tag, so DataBindingUtil.getBinding can find it.
    this.ascRB.setTag(null);
    this.dateRB.setTag(null);
    this.desRB.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.nameRB.setTag(null);
    this.noneRB.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since 0x2 alone already passes the 0x3 mask in
        // executeBindings.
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
    // 9 is the only variable id this binding accepts, the same id passed to notifyPropertyChanged;
    // any other id returns false and changes nothing.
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
    // No equality check: setting the same entity again still marks bit 0x1 and schedules a full
    // relabel.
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
    // Taking the flags and zeroing them in one locked step means a setter that runs afterwards
    // sets its bit anew and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingAdaptersTextViewBindingTomboundView5AndroidStringTextOrderLabeltmpTransform7 = null;
    java.lang.String languagetextnoneRBResourceGetStringRnotSorttmpTransform2 = null;
    java.lang.String languagetextdateRBResourceGetStringRsortBydatetmpTransform3 = null;
    com.welvetro.capsule.data.database.entity.LanguageEntity languageEntity = mLanguageEntity;
    java.lang.String androidxDatabindingAdaptersTextViewBindingTomboundView1AndroidStringTextSortTextLabeltmpTransform9 = null;
    java.lang.String languagetextnameRBResourceGetStringRsortBynametmpTransform1 = null;
    java.lang.String languagetextdesRBResourceGetStringRsortDestmpTransform0 = null;
    java.lang.String languagetextascRBResourceGetStringRsortAsctmpTransform8 = null;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so all seven labels are
    // built even while the language entity is still null. After a lone setLanguageEntity the flags
    // are 0x1, and the same branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
        languagetextascRBResourceGetStringRsortAsctmpTransform8 = (LanguageManager.text(ascRB.getResources().getString(R.string.sort_asc), languageEntity));
        languagetextnoneRBResourceGetStringRnotSorttmpTransform2 = (LanguageManager.text(noneRB.getResources().getString(R.string.not_sort), languageEntity));
        androidxDatabindingAdaptersTextViewBindingTomboundView1AndroidStringTextSortTextLabeltmpTransform9 = (LanguageManager.text(mboundView1.getResources().getString(R.string.sort_text_label), languageEntity));
        androidxDatabindingAdaptersTextViewBindingTomboundView5AndroidStringTextOrderLabeltmpTransform7 = (LanguageManager.text(mboundView5.getResources().getString(R.string.text_order_label), languageEntity));
        languagetextnameRBResourceGetStringRsortBynametmpTransform1 = (LanguageManager.text(nameRB.getResources().getString(R.string.sort_by_name), languageEntity));
        languagetextdateRBResourceGetStringRsortBydatetmpTransform3 = (LanguageManager.text(dateRB.getResources().getString(R.string.sort_by_date), languageEntity));
        languagetextdesRBResourceGetStringRsortDestmpTransform0 = (LanguageManager.text(desRB.getResources().getString(R.string.sort_des), languageEntity));
    }
    // TextViewBindingAdapter.setText does not reset a view whose current text already equals the
    // new value.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ascRB, languagetextascRBResourceGetStringRsortAsctmpTransform8);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRB, languagetextdateRBResourceGetStringRsortBydatetmpTransform3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desRB, languagetextdesRBResourceGetStringRsortDestmpTransform0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingAdaptersTextViewBindingTomboundView1AndroidStringTextSortTextLabeltmpTransform9);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingAdaptersTextViewBindingTomboundView5AndroidStringTextOrderLabeltmpTransform7);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameRB, languagetextnameRBResourceGetStringRsortBynametmpTransform1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noneRB, languagetextnoneRBResourceGetStringRnotSorttmpTransform2);
    }
  }
}
