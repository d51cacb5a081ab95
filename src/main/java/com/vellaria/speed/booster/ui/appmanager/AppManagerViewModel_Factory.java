package com.vellaria.speed.booster.ui.appmanager;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.AppInfoListUseCase;
import com.vellaria.speed.booster.util.AppInfoStore;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds AppManagerViewModel from three providers. Each get() reads all three providers and
 * constructs a new view model.
 */
public final class AppManagerViewModel_Factory implements e_2<AppManagerViewModel> {
    private final c_2<App> appProvider;

    private final c_2<AppInfoListUseCase> useCaseProvider;

    private final c_2<AppInfoStore> appInfoCacheProvider;

    public AppManagerViewModel_Factory(c_2<App> appProvider,
                                       c_2<AppInfoListUseCase> useCaseProvider,
                                       c_2<AppInfoStore> appInfoCacheProvider) {
        this.appProvider = appProvider;
        this.useCaseProvider = useCaseProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
    }

    public static AppManagerViewModel_Factory create(c_2<App> appProvider,
                                                     c_2<AppInfoListUseCase> useCaseProvider,
                                                     c_2<AppInfoStore> appInfoCacheProvider) {
        return new AppManagerViewModel_Factory(appProvider, useCaseProvider, appInfoCacheProvider);
    }

    /**
     * Lives in the same package because the view model's constructor is package-private.
     */
    public static AppManagerViewModel newInstance(App app, AppInfoListUseCase useCase,
                                                  AppInfoStore appInfoCache) {
        return new AppManagerViewModel(app, useCase, appInfoCache);
    }

    public static AppManagerViewModel newInstanceFromProviders(c_2<App> appProvider,
                                                               c_2<AppInfoListUseCase> useCaseProvider,
                                                               c_2<AppInfoStore> appInfoCacheProvider) {
        return newInstance(appProvider.get(), useCaseProvider.get(), appInfoCacheProvider.get());
    }

    @Override
    public AppManagerViewModel get() {
        return newInstanceFromProviders(appProvider, useCaseProvider, appInfoCacheProvider);
    }
}
