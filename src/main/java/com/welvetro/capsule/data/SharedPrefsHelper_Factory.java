/*
 * Dagger factory for SharedPrefsHelper: each get call asks the provider for a Context and builds a
 * new helper, while newInstance builds one directly from a given Context.
 */
package com.welvetro.capsule.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsHelper_Factory implements Factory<SharedPrefsHelper> {
  private final Provider<Context> contextProvider;

  public SharedPrefsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsHelper_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsHelper_Factory(contextProvider);
  }

  public static SharedPrefsHelper newInstance(Context context) {
    return new SharedPrefsHelper(context);
  }
}
