package com.vellaria.speed.booster.deviceinfo;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Assigns the package-private viewModelFactory field of GpuInfoFragment from the provider.
 */
public final class GpuInfoFragment_MembersInjector implements g_2<GpuInfoFragment> {
  private final c_2<ViewModelProvider.Factory> factoryProvider;

  public GpuInfoFragment_MembersInjector(c_2<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static g_2<GpuInfoFragment> create(c_2<ViewModelProvider.Factory> factoryProvider) {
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
