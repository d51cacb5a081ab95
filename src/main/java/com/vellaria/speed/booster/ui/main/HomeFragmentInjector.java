package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.e0;

import d.g_2;

import g.a.c_2;

/**
 * Members injector for HomeFragment. It sets only viewModelFactory, which onViewCreated reads.
 */
public final class HomeFragmentInjector implements g_2<HomeFragment> {
  private final c_2<e0.b_2> viewModelFactoryProvider;

  public HomeFragmentInjector(c_2<e0.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<HomeFragment> create(
      c_2<e0.b_2> viewModelFactoryProvider) {
    return new HomeFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      HomeFragment instance, e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
