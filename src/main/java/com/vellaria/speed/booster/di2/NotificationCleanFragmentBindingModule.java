package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on NotificationCleanActivity. The same fragment as NotificationCleanFragmentModule,
 * in the form ActivityBindingModule uses.
 */
@Module
public abstract class NotificationCleanFragmentBindingModule {

  @ContributesAndroidInjector
  abstract NotificationCleanFragment provideNotificationCleanInjector();
}
