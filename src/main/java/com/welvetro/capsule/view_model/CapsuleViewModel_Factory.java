/*
 * Builds CapsuleViewModel instances for Dagger from four providers. create stores the providers;
 * get asks each provider for a value on every call and passes the values to newInstance, which
 * calls the injected constructor directly. Each get therefore yields a new view model, while
 * whether its dependencies are shared depends on how each provider is scoped.
 */
package com.welvetro.capsule.view_model;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapsuleViewModel_Factory implements Factory<CapsuleViewModel> {
  private final Provider<CapsuleRepository> capsuleRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CapsuleViewModel_Factory(Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CapsuleViewModel get() {
    // The provider order matches the constructor's parameters: the two repositories, then Context,
    // then AppDatabase.
    return newInstance(capsuleRepositoryProvider.get(), filesRepositoryProvider.get(), contextProvider.get(), appDatabaseProvider.get());
  }

  public static CapsuleViewModel_Factory create(
      Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new CapsuleViewModel_Factory(capsuleRepositoryProvider, filesRepositoryProvider, contextProvider, appDatabaseProvider);
  }

  public static CapsuleViewModel newInstance(CapsuleRepository capsuleRepository,
      FilesRepository filesRepository, Context context, AppDatabase appDatabase) {
    return new CapsuleViewModel(capsuleRepository, filesRepository, context, appDatabase);
  }
}
