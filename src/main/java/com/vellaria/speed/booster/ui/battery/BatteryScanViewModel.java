/*
 * Drives a battery scan screen through LiveData. startScan streams apps from BatteryUsageLoader,
 * publishes each one as the current app, applies any saved selection flag by package name and
 * collects it in scannedApps. Completion is reported no sooner than four seconds after the scan
 * began. updateSelection records selection changes in selectionStates, and saveSelectionStates
 * persists them through FeatureFlags. collectSelectedApps publishes only the selected apps from
 * whatever the scan has collected so far, and updateProgress turns a percent into a remaining-time
 * estimate.
 */
package com.vellaria.speed.booster.ui.battery;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.BatteryUsageLoader;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.model.SelectableAppModel;
import com.vellaria.speed.booster.FeatureFlags;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BatteryScanViewModel extends AndroidViewModel {

    /**
     * startScan subscribes through this loader, and onCleared disposes it.
     */
    private BatteryUsageLoader scanUseCase;
    private MutableLiveData<Integer> scanProgressLive = new MutableLiveData<>();
    private MutableLiveData<BatteryUsageModel> currentAppLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> scanFinishedLive = new MutableLiveData<>();
    private MutableLiveData<Integer> percentLive = new MutableLiveData<>();
    private MutableLiveData<Integer> remainingMinutesLive = new MutableLiveData<>();
    private MutableLiveData<List<BatteryUsageModel>> appsLive = new MutableLiveData<>();

    /**
     * Cleared at the start of each scan and filled by onNext; collectSelectedApps reads it.
     */
    private List<BatteryUsageModel> scannedApps = new ArrayList<>();
    private String resultTitle;
    private String resultDesc;


    /**
     * Maps package name to selected flag. The constructor loads it and replaces null with an empty
     * map, so the code after that never sees it null.
     */
    private Map<String, Boolean> selectionStates;
    private long scanStartTime;

    @Inject
    BatteryScanViewModel(App app, BatteryUsageLoader useCase) {
        super(app);
        this.scanUseCase = useCase;
        loadSelectionStates();
    }


    private void loadSelectionStates(){
        selectionStates = FeatureFlags.getSelectionStates();
        if (selectionStates == null) {
            selectionStates = new HashMap<>();
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so this must be called from a looper thread
     * such as the main thread.
     */
    public void autoScanningFinish(long delay) {
        new Handler().postDelayed(() -> notifyScanFinished(), delay);
    }

    private void notifyScanFinished() {
        scanFinishedLive.setValue(true);
    }


    /**
     * Title and description are set before appsLive changes, so its observers can already read
     * them through the getters.
     */
    private void publishResults(List<BatteryUsageModel> apps) throws Exception {

        setResultTitle(getApplication().getString(R.string.battery_result_title));
        setResultDesc(getApplication().getString(R.string.running_apps_num_format, apps.size()));
        appsLive.setValue(apps);
    }

    @SuppressLint("CheckResult")
    public void prepareScan() {


    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void startScan() {

        scanUseCase.execute(new DisposableObserver<BatteryUsageModel>() {
            private void finishScan() {
                scanFinishedLive.setValue(true);
            }


            @Override
            protected void onStart() {
                // onComplete uses this start time to work out the minimum-duration delay.
                scanStartTime = System.currentTimeMillis();
                scannedApps.clear();
            }

            @Override
            public void onNext(BatteryUsageModel batteryUsageModel) {

                currentAppLive.setValue(batteryUsageModel);
                // Only packages with a stored flag are changed; every other model keeps its own
                // selection.
                if(selectionStates != null && selectionStates.get(batteryUsageModel.getPackageName()) != null){
                    batteryUsageModel.setSelected(selectionStates.get(batteryUsageModel.getPackageName()));
                }
                scannedApps.add(batteryUsageModel);




            }

            @Override
            public void onError(Throwable e) {
                // An error ends the scan at once with what was collected, skipping the minimum
                // delay.
                finishScan();
            }

            @Override
            public void onComplete() {
                // keep the scan running for at least four seconds
                long delay = Math.max(2000 * 2 - (System.currentTimeMillis() - scanStartTime), 0);
                new Handler().postDelayed(this::finishScan, delay);
            }
        }, null);
    }

    public LiveData<BatteryUsageModel> getCurrentApp() {
        return currentAppLive;
    }


    public LiveData<Integer> getPercentLive() {
        return percentLive;
    }

    public LiveData<Integer> getRemainingMinutesLive() {
        return remainingMinutesLive;
    }

    public LiveData<List<BatteryUsageModel>> getAppsLive() {
        return appsLive;
    }

    public LiveData<Integer> getScanProgressLive() {
        return scanProgressLive;
    }

    public LiveData<Boolean> getScanFinishedLive() {
        return scanFinishedLive;
    }

    /**
     * True once onNext has published at least one app.
     */
    public boolean hasCurrentApp() {
        return currentAppLive.getValue() != null;
    }

    @Override
    public void onCleared() {
        scanUseCase.dispose();
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    /**
     * Saves the whole map, including packages missing from the latest scan.
     */
    public void saveSelectionStates() {

        FeatureFlags.saveSelectionStates(selectionStates);
    }

    public void updateSelection(BatteryUsageModel appModel) {
        // Only updates memory; saveSelectionStates must run for the change to persist.
        selectionStates.put(appModel.getPackageName(), appModel.isSelected());

    }

    @SuppressLint("CheckResult")
    public void collectSelectedApps() {
        prepareScan();
        // fromIterable with no scheduler emits on the calling thread, so publishResults' setValue
        // runs there. The error handler ignores every failure, including exceptions thrown by
        // publishResults.
        Observable.<BatteryUsageModel>fromIterable(scannedApps)
                .filter(SelectableAppModel::isSelected)
                .toList()
                .subscribe(this::publishResults, throwable -> {});

    }

    public void updateProgress(int percent){
        percentLive.setValue(percent);
        // remaining minutes scaled from about one day (1440 minutes) at full charge
        int remainingMinutes = (int)((float) (1440 - 2 + new Random().nextInt(3)) * percent/100f);
        remainingMinutesLive.setValue(remainingMinutes);



    }
}
