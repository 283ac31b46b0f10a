/*
 * Dagger factory for ApiConnection: get() pulls a Context from the provider on every call and
 * returns a fresh instance through newInstance, so nothing is cached.
 */
package com.welvetro.capsule.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConnection_Factory implements Factory<ApiConnection> {
  private final Provider<Context> contextProvider;

  public ApiConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiConnection get() {
    return newInstance(contextProvider.get());
  }

  public static ApiConnection_Factory create(Provider<Context> contextProvider) {
    return new ApiConnection_Factory(contextProvider);
  }

  public static ApiConnection newInstance(Context context) {
    return new ApiConnection(context);
  }
}
