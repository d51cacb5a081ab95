package com.vellaria.speed.booster.ui.notificationclean;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.settings.AppSettings;

import d.l.e_2;

import g.a.c_2;

/**
 * A generated provider that builds the ViewModel from the App and AppSettings providers.
 */
public final class NotificationCleanViewModelFactory implements e_2<NotificationCleanViewModel> {

    private final c_2<App> appProvider;

    private final c_2<AppSettings> appSettingsProvider;

    public NotificationCleanViewModelFactory(c_2<App> appProvider,
                                             c_2<AppSettings> appSettingsProvider) {
        this.appProvider = appProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static NotificationCleanViewModelFactory create(c_2<App> appProvider,
                                                           c_2<AppSettings> appSettingsProvider) {
        return new NotificationCleanViewModelFactory(appProvider, appSettingsProvider);
    }

    /**
     * Both providers are resolved at call time, not when the factory is created.
     */
    public static NotificationCleanViewModel provideNewInstance(c_2<App> appProvider,
                                                                c_2<AppSettings> appSettingsProvider) {
        return new NotificationCleanViewModel(appProvider.get(), appSettingsProvider.get());
    }

    /**
     * Every call builds a new instance; nothing is cached here.
     */
    @Override
    public NotificationCleanViewModel get() {
        return provideNewInstance(appProvider, appSettingsProvider);
    }

    /**
     * This builds the ViewModel directly from ready values, with no providers involved.
     */
    public static NotificationCleanViewModel newInstance(App app, AppSettings settings) {
        return new NotificationCleanViewModel(app, settings);
    }
}
