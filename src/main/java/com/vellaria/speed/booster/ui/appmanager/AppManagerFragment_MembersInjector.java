package com.vellaria.speed.booster.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Sets viewModelFactory on AppManagerFragment. This must happen before onActivityCreated, which
 * reads the field to build the view model.
 */
public final class AppManagerFragment_MembersInjector implements g_2<AppManagerFragment> {
  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppManagerFragment_MembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<AppManagerFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
