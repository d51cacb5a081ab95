/*
 * Dagger factory that builds a new HomeViewModel from the App and AppSettings providers on every
 * get(). It keeps no instance, so reuse depends on the ViewModel store holding the result.
 */
package com.vellaria.speed.booster.ui.main;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public HomeViewModelFactory(
      Provider<App> appProvider, Provider<AppSettings> appSettingsProvider) {
    this.appProvider = appProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(appProvider, appSettingsProvider);
  }

  public static HomeViewModelFactory create(
      Provider<App> appProvider, Provider<AppSettings> appSettingsProvider) {
    return new HomeViewModelFactory(appProvider, appSettingsProvider);
  }

  /**
   * Two overloads: this one takes ready values, and the next pulls one value from each provider
   * before constructing.
   */
  public static HomeViewModel newInstance(App app, AppSettings appSettings) {
    return new HomeViewModel(app, appSettings);
  }

  public static HomeViewModel newInstance(
      Provider<App> appProvider, Provider<AppSettings> appSettingsProvider) {
    return new HomeViewModel(appProvider.get(), appSettingsProvider.get());
  }
}
