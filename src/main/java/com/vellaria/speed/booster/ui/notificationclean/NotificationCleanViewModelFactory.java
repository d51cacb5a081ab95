/*
 * A Dagger factory that builds NotificationCleanViewModel from providers of App and AppSettings.
 * get delegates to provideNewInstance, which reads both providers and constructs a new view model
 * on each call; newInstance does the same from values already resolved.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCleanViewModelFactory implements Factory<NotificationCleanViewModel> {

    /**
     * Held as providers so both dependencies are resolved only when a view model is actually
     * requested.
     */
    private final Provider<App> appProvider;

    private final Provider<AppSettings> appSettingsProvider;

    public NotificationCleanViewModelFactory(Provider<App> appProvider,
                                             Provider<AppSettings> appSettingsProvider) {
        this.appProvider = appProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static NotificationCleanViewModelFactory create(Provider<App> appProvider,
                                                           Provider<AppSettings> appSettingsProvider) {
        return new NotificationCleanViewModelFactory(appProvider, appSettingsProvider);
    }

    public static NotificationCleanViewModel provideNewInstance(Provider<App> appProvider,
                                                                Provider<AppSettings> appSettingsProvider) {
        return new NotificationCleanViewModel(appProvider.get(), appSettingsProvider.get());
    }

    @Override
    public NotificationCleanViewModel get() {
        return provideNewInstance(appProvider, appSettingsProvider);
    }

    /**
     * Takes already-resolved dependencies for callers that hold the values rather than providers.
     */
    public static NotificationCleanViewModel newInstance(App app, AppSettings settings) {
        return new NotificationCleanViewModel(app, settings);
    }
}
