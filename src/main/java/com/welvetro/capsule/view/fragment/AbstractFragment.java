/*
 * Base fragment that creates a SharedPrefsHelper in onCreate and offers DialogHelper-based dialogs
 * for errors, info messages and a blocking progress indicator. Text passes through LanguageManager
 * with whatever LanguageEntity the caller hands in. Subclasses must supply handleError for their
 * own error reporting. The only dialog state kept is the progress dialog, so showProgressDialog
 * and hideProgressDialog are meant to be used as a pair.
 */
package com.welvetro.capsule.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.DialogHelper;

public abstract class AbstractFragment extends Fragment {

    /**
     * Built from the fragment's context in onCreate, so it is null before that callback has run.
     */
    protected SharedPrefsHelper prefsHelper;
    private AlertDialog progressDialog;

    /**
     * Public and never set here; subclasses may store the current language in it for later
     * dialogs.
     */
    public LanguageEntity languageEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsHelper = new SharedPrefsHelper(getContext());
    }

    public void showError(String error, LanguageEntity lan) {
        String title = LanguageManager.text("Ошибка!", lan);
        // When LanguageManager returns an empty string for the message, the raw error text is
        // shown instead; the title gets no such fallback.
        String text = LanguageManager.text(error, lan);
        DialogHelper dialogHelper = new DialogHelper(lan);
        dialogHelper.createNotificationDialog(
                getContext(),
                title,
                !text.equals("") ? text : error
        );
    }

    public void showInfo(String title, String text, LanguageEntity lan) {
        DialogHelper dialogHelper = new DialogHelper(lan);
        dialogHelper.createNotificationDialog(
                getActivity(),
                title,
                text
        );
    }

    public void showInfo(String text, LanguageEntity lan) {
        // The single text becomes the title and the body is an empty string.
        showInfo(text, "", lan);
    }

    public abstract void handleError(@NonNull final ErrorModel errorModel);

    public void showProgressDialog(String progressText, LanguageEntity lan) {
        DialogHelper dialogHelper = new DialogHelper(lan);
        progressDialog = dialogHelper.createProgressDialog(
                getActivity(),
                progressText
        );
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog is held, and clearing the reference makes a repeated call a
     * no-op.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
