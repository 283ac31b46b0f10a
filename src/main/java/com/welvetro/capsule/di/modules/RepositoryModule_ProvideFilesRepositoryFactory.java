/*
 * Dagger factory that builds FilesRepository from the database, FilesService, Context and
 * UserRepository providers via RepositoryModule.provideFilesRepository. The factory keeps
 * providers, not a repository, so each get() builds a fresh FilesRepository unless the component
 * caches the result. This factory sits in the middle of the repository chain: it consumes
 * UserRepository and is consumed by the CapsuleRepository factory.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.FilesService;
import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFilesRepositoryFactory implements Factory<FilesRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FilesService> filesServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Reading this provider may build UserRepository first. This makes UserRepository a precondition
   * for every FilesRepository and, in turn, every CapsuleRepository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvideFilesRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<FilesService> filesServiceProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.filesServiceProvider = filesServiceProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FilesRepository get() {
    // Java evaluates the arguments left to right, so UserRepository is resolved last, after the
    // database, service and Context.
    return provideFilesRepository(module, appDatabaseProvider.get(), filesServiceProvider.get(), contextProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideFilesRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<FilesService> filesServiceProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideFilesRepositoryFactory(module, appDatabaseProvider, filesServiceProvider, contextProvider, userRepositoryProvider);
  }

  public static FilesRepository provideFilesRepository(RepositoryModule instance,
      AppDatabase database, FilesService service, Context context,
      UserRepository userRepository) {
    // Throws a NullPointerException if the module method returns null, since a @Provides method
    // not marked @Nullable must always return a value.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesRepository(database, service, context, userRepository));
  }
}
