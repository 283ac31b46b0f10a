/*
 * Dagger factory that yields AppDatabase by passing the Context from its provider to
 * DataModule.provideRoomDatabase. It keeps no database reference, so each get() calls Room's
 * builder again. A single shared database therefore depends on the component caching this
 * factory's result.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRoomDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRoomDatabaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static DataModule_ProvideRoomDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideRoomDatabase(DataModule instance, Context context) {
    // Throws a NullPointerException if provideRoomDatabase returns null, because Dagger forbids
    // null from a @Provides method that is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
