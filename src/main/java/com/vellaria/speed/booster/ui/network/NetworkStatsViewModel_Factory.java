/*
 * Builds NetworkStatsViewModel instances for the injection framework. It keeps providers for the
 * App and the NetworkAppsLoader and calls both on every get, so each call returns a new view model
 * built from freshly provided arguments. create wraps the providers in a factory, while
 * newInstance takes ready values instead of providers.
 */
package com.vellaria.speed.booster.ui.network;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.NetworkAppsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatsViewModel_Factory implements Factory<NetworkStatsViewModel> {
    private final Provider<App> appProvider;
    private final Provider<NetworkAppsLoader> runningAppUseCaseProvider;

    public NetworkStatsViewModel_Factory(Provider<App> appProvider, Provider<NetworkAppsLoader> runningAppUseCaseProvider) {
        this.appProvider = appProvider;
        this.runningAppUseCaseProvider = runningAppUseCaseProvider;
    }

    public static NetworkStatsViewModel_Factory create(Provider<App> appProvider, Provider<NetworkAppsLoader> runningAppUseCaseProvider) {
        return new NetworkStatsViewModel_Factory(appProvider, runningAppUseCaseProvider);
    }

    public static NetworkStatsViewModel newInstance(App app, NetworkAppsLoader runningAppUseCase) {
        return new NetworkStatsViewModel(app, runningAppUseCase);
    }

    /**
     * Both providers are called here each time, so a provider that makes new objects gives every
     * view model its own loader.
     */
    public static NetworkStatsViewModel provideNewInstance(Provider<App> appProvider, Provider<NetworkAppsLoader> runningAppUseCaseProvider) {
        return new NetworkStatsViewModel(appProvider.get(), runningAppUseCaseProvider.get());
    }

    public NetworkStatsViewModel get() {
        return provideNewInstance(appProvider, runningAppUseCaseProvider);
    }
}
