/*
 * Dagger members injector that sets OneTapBoostActivity's fragmentInjector field. injectMembers
 * fetches a DispatchingAndroidInjector from the provider on each call and assigns it through the
 * static injectFragmentInjector, which generated code can also call directly. The field must stay
 * visible to this package for the assignment to compile.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OneTapBoostActivityMembersInjector implements MembersInjector<OneTapBoostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public OneTapBoostActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<OneTapBoostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new OneTapBoostActivityMembersInjector(fragmentInjectorProvider);
  }

  public static void injectFragmentInjector(OneTapBoostActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @Override
  public void injectMembers(OneTapBoostActivity instance) {
    // The provider is read at injection time, not at construction, so each activity receives
    // whatever the provider returns then.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
