/*
 * Supplies the application Context to Dagger: get() pulls the App from appProvider, passes it to
 * AppModule.provideContext and checks the result for null before returning it.
 */
package com.vellaria.speed.booster.di2;

import android.content.Context;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider);
  }

  public static AppContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, Provider<App> appProvider) {
    return provideContextInstance(instance, appProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying the message
   * below instead of handing null to a dependent.
   */
  public static Context provideContextInstance(AppModule instance, App app) {
    return Preconditions.checkNotNull(
        instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
