package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds a new GpuInfoViewModel on every get(); nothing is cached.
 */
public final class GpuInfoViewModel_Factory implements e_2<GpuInfoViewModel> {
  private final c_2<App> appProvider;

  public GpuInfoViewModel_Factory(c_2<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GpuInfoViewModel get() {
    return newInstance(appProvider);
  }

  public static GpuInfoViewModel_Factory create(c_2<App> appProvider) {
    return new GpuInfoViewModel_Factory(appProvider);
  }

  public static GpuInfoViewModel provide(App application) {
    return new GpuInfoViewModel(application);
  }

  public static GpuInfoViewModel newInstance(c_2<App> appProvider) {
    return new GpuInfoViewModel(appProvider.get());
  }
}
