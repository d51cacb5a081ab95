/*
 * Dagger factory for DeviceStatusViewModel. get() pulls a use case from the provider and builds a
 * new model on every call, so no instance is cached here. The static create and newInstance
 * methods let generated components build the factory or the model directly.
 */
package com.vellaria.speed.booster.ui.main;

import com.vellaria.speed.booster.apps.AppInfoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStatusViewModelFactory implements Factory<DeviceStatusViewModel> {
  private final Provider<AppInfoListUseCase> useCaseProvider;

  public DeviceStatusViewModelFactory(Provider<AppInfoListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static DeviceStatusViewModelFactory create(Provider<AppInfoListUseCase> useCaseProvider) {
    return new DeviceStatusViewModelFactory(useCaseProvider);
  }

  public static DeviceStatusViewModel newInstance(AppInfoListUseCase installedAppScanUseCase) {
    return new DeviceStatusViewModel(installedAppScanUseCase);
  }

  /**
   * Calls useCaseProvider.get() on each call, so the provider decides whether the use case is
   * shared or new.
   */
  public static DeviceStatusViewModel createFromProvider(Provider<AppInfoListUseCase> useCaseProvider) {
    return new DeviceStatusViewModel(useCaseProvider.get());
  }

  @Override
  public DeviceStatusViewModel get() {
    return createFromProvider(useCaseProvider);
  }
}
