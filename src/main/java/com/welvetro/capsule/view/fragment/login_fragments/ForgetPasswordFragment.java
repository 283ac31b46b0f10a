/*
 * Password recovery screen. The user types a login, and a button that is enabled only for
 * non-empty input calls authViewModel.resetPassword. A progress bar stands in for the button until
 * the view model reports either success or an error. On success the form is replaced by a
 * completion panel whose message depends on whether the input looked like an email address.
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
import com.welvetro.capsule.databinding.FragmentForgetPasswordBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

public class ForgetPasswordFragment extends AbstractLoginFragment {

    private FragmentForgetPasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, container, false);
        binding.back.setOnClickListener(view -> navigation.backClicked());

        // textChanges emits the current text on subscription, so the button starts disabled on an
        // empty field; typing "a" enables it, and clearing the field disables it again.
        RxTextView.textChanges(binding.recoverForgotLogin).subscribe(charSequence ->
                binding.recoverForgotButton.setEnabled(!charSequence.toString().isEmpty())
        );

        binding.recoverForgotButton.setOnClickListener(view -> {
            showProgress();
            KeyboardUtils.hideSoftInput(view);
            String value = binding.recoverForgotLogin.getText().toString();
            authViewModel.resetPassword(value);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*=================== FOR PASSWORD ===================*/
        authViewModel.getPasswordRecoverComplete().observe(getViewLifecycleOwner(), aBoolean -> {
            // Null and false are ignored and only true changes the screen; a failure restores the
            // button through handleError instead.
            if (aBoolean != null) {
                if (aBoolean) {
                    hideProgress();
                    binding.forgetLayout.setVisibility(View.GONE);
                    binding.completeLayout.root.setVisibility(View.VISIBLE);
                    binding.completeLayout.thankYouSmsIcon1.setVisibility(View.GONE);
                    if (binding.recoverForgotLogin.getText().toString().contains("@")) {
                        binding.completeLayout.completeMessage.setText(getText(R.string.thank_you_text_email));
                    } else {
                        binding.completeLayout.completeMessage.setText(getText(R.string.thank_you_text_sms));
                    }
                    // Closing the completion panel leaves through navigation; the form itself is
                    // not reset.
                    binding.completeLayout.closeButton.setOnClickListener(view1 -> navigation.backClicked());
                    binding.completeLayout.closeButton.setText("Close");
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

    @Override
    public void handleError(@NonNull ErrorModel errorModel) {
        // Shows the base toast, then brings back the button so the user can retry.
        super.handleError(errorModel);
        hideProgress();
    }

    /*=============== PASSWORD ==============*/

    private void showProgress() {
        // INVISIBLE keeps the button's space in the layout while the progress bar is shown.
        binding.recoverForgotButton.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.recoverForgotButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
