/*
 * Builds BatteryRepository instances for injection. get takes the App from its provider and
 * constructs a new repository on every call, with no caching. create and newInstance are static
 * entry points for wiring with providers or with an App already in hand.
 */
package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryRepository_Factory implements Factory<BatteryRepository> {
  private final Provider<App> appProvider;

  public BatteryRepository_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BatteryRepository get() {
    return provideInstance(appProvider);
  }

  public static BatteryRepository_Factory create(Provider<App> appProvider) {
    return new BatteryRepository_Factory(appProvider);
  }

  public static BatteryRepository provideInstance(Provider<App> appProvider) {
    return new BatteryRepository(appProvider.get());
  }

  public static BatteryRepository newInstance(App app) {
    return new BatteryRepository(app);
  }
}
