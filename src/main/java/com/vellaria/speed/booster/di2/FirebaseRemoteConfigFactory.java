/*
 * Supplies FirebaseRemoteConfig to Dagger by calling AppModule.provideRemoteConfig. That method
 * takes no dependencies, so the factory holds only the module.
 */
package com.vellaria.speed.booster.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public FirebaseRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static FirebaseRemoteConfigFactory create(AppModule module) {
    return new FirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    return provideRemoteConfigInstance(instance);
  }

  /**
   * A null result from the module makes checkNotNull throw a NullPointerException with the message
   * below. get() does not cache, so every call reaches the module again.
   */
  public static FirebaseRemoteConfig provideRemoteConfigInstance(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
