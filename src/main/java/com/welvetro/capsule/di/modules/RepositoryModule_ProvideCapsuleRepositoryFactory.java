/*
 * Dagger factory that builds CapsuleRepository. It pulls the database, CapsuleService, Context and
 * FilesRepository from their providers and passes them to
 * RepositoryModule.provideCapsuleRepository. The factory stores only providers, never a
 * repository, so repeated get() calls each build a new repository unless the component wraps this
 * factory in a caching provider.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.CapsuleService;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FilesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCapsuleRepositoryFactory implements Factory<CapsuleRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CapsuleService> capsuleServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Reading this provider can trigger construction of FilesRepository, and through it
   * UserRepository, if the component has not built them yet.
   */
  private final Provider<FilesRepository> filesRepositoryProvider;

  public RepositoryModule_ProvideCapsuleRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<CapsuleService> capsuleServiceProvider,
      Provider<Context> contextProvider, Provider<FilesRepository> filesRepositoryProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.capsuleServiceProvider = capsuleServiceProvider;
    this.contextProvider = contextProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public CapsuleRepository get() {
    // Java evaluates the arguments left to right, so the database, service and Context are
    // obtained before FilesRepository and its own dependency chain are resolved.
    return provideCapsuleRepository(module, appDatabaseProvider.get(), capsuleServiceProvider.get(), contextProvider.get(), filesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCapsuleRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<CapsuleService> capsuleServiceProvider,
      Provider<Context> contextProvider, Provider<FilesRepository> filesRepositoryProvider) {
    return new RepositoryModule_ProvideCapsuleRepositoryFactory(module, appDatabaseProvider, capsuleServiceProvider, contextProvider, filesRepositoryProvider);
  }

  public static CapsuleRepository provideCapsuleRepository(RepositoryModule instance,
      AppDatabase database, CapsuleService service, Context context,
      FilesRepository filesRepository) {
    // checkNotNullFromProvides throws a NullPointerException naming the failure if the module
    // method returns null, since a @Provides method not marked @Nullable must supply a value.
    return Preconditions.checkNotNullFromProvides(instance.provideCapsuleRepository(database, service, context, filesRepository));
  }
}
