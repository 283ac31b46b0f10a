package com.welvetro.capsule.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvetro.capsule.view_model.AuthViewModel;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.ChatViewModel;
import com.welvetro.capsule.view_model.FilesViewModel;
import com.welvetro.capsule.view_model.HelpNotificationViewModel;
import com.welvetro.capsule.view_model.MainActivityViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.welvetro.capsule.view_model.SettingsViewModel;
import com.welvetro.capsule.view_model.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {
  // Each binding below places a ViewModel into a multibound map keyed by its class
  // (via @IntoMap and @ViewModelKey). The @Binds methods only describe the mapping;
  // they do not instantiate any objects.

  @Binds
  @IntoMap
  @ViewModelKey(MainActivityViewModel.class)
  abstract ViewModel bindMainActivityViewModel(MainActivityViewModel mainActivityViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CapsuleViewModel.class)
  abstract ViewModel bindCapsuleViewModel(CapsuleViewModel capsuleViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ChatViewModel.class)
  abstract ViewModel bindChatViewModel(ChatViewModel chatViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(AuthViewModel.class)
  abstract ViewModel bindAuthViewModel(AuthViewModel authViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SettingsViewModel.class)
  abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FilesViewModel.class)
  abstract ViewModel bindFilesViewModel(FilesViewModel filesViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(MainNavigationViewModel.class)
  abstract ViewModel bindNavigationViewModel(MainNavigationViewModel mainNavigationViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(HelpNotificationViewModel.class)
  abstract ViewModel bindHelpNotificationViewModel(HelpNotificationViewModel helpNotificationViewModel);

  /*
  This is the class used to instantiate all ViewModel objects in this app.
   */
  @Binds
  abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);
}
