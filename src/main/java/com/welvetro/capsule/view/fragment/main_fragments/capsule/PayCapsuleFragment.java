/*
 * Shows the pay-capsule layout bound to the shared capsuleViewModel, with the user avatar and
 * navigation supplied through the base-class callbacks, and lets the view model decide whether the
 * back button is visible.
 */
package com.welvetro.capsule.view.fragment.main_fragments.capsule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.CapsuleEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.databinding.FragmentPayCapsuleBinding;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

public class PayCapsuleFragment extends AbstractMainFragment {

    private FragmentPayCapsuleBinding binding;
    private CapsuleEntity capsule;

    public PayCapsuleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only when null, and never cleared in this class, so later calls return the same
        // root view.
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_capsule, container, false);
            binding.setCapsuleViewModel(capsuleViewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model decides back-button visibility for this fragment.
        capsuleViewModel.checkBackButtonVisible(this);
    }

    @Override
    public void internetConnected() {

    }

    @Override
    public void user(UserEntity userEntity) {
        // Fills the toolbar avatar and binds the user for the layout's texts.
        setUpUserAvatar(userEntity, binding.toolbar.userAvatar);
        binding.setUser(userEntity);
    }

    @Override
    public void navigation(MainNavigationViewModel mainNavigationViewModel) {
        binding.setNavigation(mainNavigationViewModel);
    }
}
