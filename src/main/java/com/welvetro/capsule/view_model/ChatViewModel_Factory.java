/*
 * Supplies ChatViewModel instances. get pulls a ChatApi, an AppDatabase and a SharedPrefsHelper
 * from their providers on every call and passes them to newInstance, which calls the injected
 * constructor. Each get thus returns a new view model, and create is a static shorthand for the
 * constructor.
 */
package com.welvetro.capsule.view_model;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.ChatApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ChatViewModel_Factory(Provider<ChatApi> chatApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.chatApiProvider = chatApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public ChatViewModel get() {
    // The order follows the ChatViewModel constructor: API, then database, then the preferences
    // helper.
    return newInstance(chatApiProvider.get(), appDatabaseProvider.get(), sharedPrefsHelperProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatApi> chatApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ChatViewModel_Factory(chatApiProvider, appDatabaseProvider, sharedPrefsHelperProvider);
  }

  public static ChatViewModel newInstance(ChatApi chatApi, AppDatabase appDatabase,
      SharedPrefsHelper sharedPrefsHelper) {
    return new ChatViewModel(chatApi, appDatabase, sharedPrefsHelper);
  }
}
