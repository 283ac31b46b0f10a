/*
 * Dagger Factory that builds CapsuleRepository from four Providers kept in fields. get() asks
 * every provider for a value on each call and returns a new repository, so nothing is cached here.
 * create only wraps the providers, and newInstance calls the constructor directly with
 * dependencies that are already resolved.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.CapsuleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapsuleRepository_Factory implements Factory<CapsuleRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CapsuleService> capsuleServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public CapsuleRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CapsuleService> capsuleServiceProvider, Provider<Context> contextProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.capsuleServiceProvider = capsuleServiceProvider;
    this.contextProvider = contextProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public CapsuleRepository get() {
    // Providers are read in constructor order: database, service, context, files repository. A
    // change to the constructor signature must be matched here and in newInstance.
    return newInstance(appDatabaseProvider.get(), capsuleServiceProvider.get(), contextProvider.get(), filesRepositoryProvider.get());
  }

  public static CapsuleRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CapsuleService> capsuleServiceProvider, Provider<Context> contextProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new CapsuleRepository_Factory(appDatabaseProvider, capsuleServiceProvider, contextProvider, filesRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold the dependencies.
   */
  public static CapsuleRepository newInstance(AppDatabase appDataBase,
      CapsuleService capsuleService, Context context, FilesRepository filesRepository) {
    return new CapsuleRepository(appDataBase, capsuleService, context, filesRepository);
  }
}
