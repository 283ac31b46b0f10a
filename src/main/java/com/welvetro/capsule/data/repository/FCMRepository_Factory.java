/*
 * Dagger Factory for FCMRepository that holds providers for the database, the FCM service and the
 * context. get() resolves all three on every call and builds a new repository. create only stores
 * the providers, and newInstance constructs the repository directly from values the caller already
 * has.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.FCMService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMRepository_Factory implements Factory<FCMRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FCMService> fcmServiceProvider;

  private final Provider<Context> contextProvider;

  public FCMRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<FCMService> fcmServiceProvider, Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FCMRepository get() {
    // The argument order must follow the FCMRepository constructor: database, service, context.
    return newInstance(appDatabaseProvider.get(), fcmServiceProvider.get(), contextProvider.get());
  }

  public static FCMRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<FCMService> fcmServiceProvider, Provider<Context> contextProvider) {
    return new FCMRepository_Factory(appDatabaseProvider, fcmServiceProvider, contextProvider);
  }

  public static FCMRepository newInstance(AppDatabase appDataBase, FCMService fcmService,
      Context context) {
    return new FCMRepository(appDataBase, fcmService, context);
  }
}
