/*
 * Dagger factory for GpuInfoViewModel. get and newInstance build a new instance from the
 * provider's App on every call, and provide builds one from an App already in hand.
 */
package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpuInfoViewModel_Factory implements Factory<GpuInfoViewModel> {
  private final Provider<App> appProvider;

  public GpuInfoViewModel_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GpuInfoViewModel get() {
    return newInstance(appProvider);
  }

  public static GpuInfoViewModel_Factory create(Provider<App> appProvider) {
    return new GpuInfoViewModel_Factory(appProvider);
  }

  public static GpuInfoViewModel provide(App application) {
    return new GpuInfoViewModel(application);
  }

  public static GpuInfoViewModel newInstance(Provider<App> appProvider) {
    return new GpuInfoViewModel(appProvider.get());
  }
}
