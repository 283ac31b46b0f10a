/*
 * Dagger factory that builds SettingsRepository. It reads the database, SettingsService and
 * Context from their providers and passes them to RepositoryModule.provideSettingsRepository.
 * Nothing is cached here, so each get() creates a new repository unless the component wraps this
 * factory in a caching provider.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.SettingsService;
import com.welvetro.capsule.data.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSettingsRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // All three providers are read anew on every call, in argument order. A provider that itself
    // is not cached would therefore also produce a fresh database or service object.
    return provideSettingsRepository(module, appDatabaseProvider.get(), settingsServiceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSettingsRepositoryFactory(module, appDatabaseProvider, settingsServiceProvider, contextProvider);
  }

  public static SettingsRepository provideSettingsRepository(RepositoryModule instance,
      AppDatabase database, SettingsService service, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if provideSettingsRepository yields
    // null, because Dagger rejects null from a @Provides method that is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(database, service, context));
  }
}
