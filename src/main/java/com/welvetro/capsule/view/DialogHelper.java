/*
 * Builds the app's modal dialogs: notices, sort settings, capsule details, map capsule info with a
 * complaint path, a progress dialog, the capsule list of a map cluster, and a complaint form. Each
 * method inflates a layout, directly or through data binding, and wraps it in an AlertDialog whose
 * window background is transparent so the layout's own background shows. Most of these methods
 * show the dialog at once and wire a close button to dismiss it, while createProgressDialog
 * returns its dialog unshown. The LanguageEntity passed to the constructor is bound into the
 * data-bound layouts, and user choices go back through the nested callback interfaces.
 */
package com.welvetro.capsule.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.databinding.DialogCapsuleInformationBinding;
import com.welvetro.capsule.databinding.DialogClusterContentBinding;
import com.welvetro.capsule.databinding.DialogComplaintContentBinding;
import com.welvetro.capsule.databinding.DialogNotificationLayoutBinding;
import com.welvetro.capsule.databinding.DialogSortingLayoutBinding;
import com.welvetro.capsule.databinding.MapCapsuleInformationBinding;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.utils.MediaNetworkingUtil;
import com.welvetro.capsule.view.adapter.CapsAdapter;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;

import java.util.List;

public class DialogHelper {

    /**
     * May be null, as when the purchase networking code builds a helper only for
     * createNotificationDialog, which never reads it; binding-based dialogs pass it on as is.
     */
    private LanguageEntity languageEntity;

    public DialogHelper(LanguageEntity languageEntity) {
        this.languageEntity = languageEntity;
    }
    public void createDialog(Activity activity, String header, String text) {
        // Inflated without a parent, so the root's layout params are ignored and the dialog
        // provides the container. This variant uses no binding and no language entity.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_notification_layout, null);
        TextView tvHeader = layout.findViewById(R.id.header);
        tvHeader.setText(header);
        TextView tvMessage = layout.findViewById(R.id.completeMessage);
        tvMessage.setText(text);
        Button closeBtn = layout.findViewById(R.id.closeButton);
        closeBtn.setText("Close");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        // Transparent, so only the inflated layout's own background is visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Attaching the listener after show() is fine because a click can only arrive later.
        closeBtn.setOnClickListener(v -> dialog.dismiss());
    }

    public void createDialog(Activity activity, String header, String text, NotificationDialogListener dialogListener) {
        DialogNotificationLayoutBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_notification_layout, null, false);
        b.setLanguageEntity(languageEntity);

        // header and text must be non-null, since isEmpty is called on them. An empty header is
        // replaced by a localized fallback title looked up through LanguageManager.
        if(header.isEmpty()) b.header.setText(LanguageManager.text("Ошибка!",languageEntity));
        else b.header.setText(header);

        // An empty text leaves whatever the bound layout already shows in the message view.
        if(!text.isEmpty()) b.completeMessage.setText(text);
        b.closeButton.setText("Close");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(b.getRoot());
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        b.closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before the optional listener runs, so the listener never
            // sees it still on screen.
            if(dialogListener!=null) dialogListener.btnCloseClicked();
        });
    }


    public interface NotificationDialogListener{
        void btnCloseClicked();

    }

    /**
     * Takes a Context rather than an Activity, so it can be called from runnables posted off the
     * network thread.
     */
    public void createNotificationDialog(Context context, String header, String text) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_notification_layout, null, false);

        TextView tvHeader = layout.findViewById(R.id.header);
        // An empty header or message is hidden with GONE, so no blank space is left; the close
        // button keeps the layout's own label.
        if (!header.isEmpty()) tvHeader.setText(header);
        else tvHeader.setVisibility(View.GONE);

        TextView tvMessage = layout.findViewById(R.id.completeMessage);
        if (!text.isEmpty()) tvMessage.setText(text);
        else tvMessage.setVisibility(View.GONE);

        Button closeBtn = layout.findViewById(R.id.closeButton);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        closeBtn.setOnClickListener(v -> dialog.dismiss());
    }


    public void createSortDialog(Activity act, SortDialogEntity sortDialogEntity, SortDialogCallback sortDialogCallback) {
        // A null entity shows nothing and calls no callback.
        if (sortDialogEntity == null) return;
        DialogSortingLayoutBinding b = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.dialog_sorting_layout, null, false);
        b.setLanguageEntity(languageEntity);
        // A snapshot of the settings before any edits, used on close to tell whether anything
        // changed.
        String jsonString = new Gson().toJson(sortDialogEntity);

        // getOrder must be non-null, since a switch on a null String throws. Any value other than
        // date or name, including the empty string, selects the none button.
        switch (sortDialogEntity.getOrder()){
            case "date":
                b.orderGroup.check(R.id.dateRB);
                break;
            case "name":
                b.orderGroup.check(R.id.nameRB);
                break;
            default:
                b.orderGroup.check(R.id.noneRB);
                break;
        }

        // Registered after the initial check() calls, so setting up the current state does not
        // write back into the entity.
        b.orderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.noneRB:
                    // None is stored as the empty string, which the switch above maps back to the
                    // none button.
                    sortDialogEntity.setOrder("");
                    break;
                case R.id.dateRB:
                    sortDialogEntity.setOrder("date");
                    break;
                case R.id.nameRB:
                    sortDialogEntity.setOrder("name");
                    break;
            }
        });

        if(sortDialogEntity.getAsc()) b.sortGroup.check(R.id.ascRB);
        else b.sortGroup.check(R.id.desRB);

        b.sortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.ascRB:
                    sortDialogEntity.setAsc(true);
                    break;
                case R.id.desRB:
                    sortDialogEntity.setAsc(false);
                    break;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setView(b.getRoot());
        // Back and outside taps cannot cancel it, so the close button is the only way out and the
        // change check always runs.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        b.closeButton.setOnClickListener(v -> {
            // The entity is edited in place, and the callback fires only if its JSON differs from
            // the snapshot. For example, switching order from date to name and back to date
            // produces equal JSON, so no callback fires.
            if(!new Gson().toJson(sortDialogEntity).equals(jsonString)){
                sortDialogCallback.updateSettings(sortDialogEntity);
            }
            dialog.dismiss();
        });

    }

    /**
     * Read-only details bound to the model; it cannot be cancelled, so only the close button
     * dismisses it.
     */
    public void createCapsuleInformationDialog(Activity act, CapsMapResponse model) {
        DialogCapsuleInformationBinding b = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.dialog_capsule_information, null, false);

        b.setModel(model);
        b.setLanguageEntity(languageEntity);

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setView(b.root);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        b.closeButton.setOnClickListener(v -> dialog.dismiss());
    }
    public void createMapInformationDialog(Activity act, CapsMapResponse model, ComplaintListener complaintListener) {
        MapCapsuleInformationBinding b = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.map_capsule_information, null, false);

        b.setModel(model);
        b.setLanguageEntity(languageEntity);

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setView(b.root);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        b.closeButton.setOnClickListener(v -> dialog.dismiss());

        // The info dialog closes first. With a listener present, a complaint form opens for this
        // capsule's id; with none, the button only closes the dialog.
        b.btnComplaint.setOnClickListener(v -> {
            dialog.dismiss();
            if(complaintListener!=null){
                showComplaintDialog(act, complaintListener, model.getId());
            }
        });

    }

    /**
     * Returned unshown and non-cancellable, so the caller must call show() and later dismiss()
     * itself.
     */
    public AlertDialog createProgressDialog(Activity activity, String message) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_progress_layout, null);
        TextView textView = layout.findViewById(R.id.message);
        textView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(layout);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public void showClusterContentDialog(Activity activity, List<CapsMapResponse> list, CapsAdapter.Interaction interaction, CapsuleViewModel capsuleViewModel) {
        MediaNetworkingUtil mediaNetworkingUtil = new MediaNetworkingUtil();
        // Starts loading preview images for the whole list before the dialog is built.
        mediaNetworkingUtil.starLoadCapsulePreviews(list, activity);

        DialogClusterContentBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_cluster_content, null, false);
        b.setLanguageEntity(languageEntity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(b.getRoot());
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        // A tap on a capsule closes the cluster dialog first, then forwards the model to the
        // caller's interaction.
        CapsAdapter capsAdapter = new CapsAdapter(languageEntity,model -> {
            dialog.dismiss();
            interaction.onCapsuleClicked(model);
        }, capsuleViewModel);
        capsAdapter.swapData(list);
        b.recyclerView.setAdapter(capsAdapter);
        b.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        b.closeButton.setOnClickListener(v -> dialog.dismiss());

    }

    public void showComplaintDialog(Activity act, ComplaintListener complaintListener, int capsid) {
        DialogComplaintContentBinding b = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.dialog_complaint_content, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setCancelable(false);
        builder.setView(b.getRoot());
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        b.okButton.setOnClickListener(v -> {
            String message = b.editText.getText().toString();
            // An empty message is ignored and the form stays open. Otherwise the keyboard is
            // hidden from the root view before dismissal, and the complaint is sent with the
            // capsule id.
            if(!message.isEmpty()){
                KeyboardUtils.hideSoftInput(b.getRoot());
                dialog.dismiss();
                complaintListener.sendComplaint(message, capsid);
            }
        });

        b.closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The keyboard is hidden through the activity here, because the form has already been
            // dismissed.
            KeyboardUtils.hideSoftInput(act);
        });
    }


    /**
     * Receives the complaint text and the id of the capsule it concerns.
     */
    public interface ComplaintListener{
        void sendComplaint(String s, int id);
    }


    /**
     * Called only when the sort settings differ from their state when the dialog opened.
     */
    public interface SortDialogCallback {
        void updateSettings(SortDialogEntity setting);
    }


}
