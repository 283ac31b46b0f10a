/*
 * Runs once when the app process starts, setting up debugging hooks, logging and the dependency
 * graph before clearing the file cache. The built component is kept in a static field so other
 * classes can reach it through getInstance, which returns null until onCreate has reached
 * initDagger.
 */
package com.welvetro.capsule;

import androidx.multidex.MultiDexApplication;

import com.welvetro.capsule.di.components.ApplicationComponent;
import com.welvetro.capsule.di.components.DaggerApplicationComponent;
import com.welvetro.capsule.utils.FileFolderUtil;
import com.facebook.stetho.Stetho;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.uber.rxdogtag.RxDogTag;

import io.reactivex.plugins.RxJavaPlugins;

import timber.log.Timber;

public class AndroidApplication extends MultiDexApplication {

    private static ApplicationComponent instance;

    @Override
    public void onCreate() {

        super.onCreate();
        // Installed first so that errors from every stream built later carry the location of the
        // subscriber that received them.
        RxDogTag.install();
        Stetho.initializeWithDefaults(this);
        setUpLogger();
        initDagger();
        FileFolderUtil.clearCache(this);
        // Errors RxJava cannot deliver to any subscriber are printed here, not passed to RxJava's
        // default handler.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    private void setUpLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("AppLog")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

        // Each Timber call is handed on to Logger, so it is printed with the format strategy built
        // above.
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                Logger.log(priority, tag, message, t);
            }
        });
    }

    private void initDagger() {
        instance = DaggerApplicationComponent.builder()
                .application(this)
                .build();
        // Runs only after build, since injection needs the finished component.
        instance.inject(this);
    }

    public static ApplicationComponent getInstance() {
        return instance;
    }
}
