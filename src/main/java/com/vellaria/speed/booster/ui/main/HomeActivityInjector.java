package com.vellaria.speed.booster.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;

import com.vellaria.speed.booster.RemoteConfigManager;

import d.g_2;

import dagger.android.o;

import g.a.c_2;

/**
 * Members injector for HomeActivity. Each injectMembers call takes one value from each provider
 * and assigns the matching activity field. The static methods let each field be set on its own.
 */
public final class HomeActivityInjector implements g_2<HomeActivity> {
  private final c_2<o<Fragment>> dispatchingInjectorProvider;

  private final c_2<e0.b_2> viewModelFactoryProvider;

  private final c_2<RemoteConfigManager> firebaseManagerProvider;

  public HomeActivityInjector(
      c_2<o<Fragment>> dispatchingInjectorProvider,
      c_2<e0.b_2> viewModelFactoryProvider,
      c_2<RemoteConfigManager> firebaseManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static g_2<HomeActivity> create(
      c_2<o<Fragment>> dispatchingInjectorProvider,
      c_2<e0.b_2> viewModelFactoryProvider,
      c_2<RemoteConfigManager> firebaseManagerProvider) {
    return new HomeActivityInjector(
        dispatchingInjectorProvider, viewModelFactoryProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are set in this order: dispatching injector, view model factory, remote config
    // manager. Each provider's get is called once per injection.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  public static void injectDispatchingInjector(
      HomeActivity instance, o<Fragment> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }

  public static void injectViewModelFactory(
      HomeActivity instance, e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFirebaseManager(
      HomeActivity instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
