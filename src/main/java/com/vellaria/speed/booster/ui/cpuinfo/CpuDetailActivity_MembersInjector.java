/*
 * Sets the two injected fields of CpuDetailActivity. injectMembers resolves the fragment injector
 * first and the view model factory second, each from its provider at call time. It writes them
 * straight into the activity's package-visible fields, which is why those fields cannot be
 * private. Each static inject method sets a single field and can be called with a value already in
 * hand. create is the entry point that builds the injector from the two providers.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CpuDetailActivity_MembersInjector implements MembersInjector<CpuDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuDetailActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each injection resolves a new value from the provider; nothing is cached between instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(CpuDetailActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // A direct field write, which needs the same package as the activity.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(CpuDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
