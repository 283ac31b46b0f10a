/*
 * Fills TokenLifeObserver's public userRepository field for Dagger. injectMembers takes a
 * repository from the provider and assigns it through injectUserRepository. Other code can also
 * call injectUserRepository directly with a repository it already holds.
 */
package com.welvetro.capsule.view_model.observers;

import com.welvetro.capsule.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenLifeObserver_MembersInjector implements MembersInjector<TokenLifeObserver> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TokenLifeObserver_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TokenLifeObserver> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TokenLifeObserver_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TokenLifeObserver instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      TokenLifeObserver instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
