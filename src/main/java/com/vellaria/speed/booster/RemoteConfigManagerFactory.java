/*
 * Dagger factory for RemoteConfigManager. get builds a new manager on every call from the
 * FirebaseRemoteConfig the provider returns, and newInstance builds one from a config passed in
 * directly. It lives in the same package because the manager's constructor is package-private.
 */
package com.vellaria.speed.booster;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigManagerFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigManagerFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigManagerFactory(remoteConfigProvider);
  }

  public static RemoteConfigManager newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigManager(remoteConfig);
  }

  public static RemoteConfigManager newInstanceFromProvider(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigManager(remoteConfigProvider.get());
  }

  @Override
  public RemoteConfigManager get() {
    // Nothing is cached here, so reusing one manager depends on the component that holds this
    // factory.
    return newInstanceFromProvider(remoteConfigProvider);
  }
}
