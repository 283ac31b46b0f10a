/*
 * Root module that includes the view-model, repository, data and API modules. It binds Context to
 * the application instance, which is the Context the API, data and repository providers receive.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.di.scopes.PerApplication;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        ViewModelModule.class,
        RepositoryModule.class,
        DataModule.class,
        ApiModule.class
})
public class ApplicationModule {

    @Provides
    @PerApplication
    Context provideContext(AndroidApplication application) {
        return application;
    }

}
