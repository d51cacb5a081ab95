/*
 * Each method returns one ViewModel type whose constructor dependencies come from the parent
 * component this subcomponent is created in. The builder takes no arguments, so the subcomponent
 * adds no bindings of its own; adding a screen's ViewModel means adding one method here.
 */
package com.vellaria.speed.booster.di;

import com.vellaria.speed.booster.deviceinfo.BatteryViewModel;
import com.vellaria.speed.booster.deviceinfo.CpuUsageViewModel;
import com.vellaria.speed.booster.deviceinfo.DeviceInfoViewModel;
import com.vellaria.speed.booster.deviceinfo.GpuInfoViewModel;
import com.vellaria.speed.booster.ui.appmanager.AppManagerViewModel;
import com.vellaria.speed.booster.ui.battery.BatteryScanViewModel;
import com.vellaria.speed.booster.ui.clean.CleanViewModel;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoViewModel;
import com.vellaria.speed.booster.ui.cpu.CpuBoostViewModel;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoViewModel;
import com.vellaria.speed.booster.ui.gamebox.GameBoxViewModel;
import com.vellaria.speed.booster.ui.main.DeviceStatusViewModel;
import com.vellaria.speed.booster.ui.main.HomeViewModel;
import com.vellaria.speed.booster.ui.network.NetworkStatsViewModel;
import com.vellaria.speed.booster.ui.notificationclean.NotificationAppsViewModel;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanViewModel;
import com.vellaria.speed.booster.ui.security.SecurityScanViewModel;

import dagger.Subcomponent;

/**
 * Builds the ViewModels that screens request through ViewModelFactory. The methods are unscoped,
 * so every call returns a new instance; ViewModelProvider keeps the one it stores per owner.
 */
@Subcomponent
public interface ViewModelSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * build needs no inputs, since everything is resolved from the parent graph.
         */
        ViewModelSubcomponent build();
    }

    HomeViewModel homeViewModel();

    DeviceStatusViewModel deviceStatusViewModel();

    CpuInfoViewModel cpuInfoViewModel();

    CpuBoostViewModel cpuBoostViewModel();

    CleanViewModel cleanViewModel();

    AppManagerViewModel appManagerViewModel();

    NetworkStatsViewModel networkStatsViewModel();

    GameBoxViewModel gameBoxViewModel();

    /**
     * The notification cleaner has two ViewModels: this one for the cleaner screen and the next
     * for the app picker.
     */
    NotificationCleanViewModel notificationCleanViewModel();

    NotificationAppsViewModel notificationAppsViewModel();

    SecurityScanViewModel securityScanViewModel();

    /**
     * BatteryViewModel from deviceinfo and BatteryScanViewModel from ui.battery are separate
     * types, each with its own method.
     */
    BatteryViewModel batteryViewModel();

    DeviceInfoViewModel deviceInfoViewModel();

    CpuUsageViewModel cpuUsageViewModel();

    GpuInfoViewModel gpuInfoViewModel();

    BatteryScanViewModel batteryScanViewModel();

    CleanPhotoViewModel cleanPhotoViewModel();
}
