/*
 * ViewModelProvider.Factory backed by a map from ViewModel class to Provider. The constructor
 * fills the map with method references to the subcomponent, so no view model is built until create
 * asks for its class. Each create call invokes that subcomponent method again. The
 * ViewModelProvider using the factory returns an instance already in its ViewModelStore, so create
 * runs only when the store has none.
 */
package com.vellaria.speed.booster.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellaria.speed.booster.deviceinfo.BatteryViewModel;
import com.vellaria.speed.booster.deviceinfo.CpuUsageViewModel;
import com.vellaria.speed.booster.deviceinfo.DeviceInfoViewModel;
import com.vellaria.speed.booster.deviceinfo.GpuInfoViewModel;
import com.vellaria.speed.booster.di.ViewModelSubcomponent;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Maps each ViewModel class to the ViewModelSubcomponent method that builds it. AppModule makes
 * one instance for the whole app, so the map is filled once.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keys are exact classes. The HashMap lookup uses Class equality, so superclasses and
     * interfaces are never searched. The map is filled only in the constructor and only read
     * afterwards.
     */
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();

    public ViewModelFactory(ViewModelSubcomponent viewModelSubcomponent) {
        // Method references fit Provider because both take no arguments and return the view model.
        // The subcomponent is not called here.
        creators.put(HomeViewModel.class, viewModelSubcomponent::homeViewModel);
        creators.put(DeviceStatusViewModel.class, viewModelSubcomponent::deviceStatusViewModel);
        creators.put(CpuInfoViewModel.class, viewModelSubcomponent::cpuInfoViewModel);
        creators.put(CpuBoostViewModel.class, viewModelSubcomponent::cpuBoostViewModel);
        creators.put(CleanViewModel.class, viewModelSubcomponent::cleanViewModel);
        creators.put(AppManagerViewModel.class, viewModelSubcomponent::appManagerViewModel);
        creators.put(NetworkStatsViewModel.class, viewModelSubcomponent::networkStatsViewModel);
        creators.put(GameBoxViewModel.class, viewModelSubcomponent::gameBoxViewModel);
        creators.put(NotificationCleanViewModel.class, viewModelSubcomponent::notificationCleanViewModel);
        creators.put(NotificationAppsViewModel.class, viewModelSubcomponent::notificationAppsViewModel);
        creators.put(SecurityScanViewModel.class, viewModelSubcomponent::securityScanViewModel);
        creators.put(BatteryViewModel.class, viewModelSubcomponent::batteryViewModel);
        creators.put(DeviceInfoViewModel.class, viewModelSubcomponent::deviceInfoViewModel);
        creators.put(CpuUsageViewModel.class, viewModelSubcomponent::cpuUsageViewModel);
        creators.put(GpuInfoViewModel.class, viewModelSubcomponent::gpuInfoViewModel);
        creators.put(BatteryScanViewModel.class, viewModelSubcomponent::batteryScanViewModel);
        // Adding a view model means one put line here plus its method on the subcomponent. A class
        // left out fails only when create is asked for it, not when the factory is built.
        creators.put(CleanPhotoViewModel.class, viewModelSubcomponent::cleanPhotoViewModel);
    }

    /**
     * Only the exact classes above are known; any other class, a subclass included, is refused.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // For example, create(CleanViewModel.class) finds the cleanViewModel reference and calls
        // it. A class not put above gets null here.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds because each key is paired with the method for that same class.
        // A mismatched put line would surface as a ClassCastException in the caller.
        return (T) creator.get();
    }
}
