/*
 * Holds the device-status values a screen observes as LiveData. Owners push storage, temperature
 * and CPU figures through the package-private setters. The constructor subscribes to EventWrapper
 * events on the app bus, and event code 0 turns optimizing on. countInstalledApps publishes the
 * size of the installed-app list from the use case. The bus subscription lives until onCleared
 * disposes it.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.apps.AppInfoListUseCase;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.rx.event.EventWrapper;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.List;

public class DeviceStatusViewModel extends ViewModel {


    private AppInfoListUseCase installedAppScanUseCase;
    private MutableLiveData<StorageInfo> internalStorageInfo = new MutableLiveData<>();
    private MutableLiveData<StorageInfo> externalStorageInfo = new MutableLiveData<>();
    private MutableLiveData<Float> temperature = new MutableLiveData<>();
    private MutableLiveData<Boolean> optimizing = new MutableLiveData<>();
    private MutableLiveData<Float> cpuUsage = new MutableLiveData<>();
    private MutableLiveData<Integer> installedAppCount = new MutableLiveData<>();


    @Inject
    DeviceStatusViewModel(AppInfoListUseCase installedAppScanUseCase) {

        this.installedAppScanUseCase = installedAppScanUseCase;

        // Kept in subscription so onCleared can dispose it; otherwise events would keep reaching a
        // model that has been cleared.
        subscription = RxBus.getDefault()
                .toObservable(EventWrapper.class)
                .compose(IoSchedulerTransformer.getInstance())
                .subscribe(this::handleBoostEvent);

    }

    private Disposable subscription;

    /**
     * Only event code 0 acts, setting optimizing to true. Nothing in this class sets it back to
     * false.
     */
    private void handleBoostEvent(EventWrapper evt) throws Exception {

        if (evt.event == 0) {

            optimizing.setValue(Boolean.TRUE);
        }
    }

    public void countInstalledApps() {

        // onError and onComplete do nothing, so a failed scan leaves installedAppCount at its
        // previous value, or unset if there was none.
        installedAppScanUseCase.execute(new DisposableObserver<List<InstalledAppModel>>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<InstalledAppModel> installedAppModels) {
                // A null list is published as 0, so observers receive a number rather than no
                // update.
                if (installedAppModels == null) {
                    installedAppCount.setValue(0);
                } else {
                    installedAppCount.setValue(installedAppModels.size());
                }

            }

            @Override
            public void onComplete() {

            }
        }, null);

    }

    /**
     * The getters hand out the read-only LiveData type, so observers cannot change the values;
     * only the setters here do.
     */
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

    /**
     * Each setter uses setValue, which LiveData accepts only on the main thread and which notifies
     * active observers at once.
     */
    void setTemperature(Float temperature) {
        this.temperature.setValue(temperature);
    }

    void setCpuUsage(Float cpuUsage) {
        this.cpuUsage.setValue(cpuUsage);
    }

    void setExternalStorageInfo(StorageInfo storageInfo) {
        externalStorageInfo.setValue(storageInfo);
    }

    void setInternalStorageInfo(StorageInfo storageInfo) {
        internalStorageInfo.setValue(storageInfo);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // The check skips dispose when the subscription is missing or already disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
