/*
 * Dagger factory that yields CapsuleService by passing a Retrofit from the injected provider to
 * ApiModule.provideCapsuleService. It holds no service instance, so each get() reads the provider
 * and calls the module method again. Any reuse of one service object depends on how the component
 * wraps this factory.
 */
package com.welvetro.capsule.di.modules;

import com.welvetro.capsule.data.network.CapsuleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCapsuleServiceFactory implements Factory<CapsuleService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCapsuleServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapsuleService get() {
    return provideCapsuleService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCapsuleServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCapsuleServiceFactory(module, retrofitProvider);
  }

  public static CapsuleService provideCapsuleService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a @Provides method not marked @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideCapsuleService(retrofit));
  }
}
