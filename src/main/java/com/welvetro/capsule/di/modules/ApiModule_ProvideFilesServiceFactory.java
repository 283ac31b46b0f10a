/*
 * Dagger factory that yields FilesService by handing the Retrofit from its provider to
 * ApiModule.provideFilesService. The factory keeps only the module and the provider, so each get()
 * creates a fresh service unless the component wraps this factory in a caching provider.
 */
package com.welvetro.capsule.di.modules;

import com.welvetro.capsule.data.network.FilesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFilesServiceFactory implements Factory<FilesService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFilesServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilesService get() {
    return provideFilesService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFilesServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFilesServiceFactory(module, retrofitProvider);
  }

  public static FilesService provideFilesService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException,
    // because Dagger does not accept null from a @Provides method unless it is marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesService(retrofit));
  }
}
