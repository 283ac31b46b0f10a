/*
 * Assigns a ViewModelProvider.Factory to the factory field of an AbstractMainFragment: create
 * wraps a Provider, and injectMembers takes one factory from it per call and passes it to the
 * static injectFactory.
 */
package com.welvetro.capsule.view.fragment.main_fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractMainFragment_MembersInjector implements MembersInjector<AbstractMainFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AbstractMainFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AbstractMainFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AbstractMainFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AbstractMainFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever it supplies
    // at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AbstractMainFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
