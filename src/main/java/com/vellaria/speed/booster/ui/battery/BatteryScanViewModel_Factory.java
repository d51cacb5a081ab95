package com.vellaria.speed.booster.ui.battery;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.BatteryUsageLoader;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds a new BatteryScanViewModel on every get(). The App and loader are resolved from
 * appProvider and useCaseProvider at that moment, not when the factory is created.
 */
public final class BatteryScanViewModel_Factory implements e_2<BatteryScanViewModel> {
  private final c_2<App> appProvider;

  private final c_2<BatteryUsageLoader> useCaseProvider;

  public BatteryScanViewModel_Factory(
      c_2<App> appProvider,
      c_2<BatteryUsageLoader> useCaseProvider) {
    this.appProvider = appProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BatteryScanViewModel get() {
    return newScanViewModelFromProviders(appProvider, useCaseProvider);
  }

  public static BatteryScanViewModel_Factory create(
      c_2<App> appProvider,
      c_2<BatteryUsageLoader> useCaseProvider) {
    return new BatteryScanViewModel_Factory(appProvider, useCaseProvider);
  }

  /**
   * For callers that already hold both instances, so no provider lookup happens.
   */
  public static BatteryScanViewModel newScanViewModel(App app,
      BatteryUsageLoader useCase) {
    return new BatteryScanViewModel(app, useCase);
  }

  public static BatteryScanViewModel newScanViewModelFromProviders(
      c_2<App> appProvider,
      c_2<BatteryUsageLoader> useCaseProvider) {
    return new BatteryScanViewModel(appProvider.get(), useCaseProvider.get());
  }
}
