/*
 * Contributes NotificationAppsFragment's injector, so the fragment is injected through its host
 * activity's injector when it attaches.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.notificationclean.NotificationAppsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on NotificationAppsActivity, which hosts the app picker NotificationAppsFragment.
 */
@Module
public abstract class NotificationAppsFragmentBindingModule {

  @ContributesAndroidInjector
  abstract NotificationAppsFragment provideNotificationAppsInjector();
}
