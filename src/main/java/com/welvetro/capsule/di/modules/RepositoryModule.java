/*
 * Builds five repositories, each from the database, its matching network service and the
 * application Context. Two of them also take another repository: FilesRepository takes
 * UserRepository, and CapsuleRepository takes FilesRepository. Dagger must therefore construct
 * them in the order UserRepository, FilesRepository, CapsuleRepository. Making an earlier
 * repository in that chain depend on a later one would form a cycle, which Dagger rejects when it
 * generates the component.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.CapsuleService;
import com.welvetro.capsule.data.network.FCMService;
import com.welvetro.capsule.data.network.FilesService;
import com.welvetro.capsule.data.network.SettingsService;
import com.welvetro.capsule.data.network.UserService;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FCMRepository;
import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.data.repository.SettingsRepository;
import com.welvetro.capsule.data.repository.UserRepository;
import com.welvetro.capsule.di.scopes.PerApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule {

    @Provides
    @PerApplication
    CapsuleRepository provideCapsuleRepository(AppDatabase database, CapsuleService service,
                                               Context context, FilesRepository filesRepository){
        // The FilesRepository argument comes from provideFilesRepository below, so under the scope
        // it is the same instance that other consumers of FilesRepository receive.
        return new CapsuleRepository(database, service, context, filesRepository);
    }

    @Provides
    @PerApplication
    UserRepository provideUserRepository(AppDatabase database, UserService service, Context context){
        return new UserRepository(database, service, context);
    }

    @Provides
    @PerApplication
    SettingsRepository provideSettingsRepository(AppDatabase database, SettingsService service, Context context){
        return new SettingsRepository(database, service, context);
    }

    @Provides
    @PerApplication
    FilesRepository provideFilesRepository(AppDatabase database, FilesService service,
                                           Context context, UserRepository userRepository){
        // Takes UserRepository, so provideUserRepository must be resolved before this repository
        // can be built.
        return new FilesRepository(database, service, context, userRepository);
    }

    @Provides
    @PerApplication
    FCMRepository provideFCMRepository(AppDatabase database, FCMService fcmService, Context context){
        return new FCMRepository(database, fcmService, context);
    }
}
