/*
 * Dagger factory for AppManagerViewModel. Each get call reads all three providers and builds a new
 * view model through newInstance. Whether the dependencies are shared between instances depends on
 * the providers. The static create and newInstance methods let generated code build the view model
 * either from providers or from ready values.
 */
package com.vellaria.speed.booster.ui.appmanager;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.AppInfoListUseCase;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManagerViewModel_Factory implements Factory<AppManagerViewModel> {
    private final Provider<App> appProvider;

    private final Provider<AppInfoListUseCase> useCaseProvider;

    private final Provider<AppInfoStore> appInfoCacheProvider;

    public AppManagerViewModel_Factory(Provider<App> appProvider,
                                       Provider<AppInfoListUseCase> useCaseProvider,
                                       Provider<AppInfoStore> appInfoCacheProvider) {
        this.appProvider = appProvider;
        this.useCaseProvider = useCaseProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
    }

    public static AppManagerViewModel_Factory create(Provider<App> appProvider,
                                                     Provider<AppInfoListUseCase> useCaseProvider,
                                                     Provider<AppInfoStore> appInfoCacheProvider) {
        return new AppManagerViewModel_Factory(appProvider, useCaseProvider, appInfoCacheProvider);
    }

    /**
     * Takes already resolved dependencies; appInfoCache becomes the view model's AppInfoStore.
     */
    public static AppManagerViewModel newInstance(App app, AppInfoListUseCase useCase,
                                                  AppInfoStore appInfoCache) {
        return new AppManagerViewModel(app, useCase, appInfoCache);
    }

    public static AppManagerViewModel newInstanceFromProviders(Provider<App> appProvider,
                                                               Provider<AppInfoListUseCase> useCaseProvider,
                                                               Provider<AppInfoStore> appInfoCacheProvider) {
        return newInstance(appProvider.get(), useCaseProvider.get(), appInfoCacheProvider.get());
    }

    @Override
    public AppManagerViewModel get() {
        // Nothing is cached here, so every call constructs a new view model.
        return newInstanceFromProviders(appProvider, useCaseProvider, appInfoCacheProvider);
    }
}
