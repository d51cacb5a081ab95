/*
 * Supplies app-wide objects to the Dagger graph: settings, a configured remote-config client, the
 * ViewModel factory, the application context and the two executor interfaces. Every method is
 * marked @Singleton, so within a component of that scope each result is created once and then
 * shared. The ViewModelSubcomponent listed on the module is the one the ViewModel factory is built
 * from.
 */
package com.vellaria.speed.booster.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.di.ViewModelSubcomponent;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.executor.impl.JobExecutor;
import com.vellaria.speed.booster.executor.impl.UiThread;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.viewmodel.ViewModelFactory;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the Context
 *
 */
@Module(subcomponents = ViewModelSubcomponent.class)
public class AppModule {

    @Provides
    @Singleton
    AppSettings provideAppSettings() {
        return AppSettings.getInstance();
    }


    @Provides
    @Singleton
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 3600 seconds means that a fetch made within one hour of the
        // last successful fetch is served from cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // Both setters return tasks that are not awaited here, so the instance is handed out while
        // the settings and the XML defaults may still be applying.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        return remoteConfig;
    }


    @Provides
    @Singleton
    ViewModelProvider.Factory provideViewModelFactory(ViewModelSubcomponent.Builder viewModelSubComponent) {
        // The subcomponent is built once here, and all screens share the one factory that wraps
        // it.
        return new ViewModelFactory(viewModelSubComponent.build());
    }


    @Provides
    @Singleton
    Context provideContext(App app) {
        // The App instance itself is the Context binding, so injected Context values are
        // application-scoped rather than tied to an activity.
        return app;
    }

    @Provides
    @Singleton
    PostExecutionThread bindUiThread(UiThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    ThreadExecutor bindJobExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

}
