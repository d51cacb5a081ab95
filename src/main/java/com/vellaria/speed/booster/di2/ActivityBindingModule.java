/*
 * Registers an Android injector with Dagger for each listed activity. Each abstract method's
 * return type gets its own subcomponent, and that subcomponent's builder goes into the activity
 * injector map keyed by the activity class. The modules named in each annotation are installed in
 * that activity's subcomponent, so they decide which fragment injectors exist while the activity
 * is the parent. Nothing calls these methods; Dagger reads only the return type and the
 * annotation.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.batteryinfo.BatteryInfoActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.clean.LargeFileActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.cleanphoto.PhotoBrowerActivity;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.cpuinfo.CpuDetailActivity;
import com.vellaria.speed.booster.ui.gamebox.GameBoosterActivity;
import com.vellaria.speed.booster.ui.gamebox.GameBoxActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.main.OneTapBoostActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.network.NetworkStatsActivity;
import com.vellaria.speed.booster.ui.notificationclean.NotificationAppsActivity;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBindingModule {

  /**
   * HomeActivity is the only activity here that installs MainFragmentBindingModule, so the splash,
   * home, monitor and device info fragments listed there get injectors under it.
   */
  @ContributesAndroidInjector(modules = {MainFragmentBindingModule.class})
  abstract HomeActivity bindHomeActivity();

  /**
   * Two modules are installed, so both BatteryAnalyzeFragment and BatteryInfoFragment can be
   * injected inside this activity; BatteryInfoActivity below gets only the second.
   */
  @ContributesAndroidInjector(modules = {BatteryFragmentBindingModule.class, BatteryInfoFragmentBindingModule.class})
  abstract BatteryAnalyzeActivity bindBatteryAnalyzeActivity();

  @ContributesAndroidInjector(modules = {BatteryInfoFragmentBindingModule.class})
  abstract BatteryInfoActivity bindBatteryInfoActivity();

  /**
   * CpuDetailActivity and CpuOptizedActivity install the same fragment module, but each still gets
   * a separate subcomponent, so bindings scoped to one activity are not shared with the other.
   */
  @ContributesAndroidInjector(modules = {CpuFragmentBindingModule.class})
  abstract CpuDetailActivity bindCpuDetailActivity();

  @ContributesAndroidInjector(modules = {CpuFragmentBindingModule.class})
  abstract CpuOptizedActivity bindCpuOptimizedActivity();

  @ContributesAndroidInjector(modules = {SecurityFragmentBindingModule.class})
  abstract SimpleCloudScanActivity bindSimpleCloudScanActivity();

  @ContributesAndroidInjector(modules = {CleanMemoryFragmentBindingModule.class})
  abstract CleanMemoryActivity bindCleanMemoryActivity();

  @ContributesAndroidInjector(modules = {LargeFileFragmentBindingModule.class})
  abstract LargeFileActivity bindLargeFileActivity();

  @ContributesAndroidInjector(modules = {GameBoxModule.class})
  abstract GameBoosterActivity bindGameBoosterActivity();

  @ContributesAndroidInjector(modules = {GameBoxTabModule.class})
  abstract GameBoxActivity bindGameBoxActivity();

  @ContributesAndroidInjector(modules = {NotificationAppsFragmentBindingModule.class})
  abstract NotificationAppsActivity bindNotificationAppsActivity();

  @ContributesAndroidInjector(modules = {NotificationCleanFragmentBindingModule.class})
  abstract NotificationCleanActivity bindNotificationCleanActivity();

  @ContributesAndroidInjector(modules = {CleanPhotoFragmentBindingModule.class})
  abstract CleanPhotoActivity bindCleanPhotoActivity();

  @ContributesAndroidInjector(modules = {AppManagerFragmentBindingModule.class})
  abstract AppManagerActivity bindAppManagerActivity();

  @ContributesAndroidInjector(modules = {CleanFragmentBindingModule.class})
  abstract CleanActivity bindCleanActivity();

  @ContributesAndroidInjector(modules = {NetworkStatsFragmentBindingModule.class})
  abstract NetworkStatsActivity bindNetworkStatsActivity();

  @ContributesAndroidInjector(modules = {CleanPhotoActivityModule.class})
  abstract PhotoBrowerActivity bindPhotoBrowserActivity();

  /**
   * A single module may be given without braces; the annotation treats it as a one-element array.
   */
  @ContributesAndroidInjector(modules = MainActivityModule.class)
  abstract OneTapBoostActivity bindOneTapBoostActivity();
}
