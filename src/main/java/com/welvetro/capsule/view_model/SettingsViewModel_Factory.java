/*
 * Creates SettingsViewModel instances for Dagger from two repository providers. get() reads both
 * providers and hands the results to the constructor. The static create and newInstance let other
 * code build the factory or the view model directly.
 */
package com.welvetro.capsule.view_model;

import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are queried on every get(), so whether view models share repository instances
    // depends on how those repositories are bound.
    return newInstance(settingsRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider, filesRepositoryProvider);
  }

  public static SettingsViewModel newInstance(
      SettingsRepository settingsRepository, FilesRepository filesRepository) {
    return new SettingsViewModel(settingsRepository, filesRepository);
  }
}
