/*
 * Dagger members injector that fills three fields of a HomeActivity from providers: the fragment
 * dispatching injector, the view-model factory and the RemoteConfigManager. Each injectMembers
 * call asks every provider for a value, so the providers' scoping decides whether instances are
 * shared. The static inject methods let each field be written on its own.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vellaria.speed.booster.RemoteConfigManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivityInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigManager> firebaseManagerProvider;

  public HomeActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> firebaseManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  /**
   * Equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> firebaseManagerProvider) {
    return new HomeActivityInjector(
        dispatchingInjectorProvider, viewModelFactoryProvider, firebaseManagerProvider);
  }

  /**
   * Fields are written in a fixed order: dispatching injector, then view-model factory, then
   * config manager. Each get() may yield a fresh or a shared instance depending on the provider.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  /**
   * Writes straight into the activity's field, which works because both classes share this
   * package.
   */
  public static void injectDispatchingInjector(
      HomeActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }

  public static void injectViewModelFactory(
      HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFirebaseManager(
      HomeActivity instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
