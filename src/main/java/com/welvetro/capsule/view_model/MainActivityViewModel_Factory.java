/*
 * Dagger factory that builds a MainActivityViewModel from a UserRepository provider; each get call
 * asks the provider for a repository and constructs a new view model with it.
 */
package com.welvetro.capsule.view_model;

import com.welvetro.capsule.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public MainActivityViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new MainActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already at hand.
   */
  public static MainActivityViewModel newInstance(UserRepository repository) {
    return new MainActivityViewModel(repository);
  }
}
