/*
 * Declares callbacks that give a screen the user entity, an avatar view to fill, and the
 * navigation view model.
 */
package com.welvetro.capsule.view.fragment.main_fragments;

import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public interface MainFragmentCallback {
    void setUpUserAvatar(UserEntity userData, CircleImageView userAvatarImgView);
    void user(UserEntity user);
    void navigation(MainNavigationViewModel viewModel);
}
