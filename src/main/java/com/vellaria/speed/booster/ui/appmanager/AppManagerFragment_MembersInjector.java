/*
 * Fills AppManagerFragment's package-private viewModelFactory field for Dagger. injectMembers
 * calls the provider's get on each injection and passes the result to the static
 * injectViewModelFactory. Injection has to happen before the fragment's onActivityCreated, which
 * reads the field.
 */
package com.vellaria.speed.booster.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManagerFragment_MembersInjector implements MembersInjector<AppManagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppManagerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppManagerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppManagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppManagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppManagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
