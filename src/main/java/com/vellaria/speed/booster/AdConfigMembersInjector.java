/*
 * Dagger members injector for AdConfigHolder. injectMembers takes one RemoteConfigManager from the
 * provider and writes it into the holder's package-private firebaseManager field, which is why
 * this class sits in the same package.
 */
package com.vellaria.speed.booster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdConfigMembersInjector implements MembersInjector<AdConfigHolder> {
  private final Provider<RemoteConfigManager> firebaseManagerProvider;

  public AdConfigMembersInjector(Provider<RemoteConfigManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<AdConfigHolder> create(
      Provider<RemoteConfigManager> firebaseManagerProvider) {
    return new AdConfigMembersInjector(firebaseManagerProvider);
  }

  public static void injectFirebaseManager(AdConfigHolder instance,
      RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @Override
  public void injectMembers(AdConfigHolder instance) {
    // The provider is asked again on every injection, so each target gets whatever it returns at
    // that moment.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }
}
