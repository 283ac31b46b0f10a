/*
 * Dagger factory that builds a HelpNotificationViewModel from an AppDatabase provider.
 */
package com.welvetro.capsule.view_model;

import com.welvetro.capsule.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpNotificationViewModel_Factory implements Factory<HelpNotificationViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public HelpNotificationViewModel_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HelpNotificationViewModel get() {
    // Each call builds a new view model with whatever the provider returns at that moment.
    return newInstance(appDatabaseProvider.get());
  }

  public static HelpNotificationViewModel_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new HelpNotificationViewModel_Factory(appDatabaseProvider);
  }

  public static HelpNotificationViewModel newInstance(AppDatabase appDatabase) {
    return new HelpNotificationViewModel(appDatabase);
  }
}
