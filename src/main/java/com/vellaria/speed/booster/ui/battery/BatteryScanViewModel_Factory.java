/*
 * Builds a BatteryScanViewModel for Dagger from two providers. Every get() takes fresh values from
 * both providers and passes them to the package-private constructor. newScanViewModel does the
 * same with instances already in hand, and create simply wraps the providers.
 */
package com.vellaria.speed.booster.ui.battery;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.BatteryUsageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryScanViewModel_Factory implements Factory<BatteryScanViewModel> {
  /**
   * Queried on each get(), never while the factory is being constructed.
   */
  private final Provider<App> appProvider;

  private final Provider<BatteryUsageLoader> useCaseProvider;

  public BatteryScanViewModel_Factory(
      Provider<App> appProvider,
      Provider<BatteryUsageLoader> useCaseProvider) {
    this.appProvider = appProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BatteryScanViewModel get() {
    return newScanViewModelFromProviders(appProvider, useCaseProvider);
  }

  public static BatteryScanViewModel_Factory create(
      Provider<App> appProvider,
      Provider<BatteryUsageLoader> useCaseProvider) {
    return new BatteryScanViewModel_Factory(appProvider, useCaseProvider);
  }

  public static BatteryScanViewModel newScanViewModel(App app,
      BatteryUsageLoader useCase) {
    return new BatteryScanViewModel(app, useCase);
  }

  public static BatteryScanViewModel newScanViewModelFromProviders(
      Provider<App> appProvider,
      Provider<BatteryUsageLoader> useCaseProvider) {
    return new BatteryScanViewModel(appProvider.get(), useCaseProvider.get());
  }
}
