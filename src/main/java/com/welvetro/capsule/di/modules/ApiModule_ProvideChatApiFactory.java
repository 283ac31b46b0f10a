/*
 * Dagger factory that yields ChatApi by calling ApiModule.provideChatApi with a Retrofit taken
 * from its provider. Only the module and provider are stored, so every get() produces the service
 * anew unless the component caches this factory's result.
 */
package com.welvetro.capsule.di.modules;

import com.welvetro.capsule.data.network.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChatApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideChatApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChatApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChatApiFactory(module, retrofitProvider);
  }

  public static ChatApi provideChatApi(ApiModule instance, Retrofit retrofit) {
    // Rejects a null return from the module with a NullPointerException, since Dagger does not
    // allow null from a @Provides method unless it is marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(retrofit));
  }
}
