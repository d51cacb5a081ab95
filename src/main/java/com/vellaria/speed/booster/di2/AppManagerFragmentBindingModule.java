/*
 * Adds the APK files tab's injector and pulls in three more fragment modules, so one module
 * installed on the activity brings all of its fragment injectors.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.ApkListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on AppManagerActivity. AppManagerFragmentModule, AppManagerDetailFragmentModule and
 * AppManagerListFragmentModule wire the app list tab, the backup APK dialog and the backup
 * progress dialog; this module adds the APK files tab.
 */
@Module(includes = {
    AppManagerFragmentModule.class,
    AppManagerDetailFragmentModule.class,
    AppManagerListFragmentModule.class
})
public abstract class AppManagerFragmentBindingModule {

  // Gives ApkListFragment its own subcomponent, which lets AppInjector inject it when it attaches.
  @ContributesAndroidInjector
  abstract ApkListFragment provideApkListInjector();
}
