/*
 * Supplies one Retrofit instance and six network service interfaces to the Dagger graph.
 * ApiConnection builds Retrofit from the injected Context. Each service provider then takes that
 * same Retrofit and asks it for an implementation of its interface, so all six services share one
 * Retrofit configuration.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.network.ApiConnection;
import com.welvetro.capsule.data.network.CapsuleService;
import com.welvetro.capsule.data.network.ChatApi;
import com.welvetro.capsule.data.network.FCMService;
import com.welvetro.capsule.data.network.FilesService;
import com.welvetro.capsule.data.network.SettingsService;
import com.welvetro.capsule.data.network.UserService;
import com.welvetro.capsule.di.scopes.PerApplication;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiModule {

    @Provides
    @PerApplication
    Retrofit provideRetrofit(Context context) {
        // Every service below depends on this binding, so changing how ApiConnection builds
        // Retrofit changes all six services at once.
        ApiConnection connection = new ApiConnection(context);
        return connection.createService();
    }

    @Provides
    @PerApplication
    UserService provideUserService(Retrofit retrofit) {
        // retrofit.create validates the interface's annotations and returns a proxy that turns
        // each method call into an HTTP request. The providers below all follow this pattern.
        return retrofit.create(UserService.class);
    }

    @Provides
    @PerApplication
    CapsuleService provideCapsuleService(Retrofit retrofit) {
        return retrofit.create(CapsuleService.class);
    }

    @Provides
    @PerApplication
    FilesService provideFilesService(Retrofit retrofit) {
        return retrofit.create(FilesService.class);
    }

    @Provides
    @PerApplication
    SettingsService provideSettingsService(Retrofit retrofit) {
        return retrofit.create(SettingsService.class);
    }

    @Provides
    @PerApplication
    ChatApi provideChatApi(Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    @Provides
    @PerApplication
    FCMService provideFCMService(Retrofit retrofit) {
        return retrofit.create(FCMService.class);
    }

}
