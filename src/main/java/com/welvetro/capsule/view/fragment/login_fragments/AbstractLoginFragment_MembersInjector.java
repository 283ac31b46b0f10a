/*
 * Fills the factory field of an AbstractLoginFragment from a Provider. injectMembers asks the
 * provider for a factory on every call and passes it to injectFactory, which writes the public
 * field directly.
 */
package com.welvetro.capsule.view.fragment.login_fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractLoginFragment_MembersInjector implements MembersInjector<AbstractLoginFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public AbstractLoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<AbstractLoginFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new AbstractLoginFragment_MembersInjector(factoryProvider);
    }

    public void injectMembers(AbstractLoginFragment instance) {
        injectFactory(instance, this.factoryProvider.get());
    }

    /**
     * Writes the field itself, so factory must stay visible from this package.
     */
    public static void injectFactory(AbstractLoginFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
