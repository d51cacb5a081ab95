/*
 * Dagger members injector that assigns the ViewModel factory to GpuInfoFragment's package-private
 * viewModelFactory field, taking a factory from the provider on each injectMembers call. It has to
 * run before onViewCreated, which uses that factory.
 */
package com.vellaria.speed.booster.deviceinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpuInfoFragment_MembersInjector implements MembersInjector<GpuInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GpuInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GpuInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GpuInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GpuInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GpuInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
