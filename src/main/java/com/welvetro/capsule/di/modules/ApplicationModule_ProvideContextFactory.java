/*
 * Supplies a Context by taking the AndroidApplication from its provider on each get() and passing
 * it to ApplicationModule.provideContext.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<AndroidApplication> applicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<AndroidApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched fresh per call; this factory stores only the module and provider.
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<AndroidApplication> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule instance,
      AndroidApplication application) {
    // A null from provideContext raises NullPointerException here, so callers never receive a null
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
