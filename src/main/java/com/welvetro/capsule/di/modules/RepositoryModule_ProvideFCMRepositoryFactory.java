/*
 * Dagger factory that builds FCMRepository by reading the database, FCMService and Context
 * providers and handing the values to RepositoryModule.provideFCMRepository. Only providers are
 * kept, so every get() constructs a new repository. Any single shared instance comes from the
 * component caching this factory.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.FCMService;
import com.welvetro.capsule.data.repository.FCMRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFCMRepositoryFactory implements Factory<FCMRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FCMService> fcmServiceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideFCMRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<FCMService> fcmServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FCMRepository get() {
    // Providers are read in argument order, from database to Context, each time get() is called.
    // No value from an earlier call is reused.
    return provideFCMRepository(module, appDatabaseProvider.get(), fcmServiceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideFCMRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<FCMService> fcmServiceProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideFCMRepositoryFactory(module, appDatabaseProvider, fcmServiceProvider, contextProvider);
  }

  public static FCMRepository provideFCMRepository(RepositoryModule instance, AppDatabase database,
      FCMService fcmService, Context context) {
    // Turns a null result from the module into a NullPointerException, because Dagger does not
    // allow null from a @Provides method unless it is marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFCMRepository(database, fcmService, context));
  }
}
