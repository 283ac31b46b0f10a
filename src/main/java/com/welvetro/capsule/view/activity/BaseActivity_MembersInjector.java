/*
 * Fills BaseActivity's injected factory field from a provider. injectFactory is static so that
 * subclass injectors can reuse it for the inherited field.
 */
package com.welvetro.capsule.view.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked for a value on every injectMembers call, and that value is written
    // straight into the activity's field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BaseActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
