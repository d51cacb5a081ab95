/*
 * Gathers CPU data and publishes it through LiveData. The device model, CPU model and core count
 * are set up in the constructor, while startPolling runs loadCoreInfo every two seconds. Each poll
 * result replaces the core list and yields a usage percentage from current versus maximum
 * frequencies. The result is also added to the usage and per-core frequency histories stored by
 * AppSettings.BatteryHistoryStore. getInfoItems maps each core list to label rows for display.
 * startPolling is paired with stopPolling, and onCleared disposes any timer still live.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CpuCoreUseCase;
import com.vellaria.speed.booster.apps.DeviceInfoUseCase;
import com.vellaria.speed.booster.model.BatteryInfoItem;
import com.vellaria.speed.booster.model.CpuCoreInfoModel;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;
import com.vellaria.speed.booster.settings.AppSettings;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CpuInfoViewModel extends ViewModel {
    private CpuCoreUseCase cpuCoreUseCase;
    private MutableLiveData<List<CpuCoreInfoModel>> coreInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<String> cpuModelLiveData = new MutableLiveData<>();
    private MutableLiveData<String> deviceModelLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> coreCountLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> usageLiveData = new MutableLiveData<>();
    /**
     * In-memory usage samples. The list is loaded from storage when empty, and getUsageHistory
     * hands it out as is.
     */
    private ArrayList<Integer> usageHistory = new ArrayList<>();

    /**
     * The polling subscription, which stays null until startPolling first runs.
     */
    private Disposable timerDisposable;

    @Inject
    CpuInfoViewModel(CpuCoreUseCase useCase) {
        cpuCoreUseCase = useCase;
        deviceModelLiveData.setValue(Build.MANUFACTURER + " " + Build.MODEL);
        // The CPU model arrives asynchronously. Until onCpuModelLoaded runs, cpuModelLiveData has
        // no value and buildInfoItems leaves out the CPU row.
        DeviceInfoUseCase.readCpuInfo("hardware")
                .compose(IoSchedulerTransformer.getInstance())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::onCpuModelLoaded);
        coreCountLiveData.setValue(CpuCoreUseCase.getCoreCount());

    }

    private String getStringById(@StringRes int id) {
        return App.getInstance().getString(id);
    }

    /**
     * Builds up to three rows in fixed order: the CPU model if known, the core count such as "8
     * Cores", and the clock range if the list is non-empty. The range joins the min text of the
     * core with the lowest minimum and the max text of the core with the highest maximum. With
     * cores at 300–1800 and 500–2400, it uses core 0's min and core 1's max.
     */
    private List<BatteryInfoItem> buildInfoItems(List<CpuCoreInfoModel> coreInfo) {
        List<BatteryInfoItem> infoItems = new ArrayList<>();
        if (!TextUtils.isEmpty(cpuModelLiveData.getValue())) {
            infoItems.add(new BatteryInfoItem(R.drawable.ic_cpu_model, getStringById(R.string.cpu), cpuModelLiveData.getValue()));
        }

        if (coreCountLiveData.getValue() != null) {
            infoItems.add(new BatteryInfoItem(R.drawable.ic_cpu_cores, getStringById(R.string.cores), String.valueOf(coreCountLiveData.getValue()) + " Cores"));
        }

        if (coreInfo != null && !coreInfo.isEmpty()) {
            CpuCoreInfoModel min = coreInfo.get(0);
            CpuCoreInfoModel max = coreInfo.get(0);
            try {
                for (int i = 1; i < coreInfo.size(); i++) {
                    CpuCoreInfoModel model = coreInfo.get(i);
                    if (model.getMinFrequency() < min.getMinFrequency()) {
                        min = model;
                    }

                    if (model.getMaxFrequency() > max.getMaxFrequency()) {
                        max = model;
                    }



                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            String range = String.format("%s - %s", min.getMinFrequencyText(), max.getMaxFrequencyText());

            infoItems.add(new BatteryInfoItem(R.drawable.ic_cpu_clock, getStringById(R.string.clock_range), range));


        }


        return infoItems;
    }


    /**
     * Takes the pair's second element as the model name. setValue needs the main thread, so the
     * scheduler chain in the constructor must deliver there.
     */
    private void onCpuModelLoaded(Pair modelPair) throws Exception {
        cpuModelLiveData.setValue((String) modelPair.second);
    }

    private void onPollTick(Long tick) throws Exception {
        loadCoreInfo();
    }

    /**
     * For each core, reads its stored frequency list by core id, appends the current frequency and
     * writes the list back. A null list does nothing.
     */
    private void saveCoreHistory(List<CpuCoreInfoModel> coreInfoList) {
        if (coreInfoList == null) {
            return;
        }
        for (int i = 0; i < coreInfoList.size(); i++) {
            CpuCoreInfoModel coreInfo = coreInfoList.get(i);

            ArrayList<Long> coreStats = AppSettings.BatteryHistoryStore.getCoreHistory(App.getInstance(), coreInfo.getCoreId());
            coreStats.add(coreInfo.getCurrentFrequency());
            AppSettings.BatteryHistoryStore.saveCoreHistory(App.getInstance(), coreStats, coreInfo.getCoreId());


        }
    }

    /**
     * Appends the sample but persists only the newest 40: at 45 samples, entries 5 to 44 are
     * saved. The in-memory list is not trimmed and keeps every sample since it was loaded.
     */
    private void recordUsage(int usage) {
        if (usageHistory == null || usageHistory.isEmpty()) {
            usageHistory = AppSettings.BatteryHistoryStore.getUsageHistory(App.getInstance());
        }

        usageHistory.add(usage);

        int count = usageHistory.size();

        if (count > 40) {
            AppSettings.BatteryHistoryStore.saveUsageHistory(App.getInstance(), usageHistory.subList(count - 40, count));
        } else {
            AppSettings.BatteryHistoryStore.saveUsageHistory(App.getInstance(), usageHistory);
        }



    }

    public LiveData<Integer> getUsageLiveData() {
        return usageLiveData;
    }

    public LiveData<Integer> getCoreCountLiveData() {
        return coreCountLiveData;
    }

    /**
     * Each call returns a new mapped LiveData that rebuilds the rows on every core-list update, so
     * an observer should keep one instance.
     */
    public LiveData<List<BatteryInfoItem>> getInfoItems() {
        return Transformations.map(coreInfoLiveData, input -> {
            return buildInfoItems(input);
        });
    }

    LiveData<List<CpuCoreInfoModel>> getCoreInfoLiveData() {
        return coreInfoLiveData;
    }

    LiveData<String> getCpuModelLiveData() {
        return cpuModelLiveData;
    }

    LiveData<String> getDeviceModelLiveData() {
        return deviceModelLiveData;
    }

    /**
     * Returns the same list object that recordUsage appends to.
     */
    public ArrayList<Integer> getUsageHistory() {
        if (usageHistory == null || usageHistory.isEmpty()) {
            usageHistory = AppSettings.BatteryHistoryStore.getUsageHistory(App.getInstance());
        }


        return usageHistory;
    }

    /**
     * Ends polling when this view model's scope is destroyed, even if stopPolling was never
     * called.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public void loadCoreInfo() {
        cpuCoreUseCase.execute(new DisposableObserver<List<CpuCoreInfoModel>>() {
            @Override
            public void onNext(List<CpuCoreInfoModel> coreInfoModels) {
                coreInfoLiveData.setValue(coreInfoModels);
                /**
                 * Usage calculate
                 */
                long total = 0;
                long used = 0;
                // Usage is the summed current frequency over the summed maximum. Cores at
                // 1000/2000 and 1500/2000 give 2500 of 4000, and the int cast turns 62.5 into 62.
                for (int i = 0; i < coreInfoModels.size(); i++) {
                    total += coreInfoModels.get(i).getMaxFrequency();
                    used += coreInfoModels.get(i).getCurrentFrequency();
                }

                int usage = (int) ((used * 100f) / total);
                usageLiveData.setValue(usage);

                recordUsage(usage);

                saveCoreHistory(coreInfoModels);


            }

            // Errors and completion have no effect, so the LiveData values stay at the last
            // successful poll.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        }, null);
    }

    /**
     * Disposing any earlier timer first keeps repeated calls from stacking timers. The first tick
     * comes after 20 ms and then one every 2000 ms.
     */
    public void startPolling() {
        stopPolling();
        // 开启线程轮询刷新CPU内核信息
        timerDisposable = io.reactivex.Observable.interval(20L, 2000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(IoSchedulerTransformer.getInstance())
                .subscribe(this::onPollTick
                );


    }

    /**
     * Does nothing when no timer exists or it is already disposed.
     */
    public void stopPolling() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

}
