/*
 * Shows the terms-of-use screen in the login flow. A back button hands control to
 * navigation.backClicked, and the layout text is bound to the current LanguageEntity, which the
 * view-lifecycle observer in onViewCreated pushes into the binding each time the language changes.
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
import com.welvetro.capsule.databinding.FragmentTermsOfUseBinding;

public class TermsOfUseFragment extends AbstractLoginFragment {

    private FragmentTermsOfUseBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_use, container,
                false);
        // The listener is set in onCreateView right after inflation because that is where binding
        // is created.
        binding.back.setOnClickListener(v -> {
            navigation.backClicked();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        authViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(),
                new Observer<LanguageEntity>() {

                    @Override
                    public void onChanged(LanguageEntity languageEntity) {
                        // Each new language value rebinds the layout, so the text follows language
                        // changes for as long as the view exists.
                        binding.setLanguageEntity(languageEntity);
                    }
                });
    }
}
