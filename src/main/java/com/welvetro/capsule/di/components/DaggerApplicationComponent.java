/*
 * Builds and wires the app's object graph: the builder takes the AndroidApplication, the
 * constructor creates four modules, and initialize chains providers from the context through the
 * Room database and Retrofit to the API services, repositories and view models. Context, database,
 * Retrofit, the services and the repositories are wrapped in DoubleCheck, so each is created once
 * per component on its first get and then reused. View-model and SharedPrefsHelper providers make
 * a new instance on every get. The inject methods fill fields of activities, fragments, an
 * observer, a messaging service and a worker with shared repositories or with a ViewModelFactory.
 */
package com.welvetro.capsule.di.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.SharedPrefsHelper_Factory;
import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.CapsuleService;
import com.welvetro.capsule.data.network.ChatApi;
import com.welvetro.capsule.data.network.FCMService;
import com.welvetro.capsule.data.network.FilesService;
import com.welvetro.capsule.data.network.SettingsService;
import com.welvetro.capsule.data.network.UploadWorker;
import com.welvetro.capsule.data.network.UploadWorker_MembersInjector;
import com.welvetro.capsule.data.network.UserService;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FCMRepository;
import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.data.repository.SettingsRepository;
import com.welvetro.capsule.data.repository.UserRepository;
import com.welvetro.capsule.di.modules.ApiModule;
import com.welvetro.capsule.di.modules.ApiModule_ProvideCapsuleServiceFactory;
import com.welvetro.capsule.di.modules.ApiModule_ProvideChatApiFactory;
import com.welvetro.capsule.di.modules.ApiModule_ProvideFCMServiceFactory;
import com.welvetro.capsule.di.modules.ApiModule_ProvideFilesServiceFactory;
import com.welvetro.capsule.di.modules.ApiModule_ProvideRetrofitFactory;
import com.welvetro.capsule.di.modules.ApiModule_ProvideSettingsServiceFactory;
import com.welvetro.capsule.di.modules.ApiModule_ProvideUserServiceFactory;
import com.welvetro.capsule.di.modules.ApplicationModule;
import com.welvetro.capsule.di.modules.ApplicationModule_ProvideContextFactory;
import com.welvetro.capsule.di.modules.DataModule;
import com.welvetro.capsule.di.modules.DataModule_ProvideRoomDatabaseFactory;
import com.welvetro.capsule.di.modules.RepositoryModule;
import com.welvetro.capsule.di.modules.RepositoryModule_ProvideCapsuleRepositoryFactory;
import com.welvetro.capsule.di.modules.RepositoryModule_ProvideFCMRepositoryFactory;
import com.welvetro.capsule.di.modules.RepositoryModule_ProvideFilesRepositoryFactory;
import com.welvetro.capsule.di.modules.RepositoryModule_ProvideSettingsRepositoryFactory;
import com.welvetro.capsule.di.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.welvetro.capsule.fcm.CapsuleFCMService;
import com.welvetro.capsule.fcm.CapsuleFCMService_MembersInjector;
import com.welvetro.capsule.view.activity.BaseActivity;
import com.welvetro.capsule.view.activity.BaseActivity_MembersInjector;
import com.welvetro.capsule.view.activity.BaseViewerActivity;
import com.welvetro.capsule.view.activity.BaseViewerActivity_MembersInjector;
import com.welvetro.capsule.view.fragment.login_fragments.AbstractLoginFragment;
import com.welvetro.capsule.view.fragment.login_fragments.AbstractLoginFragment_MembersInjector;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment_MembersInjector;
import com.welvetro.capsule.view_model.AuthViewModel;
import com.welvetro.capsule.view_model.AuthViewModel_Factory;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.CapsuleViewModel_Factory;
import com.welvetro.capsule.view_model.ChatViewModel;
import com.welvetro.capsule.view_model.ChatViewModel_Factory;
import com.welvetro.capsule.view_model.FilesViewModel;
import com.welvetro.capsule.view_model.FilesViewModel_Factory;
import com.welvetro.capsule.view_model.HelpNotificationViewModel;
import com.welvetro.capsule.view_model.HelpNotificationViewModel_Factory;
import com.welvetro.capsule.view_model.MainActivityViewModel;
import com.welvetro.capsule.view_model.MainActivityViewModel_Factory;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.welvetro.capsule.view_model.MainNavigationViewModel_Factory;
import com.welvetro.capsule.view_model.SettingsViewModel;
import com.welvetro.capsule.view_model.SettingsViewModel_Factory;
import com.welvetro.capsule.view_model.ViewModelFactory;
import com.welvetro.capsule.view_model.observers.TokenLifeObserver;
import com.welvetro.capsule.view_model.observers.TokenLifeObserver_MembersInjector;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Objects are only created lazily, when some provider's get is first called, so building the
 * component itself does no database or network setup.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the exact application object passed to the builder, and it is the root that the context
   * provider reads from.
   */
  private Provider<AndroidApplication> applicationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideRoomDatabaseProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<CapsuleService> provideCapsuleServiceProvider;

  private Provider<FilesService> provideFilesServiceProvider;

  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<CapsuleRepository> provideCapsuleRepositoryProvider;

  private Provider<FilesViewModel> filesViewModelProvider;

  private Provider<CapsuleViewModel> capsuleViewModelProvider;

  private Provider<FCMService> provideFCMServiceProvider;

  private Provider<FCMRepository> provideFCMRepositoryProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<SettingsService> provideSettingsServiceProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MainNavigationViewModel> mainNavigationViewModelProvider;

  private Provider<ChatApi> provideChatApiProvider;

  /**
   * Not wrapped in DoubleCheck, so each ChatViewModel built through it receives its own
   * SharedPrefsHelper.
   */
  private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<HelpNotificationViewModel> helpNotificationViewModelProvider;

  /**
   * Reachable only through Builder.build, and every provider field is assigned before it returns,
   * so no inject method can see a null provider.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      RepositoryModule repositoryModuleParam,
      DataModule dataModuleParam,
      ApiModule apiModuleParam,
      AndroidApplication applicationParam) {

    initialize(applicationModuleParam, repositoryModuleParam, dataModuleParam, apiModuleParam, applicationParam);
  }

  /**
   * Returns the private Builder typed as the interface, so callers can only call application and
   * build.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keys are view-model classes and values are the matching providers; eight entries match the
   * expected size given to the builder. The raw Provider casts are needed because
   * Provider<FilesViewModel> is not a Provider<ViewModel> under Java generics. A repeated key
   * would make build throw IllegalArgumentException. A new map is made on each call, but its
   * values are the same provider objects, so no view model is created here.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8)
        .put(FilesViewModel.class, (Provider) filesViewModelProvider)
        .put(
            CapsuleViewModel.class,
            (Provider) capsuleViewModelProvider)
        .put(AuthViewModel.class, (Provider) authViewModelProvider)
        .put(SettingsViewModel.class,
            (Provider) settingsViewModelProvider)
        .put(
            MainActivityViewModel.class,
            (Provider) mainActivityViewModelProvider)
        .put(
            MainNavigationViewModel.class,
            (Provider) mainNavigationViewModelProvider)
        .put(ChatViewModel.class, (Provider) chatViewModelProvider)
        .put(HelpNotificationViewModel.class,
            (Provider) helpNotificationViewModelProvider)
        .build();
  }

  /**
   * Called once per activity or fragment injection, so each injected screen gets its own factory
   * object, while all factories share the same providers and singletons.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each factory captures the provider references passed in at creation time, so a
   * provider must be assigned before any line that passes it on, or the dependent factory would
   * keep a null and fail on get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final RepositoryModule repositoryModuleParam, final DataModule dataModuleParam,
      final ApiModule apiModuleParam, final AndroidApplication applicationParam) {
    // Wraps the given instance, and get returns that same object each time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first result, so every later get, from any thread, returns the same
    // Context.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider));
    this.provideRoomDatabaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabaseFactory.create(dataModuleParam, provideContextProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideContextProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideRoomDatabaseProvider, provideUserServiceProvider, provideContextProvider));
    this.provideCapsuleServiceProvider = DoubleCheck.provider(ApiModule_ProvideCapsuleServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    this.provideFilesServiceProvider = DoubleCheck.provider(ApiModule_ProvideFilesServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    // FilesRepository depends on UserRepository, and CapsuleRepository on the next line depends on
    // FilesRepository, so these three lines must stay in this order.
    this.provideFilesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilesRepositoryFactory.create(repositoryModuleParam, provideRoomDatabaseProvider, provideFilesServiceProvider, provideContextProvider, provideUserRepositoryProvider));
    this.provideCapsuleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCapsuleRepositoryFactory.create(repositoryModuleParam, provideRoomDatabaseProvider, provideCapsuleServiceProvider, provideContextProvider, provideFilesRepositoryProvider));
    // No DoubleCheck here: each get builds a fresh FilesViewModel, but the repositories and
    // database it receives are the shared singletons.
    this.filesViewModelProvider = FilesViewModel_Factory.create(provideCapsuleRepositoryProvider, provideFilesRepositoryProvider, provideContextProvider, provideRoomDatabaseProvider);
    this.capsuleViewModelProvider = CapsuleViewModel_Factory.create(provideCapsuleRepositoryProvider, provideFilesRepositoryProvider, provideContextProvider, provideRoomDatabaseProvider);
    this.provideFCMServiceProvider = DoubleCheck.provider(ApiModule_ProvideFCMServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    this.provideFCMRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFCMRepositoryFactory.create(repositoryModuleParam, provideRoomDatabaseProvider, provideFCMServiceProvider, provideContextProvider));
    // AuthViewModel pulls in user, capsule and FCM repositories, so its first get can trigger the
    // whole chain of context, database, Retrofit and three services.
    this.authViewModelProvider = AuthViewModel_Factory.create(provideUserRepositoryProvider, provideCapsuleRepositoryProvider, provideFCMRepositoryProvider, provideRoomDatabaseProvider);
    this.provideSettingsServiceProvider = DoubleCheck.provider(ApiModule_ProvideSettingsServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepositoryFactory.create(repositoryModuleParam, provideRoomDatabaseProvider, provideSettingsServiceProvider, provideContextProvider));
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider, provideFilesRepositoryProvider);
    // Both this view model and the one below take a single repository.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideUserRepositoryProvider);
    this.mainNavigationViewModelProvider = MainNavigationViewModel_Factory.create(provideCapsuleRepositoryProvider);
    this.provideChatApiProvider = DoubleCheck.provider(ApiModule_ProvideChatApiFactory.create(apiModuleParam, provideRetrofitProvider));
    this.sharedPrefsHelperProvider = SharedPrefsHelper_Factory.create(provideContextProvider);
    // The chat view model uses ChatApi and SharedPrefsHelper directly rather than a repository.
    this.chatViewModelProvider = ChatViewModel_Factory.create(provideChatApiProvider, provideRoomDatabaseProvider, sharedPrefsHelperProvider);
    this.helpNotificationViewModelProvider = HelpNotificationViewModel_Factory.create(provideRoomDatabaseProvider);
  }

  @Override
  public void inject(AndroidApplication application) {
    
  }

  /**
   * Each public inject method hands off to a private helper that sets fields on the given instance
   * and returns it.
   */
  @Override
  public void inject(TokenLifeObserver tokenLifeObserver) {
    injectTokenLifeObserver(tokenLifeObserver);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseViewerActivity baseViewerActivity) {
    injectBaseViewerActivity(baseViewerActivity);
  }

  @Override
  public void inject(AbstractMainFragment abstractMainFragment) {
    injectAbstractMainFragment(abstractMainFragment);
  }

  @Override
  public void inject(AbstractLoginFragment abstractLoginFragment) {
    injectAbstractLoginFragment(abstractLoginFragment);
  }

  @Override
  public void inject(CapsuleFCMService capsuleFCMService) {
    injectCapsuleFCMService(capsuleFCMService);
  }

  @Override
  public void inject(UploadWorker uploadWorker) {
    injectUploadWorker(uploadWorker);
  }

  private TokenLifeObserver injectTokenLifeObserver(TokenLifeObserver instance) {
    // This get creates UserRepository on first use, and with it the context, database, Retrofit
    // and UserService; later injections reuse it.
    TokenLifeObserver_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Each activity gets a new ViewModelFactory from viewModelFactory, not a shared one.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  private BaseViewerActivity injectBaseViewerActivity(BaseViewerActivity instance) {
    // The superclass field is filled through BaseActivity's injector first, then the viewer's own
    // FilesRepository field, so a viewer activity needs only this one inject call.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    BaseViewerActivity_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    return instance;
  }

  /**
   * The main and login fragment helpers below each receive their own new ViewModelFactory, just as
   * the activities do.
   */
  private AbstractMainFragment injectAbstractMainFragment(AbstractMainFragment instance) {
    AbstractMainFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  private AbstractLoginFragment injectAbstractLoginFragment(AbstractLoginFragment instance) {
    AbstractLoginFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  private CapsuleFCMService injectCapsuleFCMService(CapsuleFCMService instance) {
    // Both values come from singleton providers, so every instance of this service receives the
    // same repository and context.
    CapsuleFCMService_MembersInjector.injectFcmRepository(instance, provideFCMRepositoryProvider.get());
    CapsuleFCMService_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private UploadWorker injectUploadWorker(UploadWorker instance) {
    // The worker receives the same FilesRepository singleton that viewer activities and view
    // models use.
    UploadWorker_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    return instance;
  }

  /**
   * Keeps the only required input; modules are created with no-argument constructors at build
   * time.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private AndroidApplication application;

    @Override
    public Builder application(AndroidApplication application) {
      // A null application fails here at once with NullPointerException rather than later in
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Calling build without first calling application throws IllegalStateException naming
      // AndroidApplication.
      Preconditions.checkBuilderRequirement(application, AndroidApplication.class);
      // Each build makes new modules and a new component, so two builds give two separate graphs
      // with their own database, Retrofit and repository instances.
      return new DaggerApplicationComponent(new ApplicationModule(),
      		 new RepositoryModule(),
      		 new DataModule(),
      		 new ApiModule(),
          application);
    }
  }
}
