/*
 * Dagger factory that produces DeviceInfoViewModel instances. get() takes an App from the provider
 * on each call and constructs a new view model with it, while newInstance builds one directly from
 * a given App.
 */
package com.vellaria.speed.booster.deviceinfo;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link DeviceInfoViewModel}.
 */
public final class DeviceInfoViewModelFactory implements Factory<DeviceInfoViewModel> {

  private final Provider<App> appProvider;

  public DeviceInfoViewModelFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static DeviceInfoViewModelFactory create(Provider<App> appProvider) {
    return new DeviceInfoViewModelFactory(appProvider);
  }

  public static DeviceInfoViewModel newInstance(App app) {
    return new DeviceInfoViewModel(app);
  }

  public static DeviceInfoViewModel createFromProvider(Provider<App> appProvider) {
    return new DeviceInfoViewModel(appProvider.get());
  }

  @Override
  public DeviceInfoViewModel get() {
    return createFromProvider(appProvider);
  }
}
