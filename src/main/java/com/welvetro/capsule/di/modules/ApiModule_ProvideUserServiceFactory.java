/*
 * Supplies a UserService by asking its provider for a Retrofit on each get() and handing it to
 * ApiModule.provideUserService.
 */
package com.welvetro.capsule.di.modules;

import com.welvetro.capsule.data.network.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // No result is cached here, so repeated get() calls can build separate services.
    return provideUserService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
