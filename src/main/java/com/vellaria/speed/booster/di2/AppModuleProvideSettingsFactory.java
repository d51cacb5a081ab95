/*
 * Provides AppSettings to Dagger by hand. get() goes through two static hops to the module's
 * provideAppSettings and rejects a null result with a NullPointerException that carries the fixed
 * message. The factory keeps no cache, so every get() calls the module method again.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleProvideSettingsFactory implements Factory<AppSettings> {
    private final AppModule module;

    public AppModuleProvideSettingsFactory(AppModule module) {

        this.module = module;
    }

    public static AppModuleProvideSettingsFactory create(AppModule module) {
        return new AppModuleProvideSettingsFactory(module);
    }

    public static AppSettings proxyProvideAppSettings(AppModule module) {
        return provideAppSettings(module);
    }

    public static AppSettings provideAppSettings(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideAppSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppSettings get() {
        return proxyProvideAppSettings(module);
    }
}
