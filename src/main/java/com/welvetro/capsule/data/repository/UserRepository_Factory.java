/*
 * Dagger factory for UserRepository. The constructor and the static create method only store the
 * providers for the database, user service and context. Each get() pulls a fresh value from every
 * provider and passes them to newInstance, which calls the repository constructor directly. No
 * instance is cached, so repeated get() calls build separate repositories unless the providers or
 * component impose a scope.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  public UserRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried in constructor parameter order: database, service, then context.
   */
  @Override
  public UserRepository get() {
    return newInstance(appDatabaseProvider.get(), userServiceProvider.get(), contextProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new UserRepository_Factory(appDatabaseProvider, userServiceProvider, contextProvider);
  }

  /**
   * Builds a repository straight from concrete dependencies, bypassing the providers.
   */
  public static UserRepository newInstance(AppDatabase appDatabase, UserService userService,
      Context context) {
    return new UserRepository(appDatabase, userService, context);
  }
}
