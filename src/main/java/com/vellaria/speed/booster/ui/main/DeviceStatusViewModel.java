package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v;

import com.vellaria.speed.booster.apps.AppInfoListUseCase;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.rx.event.EventWrapper;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;

import f.a.a1.e_2;
import f.a.u0.c_2;

import javax.inject.Inject;

import java.util.List;

/**
 * Holds device status values for the main screen. Temperature, CPU and storage values arrive only
 * through the setters. The optimizing flag and the app count are filled here.
 */
public class DeviceStatusViewModel extends ViewModel {


    private AppInfoListUseCase installedAppScanUseCase;
    private v<StorageInfo> internalStorageInfo = new v<>();
    private v<StorageInfo> externalStorageInfo = new v<>();
    private v<Float> temperature = new v<>();
    private v<Boolean> optimizing = new v<>();
    private v<Float> cpuUsage = new v<>();
    private v<Integer> installedAppCount = new v<>();


    @Inject
    DeviceStatusViewModel(AppInfoListUseCase installedAppScanUseCase) {

        this.installedAppScanUseCase = installedAppScanUseCase;

        // The handle is kept in subscription so onCleared can reach it. The subscription lasts as
        // long as this view model.
        subscription = c.g.a.i.a_2.a()
                .c(EventWrapper.class)
                .u0(IoSchedulerTransformer.getInstance())
                .D5(this::handleBoostEvent);

    }

    private c_2 subscription;

    private void handleBoostEvent(EventWrapper evt) throws Exception {

        // Only event code 0 is acted on. It sets optimizing to true, and nothing in this class
        // sets it back to false.
        if (evt.event == 0) {

            optimizing.q(Boolean.TRUE);
        }
    }

    public void countInstalledApps() {

        // Errors and completion are ignored, so a failed scan leaves the previous count in place.
        installedAppScanUseCase.execute(new e_2<List<InstalledAppModel>>() {

            @Override
            public void a(Throwable e) {

            }

            @Override
            public void f(List<InstalledAppModel> installedAppModels) {
                // A null list counts as zero apps rather than leaving the count unset.
                if (installedAppModels == null) {
                    installedAppCount.q(0);
                } else {
                    installedAppCount.q(installedAppModels.size());
                }

            }

            @Override
            public void onComplete() {

            }
        }, null);

    }

    LiveData<Float> getTemperature() {
        return temperature;
    }

    LiveData<Float> getCpuUsage() {
        return cpuUsage;
    }

    public LiveData<Integer> getInstalledAppCount() {
        return installedAppCount;
    }

    LiveData<StorageInfo> getExternalStorageInfo() {
        return externalStorageInfo;
    }

    LiveData<StorageInfo> getInternalStorageInfo() {
        return internalStorageInfo;
    }

    LiveData<Boolean> isOptimizing() {
        return optimizing;
    }

    void setTemperature(Float temperature) {
        this.temperature.q(temperature);
    }

    void setCpuUsage(Float cpuUsage) {
        this.cpuUsage.q(cpuUsage);
    }

    void setExternalStorageInfo(StorageInfo storageInfo) {
        externalStorageInfo.q(storageInfo);
    }

    void setInternalStorageInfo(StorageInfo storageInfo) {
        internalStorageInfo.q(storageInfo);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (subscription != null && !subscription.c()) {
            subscription.g();
        }
    }
}
