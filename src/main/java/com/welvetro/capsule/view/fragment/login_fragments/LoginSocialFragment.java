/*
 * Facebook sign-in screen. Its Facebook button hands the access token straight to
 * authViewModel.startAuth, and the screen moves to the main activity when the shared authComplete
 * flag turns true. Activity results are forwarded to a CallbackManager created with the view,
 * which calls the registered callback. A cancel or an error clears the saved Facebook-login flag.
 */
package com.welvetro.capsule.view.fragment.login_fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.databinding.FragmentLoginSocialBinding;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Social sign-in screen. Only the back button, the Facebook button and the language binding are
 * wired here; a Facebook token signs in as on the login screen.
 */
public class LoginSocialFragment extends AbstractLoginFragment {

    private FragmentLoginSocialBinding binding;
    private CallbackManager callbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_social, container, false);
        binding.back.setOnClickListener(view -> navigation.backClicked());

        // Created with each view, so onActivityResult depends on onCreateView having run first.
        callbackManager = CallbackManager.Factory.create();
        binding.socialFb.setReadPermissions("email");
        // Makes the Facebook login report back through this fragment's onActivityResult.
        binding.socialFb.setFragment(this);

        binding.socialFb.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // No progress state is shown here; errors arrive through the inherited handler as
                // a toast.
                authViewModel.startAuth(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                prefsHelper.saveFacebookLogin(false);
            }

            @Override
            public void onError(FacebookException error) {
                prefsHelper.saveFacebookLogin(false);
                // Besides clearing the flag, an error shows the SDK's message as a short toast.
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so a true value set during any login screen in
        // that activity opens the main activity here.
        authViewModel.authComplete().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean)
                navigation.showMainActivity();
        });

        authViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), new Observer<LanguageEntity>() {
            @Override
            public void onChanged(LanguageEntity languageEntity) {
                binding.setLanguageEntity(languageEntity);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the callback manager, which calls the matching callback
        // above for Facebook login results.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
