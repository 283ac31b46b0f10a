/*
 * Sign-in screen that accepts either a login and password or a Facebook token. On view creation it
 * checks whether a stored token plus the view model's logged-in flag allow skipping straight to
 * the main activity. If not, it sets up scroll-on-touch for the fields, the auth and language
 * observers and the Facebook button. Both sign-in paths go through startAuth, which swaps the
 * button for a progress bar. The screen then leaves when authComplete turns true, or handleError
 * restores the controls and shows a dialog. The login button is enabled only while both fields are
 * non-empty.
 */
package com.welvetro.capsule.view.fragment.login_fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.databinding.FragmentLoginBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class LoginFragment extends AbstractLoginFragment {

    private FragmentLoginBinding binding;
    /**
     * Created only in initFacebookSDK, so it stays null until the auth check has decided to keep
     * this screen.
     */
    private CallbackManager callbackManager;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.loginForgot.setOnClickListener(view -> navigation.showForgetPasswordFragment());
        binding.loginRegister.setOnClickListener(view -> navigation.showRegistrationFragment());
        // A keyboard action with id 6 on the password field submits only when the login button is
        // enabled, and the event is consumed either way; any other action id is left to default
        // handling.
        binding.loginPassword.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == 6) {
                if (binding.loginButton.isEnabled()) startAuth(null);
                return true;
            }
            return false;
        });
        binding.loginButton.setOnClickListener(view -> startAuth(null));
        return binding.getRoot();
    }

    /*=============== AUTH ==============*/

    private void startAuth(String token) {
        // A non-null token means a Facebook sign-in and null means the typed credentials. Both
        // paths first hide the keyboard and swap the login and Facebook buttons for the progress
        // bar.
        KeyboardUtils.hideSoftInput(binding.getRoot());
        //Set layouts
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.loginButton.setVisibility(View.INVISIBLE);

        binding.errorRoot.setVisibility(View.GONE);
        binding.socialFb.setVisibility(View.GONE);

        if (token != null) {
            //fb
            authViewModel.startAuth(token);
        } else {
            String login = binding.loginLogin.getText().toString();
            String password = binding.loginPassword.getText().toString();
            authViewModel.startAuth(login, password);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFieldsObservables();

        // Read once at view creation; the observer below captures this value and never sees later
        // changes to the stored token.
        String token = new SharedPrefsHelper(getActivity()).getToken();

        // The screen stays when the stored token is null or empty, or when the flag is null or
        // false; only a non-empty token together with true opens the main activity. For example,
        // token "abc" with false still shows the form.
        authViewModel.getUserLogedInAction().observe(getViewLifecycleOwner(), aBoolean -> {
            //Check auth state
            if (token == null || token.equals("") || (aBoolean == null || !aBoolean)) {
                // After a touch, the form scrolls 200 ms later so the login field sits at the top.
                // Returning false lets the touch still reach the field for focus and cursor
                // placement.
                View.OnTouchListener listener = (view1, motionEvent) -> {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        binding.scrollView.smoothScrollTo(0, binding.loginLogin.getTop());
                    }, 200);
                    return false;
                };
                binding.loginLogin.setOnTouchListener(listener);
                binding.loginPassword.setOnTouchListener(listener);

                subscribeViewModel();

                //FB Setup
                initFacebookSDK();
            } else{
                navigation.showMainActivity();
            }
        });
        authViewModel.checkUserToken();
    }

    private void initFacebookSDK() {
        callbackManager = CallbackManager.Factory.create();
        binding.socialFb.setReadPermissions("email");
        // setFragment(this) routes the Facebook result to this fragment's onActivityResult, which
        // forwards it to callbackManager.
        binding.socialFb.setFragment(this);
        // WEB_ONLY makes the SDK sign in through a web dialog instead of an installed app.
        binding.socialFb.setLoginBehavior(LoginBehavior.WEB_ONLY);
        binding.socialFb.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String token = loginResult.getAccessToken().getToken();
                // The access token goes through the same startAuth path as typed credentials, so
                // the same progress and error handling apply.
                startAuth(token);
            }

            @Override
            public void onCancel() {
                // A cancel and an error both store false for the Facebook-login flag; an error
                // also shows the SDK message as a toast.
                prefsHelper.saveFacebookLogin(false);
            }

            @Override
            public void onError(FacebookException e) {
                prefsHelper.saveFacebookLogin(false);
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void subscribeViewModel() {
        // Any true value opens the main activity; null and false are ignored.
        authViewModel.authComplete().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean)
                navigation.showMainActivity();
        });
        authViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), new Observer<LanguageEntity>() {
            @Override
            public void onChanged(LanguageEntity languageEntity) {
                // Stored in the field so that handleError can translate its dialog; the field
                // stays null until the first language arrives.
                LoginFragment.this.languageEntity = languageEntity;
                LoginFragment.this.binding.setLanguageEntity(languageEntity);
            }
        });
    }

    /*=============== INPUT CHECK ==============*/

    private void initFieldsObservables() {
        Flowable<CharSequence> emailStream = RxTextView.textChanges(binding.loginLogin).toFlowable(BackpressureStrategy.LATEST);
        Flowable<CharSequence> passwordStream = RxTextView.textChanges(binding.loginPassword).toFlowable(BackpressureStrategy.LATEST);

        // combineLatest emits only after both fields have emitted, and textChanges emits the
        // current text on subscription, so the button state is set at once. For example, login "a"
        // with an empty password gives false and disables the button.
        Flowable.combineLatest(
                emailStream, passwordStream, (email, password) -> {
                    boolean isEmailValid = !email.toString().isEmpty();
                    boolean isPasswordValid = !password.toString().isEmpty();
                    // Non-short-circuit &, which gives the same result as && because both operands
                    // are plain booleans.
                    return isEmailValid & isPasswordValid;
                })
                .subscribe(aBoolean -> binding.loginButton.setEnabled(aBoolean));
    }

    /*=============== ERROR HANDLER ==============*/

    @Override
    public void handleError(@NonNull final ErrorModel errorModel) {
        // Restores the progress bar, login button and Facebook button changed by startAuth, and
        // shows a dialog in place of the base toast.
        binding.progressBar.setVisibility(View.GONE);
        binding.loginButton.setVisibility(View.VISIBLE);
        binding.socialFb.setVisibility(View.VISIBLE);

        showError(errorModel.getMessage(), languageEntity);
    }

    /*=============== FB HANDLERS ==============*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callbackManager is null until initFacebookSDK has run, so any earlier result goes only
        // to super.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
