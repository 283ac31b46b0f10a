/*
 * Dagger component for the application scope, built from ApplicationModule and
 * AndroidSupportInjectionModule. Its inject methods fill the @Inject members of the application,
 * upload worker, FCM service, base activities, abstract fragments and token observer. The builder
 * needs the AndroidApplication instance before build.
 */
package com.welvetro.capsule.di.components;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.network.UploadWorker;
import com.welvetro.capsule.di.modules.ApplicationModule;
import com.welvetro.capsule.di.scopes.PerApplication;
import com.welvetro.capsule.fcm.CapsuleFCMService;
import com.welvetro.capsule.view.activity.BaseActivity;
import com.welvetro.capsule.view.activity.BaseViewerActivity;
import com.welvetro.capsule.view.fragment.login_fragments.AbstractLoginFragment;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view_model.observers.TokenLifeObserver;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@PerApplication
@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                AndroidSupportInjectionModule.class
        }
)
public interface ApplicationComponent {

    void inject(final AndroidApplication app);

    void inject(final UploadWorker worker);

    @Component.Builder
    interface Builder {

        /**
         * The instance passed here is bound into the graph as is, so modules can depend on
         * AndroidApplication without providing it; build throws if it was never set.
         */
        @BindsInstance
        Builder application(AndroidApplication application);

        ApplicationComponent build();
    }

    void inject(CapsuleFCMService capsuleFCMService);

    void inject(BaseActivity baseActivity);

    void inject(BaseViewerActivity baseViewerActivity);

    void inject(AbstractLoginFragment abstractLoginFragment);

    void inject(AbstractMainFragment abstractMainFragment);

    void inject(TokenLifeObserver tokenLifeObserver);
}
