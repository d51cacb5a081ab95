package com.vellaria.speed.booster.ui.main;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.setting.AppSettings;

import d.l.e_2;

import g.a.c_2;

/**
 * Provider that builds a new HomeViewModel on every get, with no caching.
 */
public final class HomeViewModelFactory implements e_2<HomeViewModel> {
  private final c_2<App> appProvider;

  private final c_2<AppSettings> appSettingsProvider;

  public HomeViewModelFactory(
      c_2<App> appProvider, c_2<AppSettings> appSettingsProvider) {
    this.appProvider = appProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(appProvider, appSettingsProvider);
  }

  public static HomeViewModelFactory create(
      c_2<App> appProvider, c_2<AppSettings> appSettingsProvider) {
    return new HomeViewModelFactory(appProvider, appSettingsProvider);
  }

  public static HomeViewModel newInstance(App app, AppSettings appSettings) {
    return new HomeViewModel(app, appSettings);
  }

  /**
   * Calls get once on each provider per instance created.
   */
  public static HomeViewModel newInstance(
      c_2<App> appProvider, c_2<AppSettings> appSettingsProvider) {
    return new HomeViewModel(appProvider.get(), appSettingsProvider.get());
  }
}
