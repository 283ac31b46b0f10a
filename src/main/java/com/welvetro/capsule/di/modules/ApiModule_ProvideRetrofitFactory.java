/*
 * Supplies a Retrofit by taking a Context from its provider and passing it to
 * ApiModule.provideRetrofit. A null result from the module becomes an exception rather than being
 * returned.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // This class keeps no instance, so each get() calls provideRetrofit again.
    return provideRetrofit(module, contextProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context));
  }
}
