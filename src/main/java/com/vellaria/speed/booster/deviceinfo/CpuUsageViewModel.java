/*
 * Samples device memory use every three seconds while started, publishing each StorageInfo
 * snapshot through LiveData and appending an integer usage percentage to an in-memory list.
 * startSampling arms an Rx interval whose ticks run sampleUsage, which computes the percentage,
 * sets the snapshot and records it. After each sample the newest values, at most 40, are saved
 * through AppSettings.BatteryHistoryStore. stopSampling or onCleared cancel the timer.
 */
package com.vellaria.speed.booster.deviceinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.PackageUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CpuUsageViewModel extends ViewModel {

    private App app;



    /**
     * Holds the latest memory snapshot; it is written with setValue, so sampleUsage has to run on
     * the main thread.
     */
    private MutableLiveData<StorageInfo> percentLiveData = new MutableLiveData<>();

    private Disposable sampleSubscription;
    /**
     * Gains one entry per sample for the whole life of the ViewModel; only the saved copy is
     * limited.
     */
    private ArrayList<Integer> percentSamples = new ArrayList<>();

    @Inject
    CpuUsageViewModel(App application) {
        app = application;

    }

    private void onSampleTick(Long tick) throws Exception {
        sampleUsage();
    }

    private void recordSample(int usage) {
        percentSamples.add(usage);

        int size = percentSamples.size();
        // Persist only the latest 40 samples
        if (size > 40) {
            // With 45 samples, subList(5, 45) passes on the last 40 entries, indices 5 to 44, as a
            // view of this list.
            AppSettings.BatteryHistoryStore.saveUsageHistory(App.getInstance(), percentSamples.subList(size - 40, size));
        } else {
            AppSettings.BatteryHistoryStore.saveUsageHistory(App.getInstance(), percentSamples);
        }
    }


    public LiveData<StorageInfo> getUsageLiveData() {
        return percentLiveData;
    }

    /**
     * Returns the list itself, so the chart sees later samples, and any change a caller makes also
     * changes what gets saved.
     */
    public ArrayList<Integer> getPercentSamples() {
        return percentSamples;
    }

    public void sampleUsage() {
        StorageInfo storageInfo = new StorageInfo(PackageUtils.getTotalMemory(app), PackageUtils.getAvailableMemory(app));
        // The 100f makes the division fractional before the cast truncates; for example, total
        // 4096 and used 3071 give 74.98, stored as 74.
        int percent = (int) (storageInfo.getUsed() * 100f / storageInfo.total);

        percentLiveData.setValue(storageInfo);
        recordSample(percent);

    }

    public void startSampling() {
        // Cancels any running timer first, so repeated starts never leave two intervals taking
        // samples.
        stopSampling();
        // The first tick fires at once and the next ones follow every 3000 ms, each one calling
        // onSampleTick.
        sampleSubscription = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(IoSchedulerTransformer.getInstance())
                .subscribe(this::onSampleTick);
    }

    public void stopSampling() {
        if (sampleSubscription != null && !sampleSubscription.isDisposed()) {
            sampleSubscription.dispose();
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the timer when the owning scope ends, even if stopSampling was never called.
        if (sampleSubscription != null && !sampleSubscription.isDisposed()) {
            sampleSubscription.dispose();
        }
    }
}
