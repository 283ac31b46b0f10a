/*
 * Dagger factory that yields SettingsService through ApiModule.provideSettingsService, passing the
 * Retrofit its provider returns. It stores no service, so every call to get() resolves Retrofit
 * again and asks the module for a new proxy; sharing one instance is left to the component.
 */
package com.welvetro.capsule.di.modules;

import com.welvetro.capsule.data.network.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSettingsServiceFactory implements Factory<SettingsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSettingsServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    return provideSettingsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSettingsServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService provideSettingsService(ApiModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null, since a @Provides method not
    // marked @Nullable must always produce a value for the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsService(retrofit));
  }
}
