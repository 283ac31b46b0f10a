/*
 * Lets the user edit their name or an email address on one screen, the mode being the "tag"
 * argument read in onCreate. When the language LiveData emits, the prompt, button and completion
 * texts are set and the matching form is opened. The form's RxTextView watcher enables the submit
 * button only for acceptable input, and a click shows the progress bar and hands the text to the
 * settings view model. A true completion flag from the view model swaps the form for the
 * completion panel, while handleError brings the submit button back.
 */
package com.welvetro.capsule.view.fragment.main_fragments.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.databinding.FragmentChangeEmailBinding;
import com.welvetro.capsule.utils.EmailUtil;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.Disposable;

public class ChangeEmailFragment extends AbstractMainFragment {

    private FragmentChangeEmailBinding binding;

    /**
     * Only "name", "email" and "backup_email" open a form; for any other value the three texts
     * stay empty and no form is shown.
     */
    private String changeTag = "";
    private String messageText = "";
    private String completeText = "";
    private String buttonText = "";

    /**
     * Holds the current text watcher so that reopening a form or destroying the view can dispose
     * it.
     */
    private Disposable textDisposable;

    @Override
    public void onDestroyView() {
        // Disposing here stops the watcher from touching binding views after the view is torn
        // down.
        if (textDisposable != null) textDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; onViewCreated and user both branch on it, so the "tag"
        // argument must be present before the fragment is created.
        changeTag = getArguments().getString("tag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_email, container, false);
        // Also hides the soft keyboard, since the input field may still have focus when leaving.
        binding.back.setOnClickListener(v -> {
            navigationListener.onBackClicked();
            KeyboardUtils.hideSoftInput(v);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null and false are ignored; only a true value moves to the completion panel.
        settingsViewModel.getChangeSettingsComplete().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean!=null && aBoolean)
                showCompleteDialog();
        });

        settingsViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), new Observer<LanguageEntity>() {
            @Override
            public void onChanged(LanguageEntity languageEntity) {
                binding.setLanguageEntity(languageEntity);

                // Runs on every language emission, so each change rebuilds the texts and reopens
                // the form, replacing the previous watcher and click listener.
                switch (changeTag){
                    case "email":
                    case "backup_email":
                        // Both email tags share the same texts and the same form.
                        messageText = LanguageManager.text("Введите адрес электронной почты", languageEntity);
                        completeText = LanguageManager.text("Адрес электронной почты изменен. Необходимо подтвердить данное действие по ссылке из электронной почты.", languageEntity);
                        buttonText = LanguageManager.text("Изменить", languageEntity);
                        showChangeEmailDialog();
                        break;

                    case "name":
                        // This header is a fixed string, not looked up through LanguageManager
                        // like the other texts.
                        messageText = "Name Change";
                        completeText = LanguageManager.text("Имя и фамилия изменены", languageEntity);
                        buttonText = LanguageManager.text("Изменить", languageEntity);
                        showChangeNameDialog();
                        break;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void user(UserEntity userEntity) {
        if (userEntity!=null){
            switch (changeTag){
                case "name":
                    // Missing parts are skipped: firstname "Ann" with a null lastname gives "Ann",
                    // while a null firstname with lastname "Lee" gives " Lee".
                    String fullName = (userEntity.getFirstname() != null ? userEntity.getFirstname() : "")
                            + (userEntity.getLastname() != null ? " " + userEntity.getLastname() : "");
                    binding.editLayout.registerLogin.setText(fullName);
                    break;
                case "email":
                case "backup_email":
                    // Both email tags prefill the field with getEmail.
                    binding.editLayout.registerLogin.setText(userEntity.getEmail());
                    break;
            }
        }
    }

    @Override
    public void internetConnected() {

    }

    @Override
    public void handleError(ErrorModel errorModel) {
        super.handleError(errorModel);

        // Undoes the submit click's state so the user can retry: the spinner is hidden and the
        // button shown again.
        binding.editLayout.progressBar.setVisibility(View.GONE);
        binding.editLayout.recoverSmsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by both forms; messageText and buttonText must be assigned first, which the language
     * observer does before calling either form.
     */
    private void showEditLayout(){
        binding.editLayout.root.setVisibility(View.VISIBLE);
        binding.editLayout.recoverSmsHeader.setText(messageText);
        binding.editLayout.recoverSmsButton.setText(buttonText);
    }

    @SuppressLint("CheckResult")
    private void showChangeNameDialog(){
        showEditLayout();
        binding.editLayout.root.setVisibility(View.VISIBLE);
        binding.editLayout.registerLogin.setInputType(InputType.TYPE_CLASS_TEXT);
        // Drops the watcher from a previous call so at most one watcher updates the button.
        if (textDisposable != null) textDisposable.dispose();
        // textChanges emits the current text on subscribe, so the button state is set at once;
        // here any non-empty name enables it.
        Disposable disposable = RxTextView.textChanges(binding.editLayout.registerLogin)
                .subscribe(charSequence -> binding.editLayout.recoverSmsButton.setEnabled(!charSequence.toString().isEmpty()));
        textDisposable = disposable;

        binding.editLayout.recoverSmsButton.setOnClickListener(v -> {
            // Stops the watcher while the request is pending, then the button is hidden behind the
            // progress bar.
            disposable.dispose();
            binding.editLayout.progressBar.setVisibility(View.VISIBLE);
            binding.editLayout.recoverSmsButton.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideSoftInput(v);

            String name = binding.editLayout.registerLogin.getText().toString();
            settingsViewModel.changeUserName(name);
        });
    }

    @SuppressLint("CheckResult")
    private void showChangeEmailDialog(){
        showEditLayout();
        binding.editLayout.root.setVisibility(View.VISIBLE);
        binding.editLayout.registerLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (textDisposable != null) textDisposable.dispose();
        // Enabled only when the text is non-empty and EmailUtil.isEmailValid accepts it; an empty
        // field leaves the button disabled.
        Disposable disposable = RxTextView.textChanges(binding.editLayout.registerLogin)
                .subscribe(charSequence -> binding.editLayout.recoverSmsButton.setEnabled(!charSequence.toString().isEmpty() & EmailUtil.isEmailValid(charSequence.toString())));
        textDisposable = disposable;

        // Same submit sequence as the name form, but the text goes to changeEmail.
        binding.editLayout.recoverSmsButton.setOnClickListener(v -> {
            binding.editLayout.progressBar.setVisibility(View.VISIBLE);
            binding.editLayout.recoverSmsButton.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideSoftInput(v);
            disposable.dispose();

            String email = binding.editLayout.registerLogin.getText().toString();
            settingsViewModel.changeEmail(email);
        });
    }

    /**
     * Resets the edit form's button and spinner before hiding it, so the form is idle if a later
     * language emission shows it again.
     */
    private void showCompleteDialog(){
        binding.editLayout.progressBar.setVisibility(View.GONE);
        binding.editLayout.recoverSmsButton.setVisibility(View.VISIBLE);

        binding.editLayout.root.setVisibility(View.GONE);
        binding.completeLayout.root.setVisibility(View.VISIBLE);
        binding.completeLayout.completeMessage.setText(completeText);
        // Closing the completion panel navigates back like the back button, without hiding the
        // keyboard.
        binding.completeLayout.closeButton.setOnClickListener(view -> navigationListener.onBackClicked());
    }
}
