/*
 * Binds the chat screen layout to a single LanguageEntity variable: it fills the texts of three
 * attachment buttons and the message field's hint with strings passed through
 * LanguageManager.text. The constructor maps the inflated view tree into a 13-slot array, passes
 * the typed views to the superclass, and calls invalidateAll so the first pass sets every text.
 * setLanguage sets a dirty bit under the instance lock and requests a rebind. executeBindings
 * later takes and clears the bits under that same lock, recomputes the four strings when the
 * language or full-rebind bit is set, and writes them to their views.
 */
package com.welvetro.capsule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.utils.LanguageManager;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have no bound expression.
        // Slots 0 to 3 are kept for the root and the three views whose text is bound, which
        // mapBindings finds by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.addButtonsRoot, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.attachFile, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.btnSendMessage, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must exceed the largest index used, which is 12 for progress_bar.
        // mapBindings walks the tree and places each view it finds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The casts must follow the superclass constructor's parameter order, and slots
        // 1 to 3 hold the bound text views.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[11]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[6]
            , (SwipyRefreshLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views; the views stay
        // reachable through their fields.
        this.btnAddFromGallery.setTag(null);
        this.btnAddPhotoFromCamera.setTag(null);
        this.btnAddVideoFromCamera.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view returns it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so the texts get filled even if
        // setLanguage is never called. In that case mLanguage is still null when
        // LanguageManager.text runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops any pending bits. Nothing is lost, because the
        // full-rebind bit alone triggers every update.
        synchronized(this) {
                // 0x2 is the full-rebind flag (flag 1). It falls inside the 0x3 mask in
                // executeBindings, so all the texts are recomputed.
                mDirtyFlags = 0x2L;
        }
        // Schedules a deferred pass instead of running executeBindings now, so several changes
        // made before it runs are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for an unknown id, so the caller can tell whether this
        // layout declares the variable.
        boolean variableSet = true;
        // 8: id of the "language" binding variable
        if (8 == variableId) {
            setLanguage((LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable LanguageEntity Language) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new entity.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 that setVariable accepts, so observers of this binding are told that
        // language changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass sets its bit in
        // the freshly cleared mDirtyFlags and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four strings come from the same entity.
        LanguageEntity Language = mLanguage;
        String btnAddPhotoFromCameraLanguageBtnAddPhotoFromCameraResourcesGetStringChatSelectCameraPhotoLanguageJavaLangStringBtnAddVideoFromCameraLanguageBtnAddVideoFromCameraResourcesGetStringChatSelectCameraBtnAddFromGalleryLanguageBtnAddFromGalleryResourcesGetStringChatSelectGallery = null;
        String btnAddVideoFromCameraLanguageBtnAddVideoFromCameraResourcesGetStringChatSelectCamera = null;
        String btnAddFromGalleryLanguageBtnAddFromGalleryResourcesGetStringChatSelectGallery = null;
        String editTextLanguageEditTextResourcesGetStringChatMessageHint = null;

        // 0x3 = 0x1 (language changed) | 0x2 (full rebind). Either one recomputes all three
        // localized strings and the hint from the current mLanguage.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.welvetro.capsule.utils.LanguageManager.text(btnAddPhotoFromCamera.getResources().getString(R.string.chat_select_camera_photo), Language)
                btnAddPhotoFromCameraLanguageBtnAddPhotoFromCameraResourcesGetStringChatSelectCameraPhotoLanguageJavaLangStringBtnAddVideoFromCameraLanguageBtnAddVideoFromCameraResourcesGetStringChatSelectCameraBtnAddFromGalleryLanguageBtnAddFromGalleryResourcesGetStringChatSelectGallery = LanguageManager.text(btnAddPhotoFromCamera.getResources().getString(R.string.chat_select_camera_photo), Language);
                // read com.welvetro.capsule.utils.LanguageManager.text(btnAddVideoFromCamera.getResources().getString(R.string.chat_select_camera), Language)
                btnAddVideoFromCameraLanguageBtnAddVideoFromCameraResourcesGetStringChatSelectCamera = LanguageManager.text(btnAddVideoFromCamera.getResources().getString(R.string.chat_select_camera), Language);
                // read com.welvetro.capsule.utils.LanguageManager.text(btnAddFromGallery.getResources().getString(R.string.chat_select_gallery), Language)
                btnAddFromGalleryLanguageBtnAddFromGalleryResourcesGetStringChatSelectGallery = LanguageManager.text(btnAddFromGallery.getResources().getString(R.string.chat_select_gallery), Language);
                // read com.welvetro.capsule.utils.LanguageManager.text(editText.getResources().getString(R.string.chat_message_hint), Language)
                editTextLanguageEditTextResourcesGetStringChatMessageHint = LanguageManager.text(editText.getResources().getString(R.string.chat_message_hint), Language);
        }
        // Uses the same mask as the compute block, so views receive only freshly computed strings.
        // After setLanguage alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnAddFromGallery, btnAddFromGalleryLanguageBtnAddFromGalleryResourcesGetStringChatSelectGallery);
            TextViewBindingAdapter.setText(this.btnAddPhotoFromCamera, btnAddPhotoFromCameraLanguageBtnAddPhotoFromCameraResourcesGetStringChatSelectCameraPhotoLanguageJavaLangStringBtnAddVideoFromCameraLanguageBtnAddVideoFromCameraResourcesGetStringChatSelectCameraBtnAddFromGalleryLanguageBtnAddFromGalleryResourcesGetStringChatSelectGallery);
            TextViewBindingAdapter.setText(this.btnAddVideoFromCamera, btnAddVideoFromCameraLanguageBtnAddVideoFromCameraResourcesGetStringChatSelectCamera);
            // Sets only the hint, so any text already typed into the field stays.
            this.editText.setHint(editTextLanguageEditTextResourcesGetStringChatMessageHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
