/*
 * Builds the Room database, named "capsule_database", from the injected Context.
 * fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration covers
 * a schema version change, so the stored data is lost in that case.
 */
package com.welvetro.capsule.di.modules;

import android.content.Context;

import androidx.room.Room;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.di.scopes.PerApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    @PerApplication
    AppDatabase provideRoomDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class,"capsule_database")
                .fallbackToDestructiveMigration()
                .build();
    }
}
