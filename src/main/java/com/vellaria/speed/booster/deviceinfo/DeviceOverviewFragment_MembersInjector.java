/*
 * Dagger members injector that assigns the ViewModel factory to DeviceOverviewFragment's
 * package-private viewModelFactory field, taking a factory from the provider on each injectMembers
 * call. Injection has to happen before onViewCreated, which passes that field to
 * ViewModelProviders.
 */
package com.vellaria.speed.booster.deviceinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOverviewFragment_MembersInjector implements MembersInjector<DeviceOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DeviceOverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeviceOverviewFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DeviceOverviewFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeviceOverviewFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DeviceOverviewFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
