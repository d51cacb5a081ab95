package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.AppManagerFragment;
import com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on AppManagerActivity. Holds what AppManagerFragmentModule and
 * AppManagerDetailFragmentModule wire by hand: the app list tab and the backup APK dialog.
 */
@Module
public abstract class AppManagerFragmentBindingModule {

  @ContributesAndroidInjector
  abstract AppManagerFragment provideAppManagerInjector();

  @ContributesAndroidInjector
  abstract BackupApkInfoDialog provideBackupApkInfoInjector();
}
