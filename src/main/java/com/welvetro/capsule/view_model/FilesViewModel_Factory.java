/*
 * Dagger factory for FilesViewModel that holds one provider per constructor argument. Each get()
 * asks every provider for a value and passes the results to newInstance, so a new view model is
 * built on each call unless the providers cache. create wraps the providers, and newInstance calls
 * the constructor directly.
 */
package com.welvetro.capsule.view_model;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  private final Provider<CapsuleRepository> capsuleRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FilesViewModel_Factory(Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // The provider order must match the constructor: capsule repository first, then files
  // repository, context and database.
  @Override
  public FilesViewModel get() {
    return newInstance(capsuleRepositoryProvider.get(), filesRepositoryProvider.get(), contextProvider.get(), appDatabaseProvider.get());
  }

  public static FilesViewModel_Factory create(
      Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FilesViewModel_Factory(capsuleRepositoryProvider, filesRepositoryProvider, contextProvider, appDatabaseProvider);
  }

  // Passes the capsule repository as the constructor's repository argument, which FilesViewModel
  // stores both in its base class and as capsuleRepository.
  public static FilesViewModel newInstance(CapsuleRepository repository,
      FilesRepository filesRepository, Context context, AppDatabase appDatabase) {
    return new FilesViewModel(repository, filesRepository, context, appDatabase);
  }
}
