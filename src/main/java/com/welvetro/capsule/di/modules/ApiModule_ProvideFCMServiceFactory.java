/*
 * Dagger factory that yields FCMService through ApiModule.provideFCMService, using the Retrofit
 * its provider returns. Nothing is cached here: each get() reads the Retrofit provider and invokes
 * the module method again, so any single shared instance comes from the component.
 */
package com.welvetro.capsule.di.modules;

import com.welvetro.capsule.data.network.FCMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFCMServiceFactory implements Factory<FCMService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFCMServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FCMService get() {
    return provideFCMService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFCMServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFCMServiceFactory(module, retrofitProvider);
  }

  public static FCMService provideFCMService(ApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if provideFCMService returns null, because a @Provides method
    // that is not marked @Nullable must return a value.
    return Preconditions.checkNotNullFromProvides(instance.provideFCMService(retrofit));
  }
}
