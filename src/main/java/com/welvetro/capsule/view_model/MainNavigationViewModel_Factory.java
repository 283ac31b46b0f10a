/*
 * Creates MainNavigationViewModel instances for Dagger. get() takes a CapsuleRepository from the
 * provider on each call and passes it to the constructor. The static create and newInstance let
 * other code build the factory or the view model directly.
 */
package com.welvetro.capsule.view_model;

import com.welvetro.capsule.data.repository.CapsuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationViewModel_Factory implements Factory<MainNavigationViewModel> {
  private final Provider<CapsuleRepository> capsuleRepositoryProvider;

  public MainNavigationViewModel_Factory(Provider<CapsuleRepository> capsuleRepositoryProvider) {
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
  }

  @Override
  public MainNavigationViewModel get() {
    return newInstance(capsuleRepositoryProvider.get());
  }

  public static MainNavigationViewModel_Factory create(
      Provider<CapsuleRepository> capsuleRepositoryProvider) {
    return new MainNavigationViewModel_Factory(capsuleRepositoryProvider);
  }

  public static MainNavigationViewModel newInstance(CapsuleRepository capsuleRepository) {
    return new MainNavigationViewModel(capsuleRepository);
  }
}
