/*
 * Supplies BatteryViewModel instances for injection with their App and BatteryRepository. get
 * resolves both providers and constructs a new view model on each call. provideInstance and
 * newInstance expose the same construction statically, for provider-based or direct wiring.
 */
package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<App> appProvider;

  private final Provider<BatteryRepository> repositoryProvider;

  public BatteryViewModel_Factory(
      Provider<App> appProvider, Provider<BatteryRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BatteryViewModel get() {
    return provideInstance(appProvider, repositoryProvider);
  }

  public static BatteryViewModel_Factory create(
      Provider<App> appProvider, Provider<BatteryRepository> repositoryProvider) {
    return new BatteryViewModel_Factory(appProvider, repositoryProvider);
  }

  public static BatteryViewModel provideInstance(
      Provider<App> appProvider, Provider<BatteryRepository> repositoryProvider) {
    // Each construction also asks the repository provider, so whether view models share one
    // BatteryRepository depends on that provider.
    return new BatteryViewModel(appProvider.get(), repositoryProvider.get());
  }

  public static BatteryViewModel newInstance(App app, BatteryRepository repository) {
    return new BatteryViewModel(app, repository);
  }
}
