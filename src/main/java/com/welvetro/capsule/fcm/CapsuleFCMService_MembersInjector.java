/*
 * Fills the fcmRepository and context fields of a CapsuleFCMService from two providers. The
 * constructor and create only store the providers; each injectMembers call fetches one value from
 * each provider and writes it through the static setters. Those setters can also be called
 * directly with values already in hand. The fields are assigned directly, so they must be visible
 * to this package.
 */
package com.welvetro.capsule.fcm;

import android.content.Context;

import com.welvetro.capsule.data.repository.FCMRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapsuleFCMService_MembersInjector
    implements MembersInjector<CapsuleFCMService> {
  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<Context> contextProvider;

  public CapsuleFCMService_MembersInjector(
      Provider<FCMRepository> fcmRepositoryProvider, Provider<Context> contextProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CapsuleFCMService> create(
      Provider<FCMRepository> fcmRepositoryProvider, Provider<Context> contextProvider) {
    return new CapsuleFCMService_MembersInjector(fcmRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(CapsuleFCMService instance) {
    injectFcmRepository(instance, fcmRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectFcmRepository(
      CapsuleFCMService instance, FCMRepository fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }

  public static void injectContext(CapsuleFCMService instance, Context context) {
    instance.context = context;
  }
}
