/*
 * Runs one account-settings form, chosen by the "tag" argument read in onCreate, and reports its
 * result. Each time the language LiveData emits, the tag selects the name form, the email form
 * (shared by TAG_EMAIL and TAG_BACKUP_EMAIL) or the password form, sets that form's texts and
 * wires its input checks. Submitting calls the matching settingsViewModel method. That view model
 * then either sets getChangeSettingsComplete to true, which swaps in the completion layout, or
 * reaches handleError, which restores the submit buttons. user() prefills the edit field for the
 * name and email forms.
 */
package com.welvetro.capsule.view.fragment.main_fragments.settings;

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
import com.welvetro.capsule.databinding.FragmentChangeSettingsBinding;
import com.welvetro.capsule.utils.EmailUtil;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class ChangeSettingsFragment extends AbstractMainFragment {

    /**
     * Points at the instance whose view was created most recently; onCreateView assigns it.
     */
    public static ChangeSettingsFragment shared;

    private FragmentChangeSettingsBinding binding;
    /**
     * Holds one of the SettingsFragment TAG_ constants. Any other string matches no case in the
     * switches, so no form is set up and no field is prefilled.
     */
    private String changeTag = "";
    /**
     * messageText and buttonText are filled in onChanged before showEditLayout reads them. The
     * password form sets only completeText.
     */
    private String messageText = "";
    private String completeText = "";
    private String buttonText = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Precondition: the fragment must be created with an arguments bundle. getArguments()
        // returns null otherwise, and this dereference throws.
        changeTag = getArguments().getString("tag");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        shared = this;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_settings, container, false);

        binding.back.setOnClickListener((view)->{
            navigationListener.onBackClicked();
            KeyboardUtils.hideSoftInput(view);
        });


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a non-null true value switches to the completion layout; false and null are
        // ignored.
        settingsViewModel.getChangeSettingsComplete().observe(this.getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean){
                showCompleteDialog();
            }
        });


        // Runs again on every language emission. Each run redoes the form setup, which adds
        // another text-change subscription and replaces the submit click listener.
        settingsViewModel.languageEntityLiveData().observe(this.getViewLifecycleOwner(), new Observer<LanguageEntity>() {
            @Override
            public void onChanged(LanguageEntity languageEntity) {
                binding.setLanguageEntity(languageEntity);

                // Form texts are rebuilt here so that they follow the current language entity. For
                // TAG_PASSWORD only completeText is set, because showEditLayout is not called for
                // that form.
                switch (changeTag){
                    case SettingsFragment.TAG_NAME:{
                        messageText = LanguageManager.text("Введите имя и фамилию", languageEntity);
                        completeText = LanguageManager.text("Имя и фамилия изменены", languageEntity);
                        buttonText = LanguageManager.text("Изменить", languageEntity);
                        showChangeNameDialog();
                        break;
                    }
                    case SettingsFragment.TAG_EMAIL:
                    case SettingsFragment.TAG_BACKUP_EMAIL:{
                        messageText = LanguageManager.text("Введите адрес электронной почты", languageEntity);
                        completeText = LanguageManager.text("Адрес электронной почты изменен. Необходимо подтвердить данное действие по ссылке из электронной почты.", languageEntity);
                        buttonText = LanguageManager.text("Изменить", languageEntity);
                        showChangeEmailDialog();
                        break;
                    }
                    case SettingsFragment.TAG_PASSWORD:{
                        completeText = LanguageManager.text("Пароль успешно изменен", languageEntity);
                        showChangePasswordDialog();
                        break;
                    }
                }

            }
        });
    }


    /**
     * Prefills only the single edit field. For TAG_NAME a first name "Ann" and last name "Lee"
     * become "Ann Lee". The password fields are never prefilled, and a null user leaves the field
     * unchanged.
     */
    @Override
    public void user(UserEntity userEntity) {
        if (userEntity != null){
            switch (changeTag){
                case SettingsFragment.TAG_NAME:{
                    String name = userEntity.getFirstname() + " " + userEntity.getLastname();
                    binding.editLayout.registerLogin.setText(name);
                    break;
                }
                case SettingsFragment.TAG_EMAIL:
                case SettingsFragment.TAG_BACKUP_EMAIL:{
                    binding.editLayout.registerLogin.setText(userEntity.getEmail());
                    break;
                }
            }
        }
    }

    @Override
    public void internetConnected() {

    }

    @Override
    public void handleError(ErrorModel errorModel) {
        // The click handlers disposed their enablement subscription, so after this reset the
        // button keeps whatever enabled state it had at the click until the form is set up again.
        super.handleError(errorModel);

        // Both layouts' buttons and progress bars are restored here.
        binding.editLayout.progressBar.setVisibility(View.GONE);
        binding.editLayout.recoverSmsButton.setVisibility(View.VISIBLE);
        binding.passwordLayout.progressBar.setVisibility(View.GONE);
        binding.passwordLayout.registerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by the name and email forms. It shows the edit layout and applies messageText and
     * buttonText, so both must be assigned before it is called.
     */
    private void showEditLayout(){
        binding.editLayout.root.setVisibility(View.VISIBLE);

        binding.editLayout.recoverSmsHeader.setText(messageText);
        binding.editLayout.recoverSmsButton.setText(buttonText);

    }

    private void showChangeNameDialog(){
        showEditLayout();

        binding.passwordLayout.root.setVisibility(View.GONE);
        binding.editLayout.root.setVisibility(View.VISIBLE);

        binding.editLayout.registerLogin.setInputType(InputType.TYPE_CLASS_TEXT);

        // textChanges emits the current text on subscribe, so the button state is correct at once:
        // it is enabled only while the field is non-empty.
        Disposable disposable = RxTextView.textChanges(binding.editLayout.registerLogin)
                .subscribe(login->{
                    binding.editLayout.recoverSmsButton.setEnabled(!login.toString().isEmpty());
                });

        binding.editLayout.recoverSmsButton.setOnClickListener((view)->{
            // Stops the enablement updates before the request, so edits made while it runs cannot
            // re-enable the hidden button.
            disposable.dispose();

            binding.editLayout.progressBar.setVisibility(View.VISIBLE);
            binding.editLayout.recoverSmsButton.setVisibility(View.INVISIBLE);

            KeyboardUtils.hideSoftInput(view);

            String name = binding.editLayout.registerLogin.getText().toString();

            // The result arrives through getChangeSettingsComplete (completion layout) or through
            // handleError (button restored).
            settingsViewModel.changeUserName(name);
        });

    }

    private void showChangeEmailDialog(){
        showEditLayout();

        binding.passwordLayout.root.setVisibility(View.GONE);
        binding.editLayout.root.setVisibility(View.VISIBLE);

        binding.editLayout.registerLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        Disposable disposable = RxTextView.textChanges(binding.editLayout.registerLogin)
                .subscribe((email)->{
                    binding.editLayout.recoverSmsButton.setEnabled(!email.toString().isEmpty() & EmailUtil.isEmailValid(email.toString()));
                });

        binding.editLayout.recoverSmsButton.setOnClickListener((view)->{
            binding.editLayout.progressBar.setVisibility(View.VISIBLE);
            binding.editLayout.recoverSmsButton.setVisibility(View.INVISIBLE);

            KeyboardUtils.hideSoftInput(view);
            disposable.dispose();
            String login = binding.editLayout.registerLogin.getText().toString();

            // TAG_EMAIL and TAG_BACKUP_EMAIL both end here with the same call; the tag is not
            // passed to the view model.
            settingsViewModel.changeEmail(login);
        });

    }

    /**
     * Uses a separate layout and does not call showEditLayout, so messageText and buttonText are
     * not applied here.
     */
    private void showChangePasswordDialog() {
        binding.passwordLayout.root.setVisibility(View.VISIBLE);

        // combineLatest needs a value from all three fields. Each textChanges stream emits its
        // current text on subscribe, so the check runs at once and again on every edit. LATEST
        // keeps only the newest text if the downstream falls behind.
        Disposable disposable = Flowable.combineLatest(RxTextView.textChanges(binding.passwordLayout.registerLogin).toFlowable(BackpressureStrategy.LATEST),
                RxTextView.textChanges(binding.passwordLayout.registerPassword).toFlowable(BackpressureStrategy.LATEST),
                RxTextView.textChanges(binding.passwordLayout.registerRepeatPassword).toFlowable(BackpressureStrategy.LATEST),
                (login, password, rePassword) -> {
                    // Example: "a", "pw", "pw" gives true; "a", "pw", "px" gives false; an empty
                    // first field gives false whatever the passwords are.
                    return !login.toString().isEmpty() & !password.toString().isEmpty() & !rePassword.toString().isEmpty()
                            & password.toString().equals(rePassword.toString());
                })
                .subscribe(isValid -> {
                    binding.passwordLayout.registerButton.setEnabled(isValid);
                });

        binding.passwordLayout.registerButton.setOnClickListener((view)->{
            binding.passwordLayout.progressBar.setVisibility(View.VISIBLE);
            binding.passwordLayout.registerButton.setVisibility(View.INVISIBLE);

            KeyboardUtils.hideSoftInput(view);
            disposable.dispose();

            String login = binding.passwordLayout.registerLogin.getText().toString();
            String password = binding.passwordLayout.registerPassword.getText().toString();

            // The repeated password is used only for the equality check and is not sent.
            settingsViewModel.changePassword(login,password);
        });

    }

    /**
     * Resets the edit layout's progress state, swaps the edit and password layouts for the
     * completion view, and makes its close button navigate back.
     */
    private void showCompleteDialog(){
        binding.editLayout.progressBar.setVisibility(View.GONE);
        binding.editLayout.recoverSmsButton.setVisibility(View.VISIBLE);

        binding.editLayout.root.setVisibility(View.GONE);
        binding.passwordLayout.root.setVisibility(View.GONE);

        binding.completeLayout.root.setVisibility(View.VISIBLE);

        // completeText was chosen per tag in onChanged, so the email and backup email forms show
        // the same message.
        binding.completeLayout.completeMessage.setText(completeText);
        binding.completeLayout.closeButton.setOnClickListener((view)->{
            navigationListener.onBackClicked();
        });


    }

}
