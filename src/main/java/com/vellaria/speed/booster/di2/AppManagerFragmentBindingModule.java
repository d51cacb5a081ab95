package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.ApkListFragment;
import com.vellaria.speed.booster.ui.appmanager.AppManagerFragment;
import com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog;
import com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on AppManagerActivity. Holds what AppManagerFragmentModule,
 * AppManagerDetailFragmentModule and AppManagerListFragmentModule wire by hand: the app list tab,
 * the backup APK dialog and the backup progress dialog; and the APK files tab.
 */
@Module
public abstract class AppManagerFragmentBindingModule {

  @ContributesAndroidInjector
  abstract AppManagerFragment provideAppManagerInjector();

  @ContributesAndroidInjector
  abstract BackupApkInfoDialog provideBackupApkInfoInjector();

  @ContributesAndroidInjector
  abstract ApkListFragment provideApkListInjector();

  @ContributesAndroidInjector
  abstract BackupProgressDialog provideBackupProgressInjector();
}
