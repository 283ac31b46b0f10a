/*
 * Registration screen built from three included panels: layout1 holds the form, layout2 a
 * completion message and layout3 an SMS-code entry. The register button is enabled only when all
 * fields are filled, the passwords match and the terms box is checked. On click it swaps itself
 * for a progress bar and calls authViewModel.registerUser. The view model then drives the screen.
 * A true verify-registration flag hides the form and opens the main activity, a true code-check
 * flag shows the completion panel, and an error restores the form after the base toast.
 */
package com.welvetro.capsule.view.fragment.login_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.databinding.FragmentRegistrationBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RegistrationFragment extends AbstractLoginFragment {

    private FragmentRegistrationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false);
        // The back, social sign-in and terms links only ask the navigation listener for another
        // screen.
        binding.back.setOnClickListener(view -> navigation.backClicked());

        binding.layout1.registerTextSocial.setOnClickListener(view -> navigation.showLoginSocialFragment());
        binding.layout1.registerTextTerms.setOnClickListener(view -> navigation.showTermOfUseFragment());
        binding.layout1.registerButton.setOnClickListener(view -> {
            // No field is checked again here; the combined input stream that enables the button is
            // the only check on what gets submitted.
            binding.layout1.registerButton.setVisibility(View.INVISIBLE);
            binding.layout1.progressBar.setVisibility(View.VISIBLE);

            String password = binding.layout1.registerPassword.getText().toString();
            String login = binding.layout1.registerLogin.getText().toString();

            authViewModel.registerUser(login, password);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFieldsObservables();

        // Only true acts; the form is returned to its idle state before the main activity opens.
        authViewModel.getShowVerifyRegistration().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    String login = binding.layout1.registerLogin.getText().toString();
                    hideRegistrationView();
                    navigation.showMainActivity();
                }
            }
        });

        authViewModel.getCheckCodeComplete().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    // Hides the SMS panel and resets its button and progress bar, then shows the
                    // completion panel with the SMS thank-you text.
                    binding.layout3.root.setVisibility(View.GONE);
                    binding.layout3.recoverSmsButton.setVisibility(View.VISIBLE);
                    binding.layout3.progressBar.setVisibility(View.GONE);
                    showCompleteView(getText(R.string.thank_you_text_sms).toString());
                }
            }
        });

        authViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), new Observer<LanguageEntity>() {
            @Override
            public void onChanged(LanguageEntity languageEntity) {
                binding.setLanguageEntity(languageEntity);
            }
        });
    }

    /**
     * Hides the form but returns its button and progress bar to their idle state, so showing the
     * form again needs no further reset.
     */
    private void hideRegistrationView() {
        binding.layout1.registrationLayout.setVisibility(View.GONE);
        binding.layout1.registerButton.setVisibility(View.VISIBLE);
        binding.layout1.progressBar.setVisibility(View.GONE);
    }

    private void showRegistrationView() {
        // Undoes both the hidden form and the progress state left by a register click.
        binding.layout1.registrationLayout.setVisibility(View.VISIBLE);
        binding.layout1.registerButton.setVisibility(View.VISIBLE);
        binding.layout1.progressBar.setVisibility(View.GONE);
    }

    /*=============== VERIFY SMS ==============*/

    private void showVerificationSMSView() {
        binding.layout3.root.setVisibility(View.VISIBLE);
        binding.layout3.recoverSmsButton.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            sendSMS();
        });
        RxTextView.textChanges(binding.layout3.registerLogin).subscribe(charSequence ->
                binding.layout3.recoverSmsButton.setEnabled(!charSequence.toString().isEmpty())
        );
    }

    private void sendSMS() {
        binding.layout3.recoverSmsButton.setVisibility(View.INVISIBLE);
        binding.layout3.progressBar.setVisibility(View.VISIBLE);

        authViewModel.checkPhoneCode(binding.layout3.registerLogin.getText().toString());
    }

    /*=============== ERROR HANDLER ==============*/

    @Override
    public void handleError(@NonNull ErrorModel errorModel) {
        super.handleError(errorModel);
        // Brings the form back after the toast so the user can edit it and resubmit.
        showRegistrationView();
    }

    /*=============== VERIFY EMAIL ==============*/

    private void showVerificationEmailView() {
        showCompleteView(getText(R.string.thank_you_text_confirm_email).toString());
    }

    /*=============== COMPLETE ==============*/

    private void showCompleteView(String completeText) {
        binding.layout2.root.setVisibility(View.VISIBLE);
        binding.layout2.completeMessage.setText(completeText);
        // The close button opens the main activity instead of going back.
        binding.layout2.closeButton.setOnClickListener(view -> navigation.showMainActivity());
    }

    /*=============== INPUT CHECK ==============*/

    private void initFieldsObservables() {
        Flowable<CharSequence> emailStream = RxTextView.textChanges(binding.layout1.registerLogin).toFlowable(BackpressureStrategy.LATEST);
        Flowable<CharSequence> passwordStream = RxTextView.textChanges(binding.layout1.registerPassword).toFlowable(BackpressureStrategy.LATEST);
        Flowable<CharSequence> passwordRepeatStream = RxTextView.textChanges(binding.layout1.registerRepeatPassword).toFlowable(BackpressureStrategy.LATEST);
        Flowable<Boolean> termsCheckStream = RxCompoundButton.checkedChanges(binding.layout1.checkBox).toFlowable(BackpressureStrategy.LATEST);

        // combineLatest waits until all four sources have emitted. textChanges and checkedChanges
        // each emit their current state on subscription, so the button state is known at once. For
        // example, "a@b", "x", "x" with the box unchecked gives false, and checking the box gives
        // true. A password of "x" against a repeat of "y" gives false whatever the box says.
        Flowable.combineLatest(
                emailStream, passwordStream, passwordRepeatStream, termsCheckStream, (email, password, password2, check) -> {
                    boolean isEmailValid = !email.toString().isEmpty();
                    boolean isPasswordValid = !password.toString().isEmpty();
                    boolean isPassword2Valid = !password2.toString().isEmpty();
                    // Exact string equality, so a difference in case or a trailing space makes the
                    // passwords count as different.
                    boolean isPasswordEquals = password.toString().equals(password2.toString());
                    boolean termsOfUseAccepted = check;

                    return (isEmailValid & isPasswordValid & isPassword2Valid & isPasswordEquals) & termsOfUseAccepted;
                })
                .subscribe(aBoolean -> binding.layout1.registerButton.setEnabled(aBoolean));
    }
}
