/*
 * Factory for AuthViewModel that implements dagger.internal.Factory and holds one Provider for
 * each constructor argument. Every get() pulls a current value from all four providers and builds
 * a new AuthViewModel through newInstance. create is a static way to wrap the providers, and
 * newInstance calls the constructor directly with values already in hand.
 */
package com.welvetro.capsule.view_model;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FCMRepository;
import com.welvetro.capsule.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CapsuleRepository> capsuleRepositoryProvider;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AuthViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<FCMRepository> fcmRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // The providers are asked at each call rather than when the factory is built, so each
    // AuthViewModel gets whatever instances they supply at that moment.
    return newInstance(userRepositoryProvider.get(), capsuleRepositoryProvider.get(), fcmRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<FCMRepository> fcmRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AuthViewModel_Factory(userRepositoryProvider, capsuleRepositoryProvider, fcmRepositoryProvider, appDatabaseProvider);
  }

  /**
   * Passes its arguments straight to the AuthViewModel constructor, whose injected constructor
   * also reads the sort dialog DAO and user LiveData from them.
   */
  public static AuthViewModel newInstance(UserRepository userRepository,
      CapsuleRepository capsuleRepository, FCMRepository fcmRepository, AppDatabase appDatabase) {
    return new AuthViewModel(userRepository, capsuleRepository, fcmRepository, appDatabase);
  }
}
