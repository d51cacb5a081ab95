package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds a new CpuUsageViewModel on every get(); nothing is cached.
 */
public final class CpuUsageViewModel_Factory implements e_2<CpuUsageViewModel> {
  private final c_2<App> appProvider;

  public CpuUsageViewModel_Factory(c_2<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CpuUsageViewModel get() {
    return newInstance(appProvider);
  }

  public static CpuUsageViewModel_Factory create(c_2<App> appProvider) {
    return new CpuUsageViewModel_Factory(appProvider);
  }

  public static CpuUsageViewModel provide(App application) {
    return new CpuUsageViewModel(application);
  }

  public static CpuUsageViewModel newInstance(c_2<App> appProvider) {
    return new CpuUsageViewModel(appProvider.get());
  }
}
