/*
 * Declares the singleton graph that AppInjector builds: the builder takes the App instance, inject
 * fills App's fields, and junkFilesUseCase hands that use case to code holding the component
 * directly.
 */
package com.vellaria.speed.booster.di;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.JunkFilesUseCase;
import com.vellaria.speed.booster.di2.ActivityBindingModule;
import com.vellaria.speed.booster.di2.AppModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The application graph. AndroidInjectionModule declares the injector maps, so the service
 * injector App asks for is an empty map while no service is contributed.
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityBindingModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The App itself is the root binding; AppModule hands it out again as the Context.
         */
        @BindsInstance
        Builder application(App application);

        AppComponent build();
    }

    // Must run before App reads its injected fields; AppInjector calls it right after build.
    void inject(App app);

    JunkFilesUseCase junkFilesUseCase();
}
