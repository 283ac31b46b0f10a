/*
 * Dagger factory that builds SettingsRepository instances. The constructor only stores the three
 * providers, and create wraps the same call. Each get() asks every provider for a value and hands
 * the results to newInstance, which calls the repository constructor directly. Nothing is cached
 * here, so every get() yields a new repository, and any sharing of instances depends on the
 * providers or the component that owns this factory.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<Context> contextProvider;

  public SettingsRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried in constructor parameter order: database, service, then context.
   */
  @Override
  public SettingsRepository get() {
    return newInstance(appDatabaseProvider.get(), settingsServiceProvider.get(), contextProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<Context> contextProvider) {
    return new SettingsRepository_Factory(appDatabaseProvider, settingsServiceProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a repository without going through
   * providers.
   */
  public static SettingsRepository newInstance(AppDatabase appDatabase,
      SettingsService settingsService, Context context) {
    return new SettingsRepository(appDatabase, settingsService, context);
  }
}
