/*
 * Holds the main screen's state as LiveData: two storage figures, a temperature and a
 * clean-completed flag. The constructor subscribes to the app's event bus for EventWrapper events,
 * and an event whose code is 0 sets the flag to true. The other values change only through the
 * package-private setters, which the views call. The bus subscription lives as long as the model
 * and is disposed in onCleared.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.rx.event.EventWrapper;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainViewModel extends ViewModel {

    /**
     * Both storage slots are filled from outside through setPrimaryInfo and setSecondaryInfo; the
     * model does not compute either one.
     */
    private MutableLiveData<StorageInfo> primaryInfo = new MutableLiveData<>();
    private MutableLiveData<StorageInfo> secondaryInfo = new MutableLiveData<>();

    private MutableLiveData<Float> temperature = new MutableLiveData<>();
    private MutableLiveData<Boolean> cleanCompleted = new MutableLiveData<>();

    /**
     * Kept so that onCleared can stop delivery; without disposing it, bus events would keep
     * reaching this model after it is cleared.
     */
    private Disposable subscription;

    @Inject
    MainViewModel() {
        subscription = RxBus.getDefault()
                .toObservable(EventWrapper.class)
                .compose(IoSchedulerTransformer.getInstance())
                .subscribe(batteryEvent -> onBatteryEvent(batteryEvent));
    }

    private void onBatteryEvent(EventWrapper event) throws Exception{
        // Only code 0 is acted on and any other code is ignored; nothing here ever sets the flag
        // back to false.
        if(event.event == 0){
            cleanCompleted.setValue(Boolean.TRUE);
        }
    }

    LiveData<Float> getTemperature() {
        return temperature;
    }

    LiveData<StorageInfo> getSecondaryInfo() {
        return secondaryInfo;
    }

    LiveData<StorageInfo> getPrimaryInfo() {
        return primaryInfo;
    }

    LiveData<Boolean> getCleanCompleted() {
        return cleanCompleted;
    }

    void setTemperature(Float temp){
        temperature.setValue(temp);
    }

    void setSecondaryInfo(StorageInfo storageInfo){
        secondaryInfo.setValue(storageInfo);
    }

    void setPrimaryInfo(StorageInfo storageInfo){
        primaryInfo.setValue(storageInfo);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(subscription != null && !subscription.isDisposed()){
            subscription.dispose();
        }
    }
}
