package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.e0;

import d.g_2;

import g.a.c_2;

/**
 * Sets the single injected field of LargeFileFragment. The field is assigned directly, so it must
 * stay non-private and in this package.
 */
public final class LargeFileFragmentMembersInjector implements g_2<LargeFileFragment> {
  private final c_2<e0.b_2> viewModelFactoryProvider;

  public LargeFileFragmentMembersInjector(c_2<e0.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<LargeFileFragment> create(c_2<e0.b_2> viewModelFactoryProvider) {
    return new LargeFileFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LargeFileFragment instance) {
    // A new value is fetched from the provider on each call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LargeFileFragment instance,
      e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
