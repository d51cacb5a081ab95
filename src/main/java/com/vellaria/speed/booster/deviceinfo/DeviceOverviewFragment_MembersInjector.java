package com.vellaria.speed.booster.deviceinfo;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Assigns the package-private viewModelFactory field of DeviceOverviewFragment from the provider.
 * That is why the field cannot be private.
 */
public final class DeviceOverviewFragment_MembersInjector implements g_2<DeviceOverviewFragment> {
  private final c_2<ViewModelProvider.Factory> factoryProvider;

  public DeviceOverviewFragment_MembersInjector(c_2<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static g_2<DeviceOverviewFragment> create(c_2<ViewModelProvider.Factory> factoryProvider) {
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
