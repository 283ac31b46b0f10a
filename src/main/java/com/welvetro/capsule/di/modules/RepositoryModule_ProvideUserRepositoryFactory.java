/*
 * Dagger factory that builds UserRepository from the database, UserService and Context providers
 * through RepositoryModule.provideUserRepository. UserRepository needs no other repository, so
 * this factory is at the start of the chain that the FilesRepository and CapsuleRepository
 * factories depend on. It stores no repository, so caching must come from the component.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.UserService;
import com.welvetro.capsule.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    // The providers are read left to right each time get() runs, and the module method is called
    // with those values to build a new repository.
    return provideUserRepository(module, appDatabaseProvider.get(), userServiceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, appDatabaseProvider, userServiceProvider, contextProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, AppDatabase database,
      UserService service, Context context) {
    // Throws a NullPointerException if the module returns null, as a @Provides method not marked
    // @Nullable must supply a value to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(database, service, context));
  }
}
