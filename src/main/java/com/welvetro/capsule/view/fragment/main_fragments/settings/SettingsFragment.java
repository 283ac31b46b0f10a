/*
 * Shows the main settings screen and sends the user to ChangeSettingsFragment through
 * navigationListener.changeSettings with one of the TAG_ constants. The binding and its click
 * listeners are created only once per fragment instance, while the LiveData observers are
 * re-registered on every onViewCreated. Checkbox streams push notification toggles to
 * settingsViewModel; compositeDisposable owns those subscriptions and is cleared in onDestroyView.
 * For logout, the exit button sets cleanPrefsOnLogout before authViewModel.logout, and the
 * logoutComplete and logoutError observers read and reset that flag. User-facing texts are English
 * when languageEntity.getLanguage() equals "english" and Russian otherwise.
 */
package com.welvetro.capsule.view.fragment.main_fragments.settings;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.databinding.FragmentSettingsBinding;
import com.welvetro.capsule.databinding.SettingsLayoutGeneralBinding;
import com.welvetro.capsule.databinding.SettingsLayoutSecurityBinding;
import com.welvetro.capsule.utils.CameraCaptureUtil;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.activity.PermissionListener;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class SettingsFragment extends AbstractMainFragment {

    /**
     * ChangeSettingsFragment switches on these values; TAG_EMAIL and TAG_BACKUP_EMAIL open the
     * same form there.
     */
    public static final String TAG_EMAIL = "email";
    public static final String TAG_BACKUP_EMAIL = "backup_email";
    public static final String TAG_NAME = "name";
    public static final String TAG_PASSWORD = "password";



    public String currentImageFile;

    /**
     * Set to this instance in every onCreateView call.
     */
    public static SettingsFragment sharedSettings;

    private FragmentSettingsBinding binding;
    /**
     * Holds the notification checkbox subscriptions. It is cleared rather than disposed in
     * onDestroyView, so it can take new subscriptions afterwards.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True only between a tap on the exit button and the logout result. forceLogout leaves it
     * false, so that path keeps the preferences.
     */
    private boolean cleanPrefsOnLogout = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        sharedSettings = this;


        // binding is not reset in onDestroyView. When the view is recreated, the same view tree is
        // returned, and these listeners and loadFreeStorageSpace run only the first time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

            binding.back.setOnClickListener((view)->{
                navigationListener.onBackClicked();
            });
            binding.setSettingsViewModel(settingsViewModel);



            getGeneralSettings().changeAvatar.setOnClickListener((view)->{
                takePicture();
            });

            getGeneralSettings().deleteAvatar.setOnClickListener((view)->{

                String message;
                String positiveButton = getString(R.string.btnOk);
                String negativeButton = getString(R.string.btnCancel);
                String title;
                // Any language other than "english" gets the Russian texts. In English the
                // negative button is overridden with "Cancel", while the positive button keeps the
                // R.string.btnOk resource.
                if (languageEntity.getLanguage().equals("english")){
                    message = "Are you sure you want to delete avatar?";
                    title = "Delete profile avatar";
                    negativeButton = "Cancel";
                } else {
                    message = "Вы действительно хотите удалить аватар профиля?";
                    title = "Удаление аватара профиля";
                }

                new AlertDialog.Builder(getActivity())
                        .setMessage(message)
                        .setPositiveButton(positiveButton,((dialogInterface, i) -> {
                            // An empty string is what this screen sends to delete the avatar. The
                            // progress dialog shown next is hidden by the
                            // getChangeSettingsComplete observer or by handleError.
                            settingsViewModel.changeUserAvatar("");
                            showProgressDialog(title,languageEntity);
                            dialogInterface.dismiss();

                        }))
                        .setNegativeButton(negativeButton,(((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        })))
                        .create().show();


            });


            getGeneralSettings().btnChangeName.setOnClickListener((view)->{
                navigationListener.changeSettings(TAG_NAME);
            });
            getGeneralSettings().btnChangeEmail.setOnClickListener((view)->{
                navigationListener.changeSettings(TAG_EMAIL);
            });

            getSecuritySettings().btnChangePassword.setOnClickListener((view)->{
                navigationListener.changeSettings(TAG_PASSWORD);
            });

            binding.settings.btnExit.setOnClickListener((view)->{

                binding.settings.btnExit.setVisibility(View.GONE);
                binding.settings.exitProgressBar.setVisibility(View.VISIBLE);

                // Must be set before logout starts, because logoutComplete reads it to decide
                // whether to clear the preferences.
                cleanPrefsOnLogout = true;
                authViewModel.logout(false);
                // Preferences are cleared once logoutComplete reports success.
            });

            settingsViewModel.loadFreeStorageSpace();

        }

        return binding.getRoot();
    }

    /**
     * Uses binding, so it can only be called after onCreateView has inflated it. It passes true to
     * logout and leaves cleanPrefsOnLogout unset, so logoutComplete goes straight to the login
     * screen without clearing preferences.
     */
    public void forceLogout(){
        binding.settings.btnExit.setVisibility(View.GONE);
        binding.settings.exitProgressBar.setVisibility(View.VISIBLE);

        authViewModel.logout(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Observers are tied to the view lifecycle owner, so they are registered again for each
        // new view even though the binding is reused.
        subscribeViewModel();

        // When loadFacebookLogin returns true, the security section, which holds the
        // change-password button, is hidden.
        if (prefsHelper.loadFacebookLogin()){
            binding.settings.security.root.setVisibility(View.GONE);
        }else {
            binding.settings.security.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the four checkboxes to positions 1 to 4 for changeNotification. Each user() emission
     * calls this again and adds four more subscriptions to compositeDisposable.
     */
    private void initNotificationCheckBox(UserEntity userEntity){
        addDisposableToCheckBox(binding.settings.notification.notification1,userEntity.getNotification1(),1);
        addDisposableToCheckBox(binding.settings.notification.notification2,userEntity.getNotification2(),2);
        addDisposableToCheckBox(binding.settings.notification.notification3,userEntity.getNotification3(),3);
        addDisposableToCheckBox(binding.settings.notification.notification4,userEntity.getNotification4(),4);
    }

    /**
     * skipInitialValue ignores the state at subscription time, and debounce keeps only the last
     * toggle within 700 ms. The filter drops values equal to the state captured from the
     * UserEntity, and distinctUntilChanged drops repeats. Example: stored true, the user unchecks
     * and rechecks within 700 ms, the debounced value is true, the filter drops it and no request
     * is made. debounce without a scheduler emits on RxJava's computation scheduler, so
     * changeNotification runs there.
     */
    private void addDisposableToCheckBox(CheckBox checkBox, Boolean state, int position){
        compositeDisposable.add(RxCompoundButton.checkedChanges(checkBox)
                .skipInitialValue()
                .debounce(700, TimeUnit.MILLISECONDS)
                .filter(aBoolean -> {
                    if (state != null){
                        return ! state.equals(aBoolean);
                    }else {
                        return true;
                    }
                })
                .distinctUntilChanged()
                .subscribe(aBoolean -> {
                    settingsViewModel.changeNotification(position,aBoolean);
                })
        );
    }

    /**
     * userEntity is dereferenced without a null check.
     */
    @Override
    public void user(UserEntity userEntity) {

        setUpUserAvatar(userEntity, binding.settings.userAvatar);

        binding.setUser(userEntity);

        // Storage limit per user: 1 GiB
        binding.settings.spaceProgressBar.setMax(1073741824);
        // Clamps the progress to the 1 GiB maximum. A size of 2147483648 sets the progress to
        // 1073741824 (a full bar), 536870912 fills half the bar, and a null size shows 0. Clamping
        // also keeps the intValue conversion within the range of int.
        if (userEntity.getFileSize() != null) {
            if (userEntity.getFileSize() > 1073741824) {
                binding.settings.spaceProgressBar.setProgress(1073741824);
            }
            else {
                binding.settings.spaceProgressBar.setProgress(userEntity.getFileSize().intValue());
            }
        }else {
            binding.settings.spaceProgressBar.setProgress(0);
        }

        initNotificationCheckBox(userEntity);

    }

    @Override
    public void navigation(MainNavigationViewModel viewModel) {
        binding.setNavigation(viewModel);
    }

    private void subscribeViewModel(){

        // Both logout paths end on the login screen. Preferences are cleared only when
        // cleanPrefsOnLogout was set by the exit button, and the flag is reset first so that a
        // later emission cannot clear them again.
        authViewModel.logoutComplete().observe(this.getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean){
                if (cleanPrefsOnLogout) {
                    cleanPrefsOnLogout = false;
                    new SharedPrefsHelper(getActivity()).cleanPreferences();
                }
                navigationListener.showLoginFragment(false);
            }
        });
        // Restores the exit button and drops the pending clean, so a failed logout leaves the
        // preferences untouched.
        authViewModel.logoutError().observe(getViewLifecycleOwner(), aBoolean ->{
            if (aBoolean != null && aBoolean){
                cleanPrefsOnLogout = false;
                binding.settings.btnExit.setVisibility(View.VISIBLE);
                binding.settings.exitProgressBar.setVisibility(View.GONE);
            }
        });

        // Hides the dialog opened by the avatar deletion and shows a success toast in the current
        // language.
        settingsViewModel.getChangeSettingsComplete().observe(this.getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean){
                hideProgressDialog();

                String message = "Настройки успешно изменены";
                if (languageEntity.getLanguage().equals("english")){
                    message = "Settings changed successfully";
                }
                ErrorUtil.showToast(message);
            }
        });

        settingsViewModel.languageEntityLiveData().observe(this.getViewLifecycleOwner(), languageEntity -> {
            // Stored in the field that the avatar, delete and permission dialogs read when
            // choosing their language.
            this.languageEntity = languageEntity;
            binding.setLanguageEntity(languageEntity);
        });
    }

    @Override
    public void internetConnected() {

    }

    @Override
    public void handleError(ErrorModel errorModel) {
        super.handleError(errorModel);
        // Closes any open progress dialog so that a failed change does not leave it on screen.
        hideProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends the checkbox subscriptions together with the view, because they update views that
        // are no longer shown.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    private SettingsLayoutSecurityBinding getSecuritySettings(){
        return  binding.settings.security;
    }

    private SettingsLayoutGeneralBinding getGeneralSettings(){
        return  binding.settings.general;
    }

    private void takePicture(){
        // CameraCaptureUtil.changeAvatar runs only when both the camera and storage-write
        // permissions are granted. Otherwise an error dialog is shown in the current language.
        navigationListener.checkPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new PermissionListener() {
                    @Override
                    public void permissionNotGranted() {

                        String title = "Ошибка!";
                        String message = "Нет необходимых разрешений";
                        if (languageEntity.getLanguage().equals("english")){
                            title = "Error!";
                            message = "No required permissions";
                        }

                        new DialogHelper(languageEntity).createDialog(getActivity(), title, message);

                    }

                    @Override
                    public void allPermissionEnabled() {

                        CameraCaptureUtil.changeAvatar();
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the progress dialog so that it does not remain on screen after the fragment is
        // destroyed.
        hideProgressDialog();
    }
}
