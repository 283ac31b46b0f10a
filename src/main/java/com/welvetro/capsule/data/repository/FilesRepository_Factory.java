/*
 * Dagger factory that builds a FilesRepository from four providers. Each get() asks every provider
 * again and constructs a new repository, while the static create and newInstance let callers build
 * the factory or the repository directly.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.FilesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesRepository_Factory implements Factory<FilesRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FilesService> filesServiceProider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FilesRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<FilesService> filesServiceProider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.filesServiceProider = filesServiceProider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FilesRepository get() {
    // Provider values are passed in constructor order: database, service, context, user
    // repository.
    return newInstance(appDatabaseProvider.get(), filesServiceProider.get(), contextProvider.get(), userRepositoryProvider.get());
  }

  public static FilesRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<FilesService> filesServiceProider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FilesRepository_Factory(appDatabaseProvider, filesServiceProider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds the repository directly from the given instances without any provider.
   */
  public static FilesRepository newInstance(AppDatabase appDatabase, FilesService filesService,
      Context context, UserRepository userRepository) {
    return new FilesRepository(appDatabase, filesService, context, userRepository);
  }
}
