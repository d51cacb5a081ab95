package com.vellaria.speed.booster.ui.clean;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;

import d.g_2;

import dagger.android.o;

import g.a.c_2;

/**
 * Fills the two injected fields of LargeFileActivity. The fields are set straight from this class,
 * so they must stay non-private and the activity must stay in this package.
 */
public final class LargeFileActivityMembersInjector implements g_2<LargeFileActivity> {
  private final c_2<o<Fragment>> dispatchingAndroidInjectorProvider;

  private final c_2<e0.b_2> viewModelFactoryProvider;

  public LargeFileActivityMembersInjector(c_2<o<Fragment>> dispatchingAndroidInjectorProvider,
      c_2<e0.b_2> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<LargeFileActivity> create(
      c_2<o<Fragment>> dispatchingAndroidInjectorProvider,
      c_2<e0.b_2> viewModelFactoryProvider) {
    return new LargeFileActivityMembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LargeFileActivity instance) {
    // Each provider is read once per call, so every injection gets whatever the provider returns
    // at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters let a field be set on its own, without building this injector.
   */
  public static void injectDispatchingAndroidInjector(LargeFileActivity instance,
      o<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(LargeFileActivity instance,
      e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
