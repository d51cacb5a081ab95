/*
 * Dagger factory that builds CpuUsageViewModel from the App its provider supplies. get and
 * newInstance construct a new instance on every call rather than caching one.
 */
package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuUsageViewModel_Factory implements Factory<CpuUsageViewModel> {
  private final Provider<App> appProvider;

  public CpuUsageViewModel_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CpuUsageViewModel get() {
    return newInstance(appProvider);
  }

  public static CpuUsageViewModel_Factory create(Provider<App> appProvider) {
    return new CpuUsageViewModel_Factory(appProvider);
  }

  /**
   * Builds directly from an App already in hand, without going through the provider.
   */
  public static CpuUsageViewModel provide(App application) {
    return new CpuUsageViewModel(application);
  }

  public static CpuUsageViewModel newInstance(Provider<App> appProvider) {
    return new CpuUsageViewModel(appProvider.get());
  }
}
