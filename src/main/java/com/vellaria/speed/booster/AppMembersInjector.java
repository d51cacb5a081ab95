/*
 * Dagger members injector for App. It holds one provider per injected field, and injectMembers
 * writes the activity injector, service injector and RemoteConfigManager into App's
 * package-private fields. Each static inject method sets a single field and can be called on its
 * own. create and the constructor only store the providers, so nothing is fetched until
 * injectMembers runs.
 */
package com.vellaria.speed.booster;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<RemoteConfigManager> firebaseManagerProvider;

  public AppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<RemoteConfigManager> firebaseManagerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<RemoteConfigManager> firebaseManagerProvider) {
    return new AppMembersInjector(activityInjectorProvider, serviceInjectorProvider, firebaseManagerProvider);
  }

  public static void injectActivityInjector(App instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(App instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectFirebaseManager(App instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @Override
  public void injectMembers(App instance) {
    // Fields are filled in declaration order with one provider call each, so every injection gets
    // whatever the providers return at that moment.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }
}
