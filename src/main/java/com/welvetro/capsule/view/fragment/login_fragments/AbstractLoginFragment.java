/*
 * Common base for the login-flow screens. It injects a ViewModel factory and fetches an
 * AuthViewModel scoped to the host activity, so every login screen in that activity shares one
 * instance and its state. It also keeps the host as a LoginNavigationListener for moving between
 * screens. Once a view exists, it observes the view model's error stream and routes non-null
 * errors to handleError, which shows a toast unless a subclass overrides it.
 */
package com.welvetro.capsule.view.fragment.login_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view.activity.LoginActivity;
import com.welvetro.capsule.view.activity.LoginNavigationListener;
import com.welvetro.capsule.view.fragment.AbstractFragment;
import com.welvetro.capsule.view.fragment.SubscribeMethod;
import com.welvetro.capsule.view_model.AuthViewModel;

import javax.inject.Inject;

public abstract class AbstractLoginFragment extends AbstractFragment implements SubscribeMethod {

    @Inject
    public ViewModelProvider.Factory factory;
    AuthViewModel authViewModel;
    LoginNavigationListener navigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the factory field is read on the next line.
        AndroidApplication.getInstance().inject(this);
        // Scoped to getActivity() rather than this fragment, so the instance outlives switches
        // between screens inside the activity.
        authViewModel = ViewModelProviders.of(getActivity(), factory).get(AuthViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses must call super.onViewCreated so that the error observer gets registered.
        subscribeErrorHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // navigation stays null when the host is not a LoginActivity.
        if (context instanceof LoginActivity) navigation = (LoginNavigationListener) context;
    }

    /*=============== SUBSCRIBE ==============*/

    @Override
    public void subscribeErrorHandler() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again with each new view.
        authViewModel.getErrorAction().observe(getViewLifecycleOwner(), errorModel -> {
            if (errorModel != null) handleError(errorModel);
        });
    }

    /*=============== ERROR HANDLER ==============*/

    @Override
    public void handleError(@NonNull final ErrorModel errorModel) {
        ErrorUtil.showToast(errorModel);
    }
}
