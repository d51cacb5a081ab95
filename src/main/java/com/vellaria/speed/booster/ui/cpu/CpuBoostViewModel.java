/*
 * Holds the state of a scan of running apps and of the optimize step after it, and hands that
 * state to a screen through LiveData. startScan gives the injected loader a callback. The callback
 * clears the list when the scan starts, applies each app's saved selection, publishes the app as
 * the current one and adds it to the list. When the scan completes, it posts scanFinished after a
 * delay that keeps the scan visible for at least four seconds. The selection map is read from
 * FeatureFlags at construction, changed by recordSelection and written back only by saveSelection.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.apps.RunningAppsLoader2;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.rx.AppScanCallback;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpuBoostViewModel extends AndroidViewModel {
    public static final int DEFAULT_SCAN_LIMIT = 42;


    /**
     * Written in onScanStart and read in onComplete to work out how much of the minimum display
     * time is left.
     */
    private long scanStartTime;

    private MutableLiveData<RunningAppModel> currentApp = new MutableLiveData<>();
    private MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();
    private MutableLiveData<Float> progress = new MutableLiveData<>();
    private MutableLiveData<Void> optimizeStart = new MutableLiveData<>();

    private String resultTitle;
    private String resultDesc;

    private List<RunningAppModel> runningApps = new ArrayList<>();

    /**
     * Maps a package name to its selected flag. It is never null after construction because
     * loadSelection replaces a null read with an empty map, so recordSelection can put entries
     * without a check.
     */
    private Map<String, Boolean> selectedPackages;

    private RunningAppsLoader2 runningAppUseCase;

    /**
     * Set once a screen starts the scan; the screen then stays up after the scan ends.
     */
    private boolean scanning;

    @Inject
    CpuBoostViewModel(App application, RunningAppsLoader2 runningAppUseCase) {
        super(application);
        this.runningAppUseCase = runningAppUseCase;
        // Loaded here so the saved selection is in place before any scan callback reads it.
        loadSelection();
    }

    private void loadSelection() {
        selectedPackages = FeatureFlags.getSelectedApps();
        if (selectedPackages == null) {
            selectedPackages = new HashMap<>();
        }
    }

    private void postScanFinished() {
        scanFinished.setValue(true);
    }

    /**
     * Posts scanFinished=true after delay milliseconds through a Handler on the calling thread's
     * looper. LiveData.setValue must run on the main thread, so this has to be called from there.
     */
    void autoScanningFinish(long delay) {
        new Handler().postDelayed(this::postScanFinished, delay);
    }

    LiveData<Void> getOptimizeStartLiveData() {
        return optimizeStart;
    }

    String getResultDesc() {
        return resultDesc;
    }

    String getResultTitle() {
        return resultTitle;
    }

    boolean isScanning() {
        return scanning;
    }

    void startScan() {
        // Set before execute, so isScanning reports true even before any callback arrives.
        scanning = true;
        runningAppUseCase.execute(new AppScanCallback<RunningAppModel>() {

            @Override
            protected void onScanStart() {
                scanStartTime = System.currentTimeMillis();
                // Clearing here makes a repeated scan replace the list instead of appending to it.
                runningApps.clear();
            }

            @Override
            public void onAppFound(RunningAppModel object) {
                // A saved entry overrides the app's own selected flag. Apps with no entry keep
                // whatever flag the loader gave them.
                if (selectedPackages != null && selectedPackages.get(object.getPackageName()) != null) {
                    object.setSelected(selectedPackages.get(object.getPackageName()));
                }
                currentApp.setValue(object);
                runningApps.add(object);
            }

            private void notifyScanFinished() {
                scanFinished.setValue(true);
            }

            @Override
            public void onComplete() {
                // make a min block time
                long delay = Math.max(4000L - (System.currentTimeMillis() - scanStartTime), 0L);
                // Example: if the scan took 1500 ms, delay is 4000 - 1500 = 2500 ms. If it took
                // 5000 ms, the difference is negative and max clamps it to 0, so the finish is
                // posted at once.
                new Handler().postDelayed(this::notifyScanFinished, delay);
            }
        }, null);
    }

    LiveData<Float> getProgressLiveData() {
        return progress;
    }

    LiveData<RunningAppModel> getCurrentAppLiveData() {
        return currentApp;
    }

    LiveData<Boolean> getScanFinishedLiveData() {
        return scanFinished;
    }

    boolean hasCurrentApp() {
        // True once onAppFound has published at least one app.
        return currentApp.getValue() != null;
    }

    void saveSelection() {
        FeatureFlags.setSelectedApps(selectedPackages);
    }

    void recordSelection(RunningAppModel item) {
        // Overwrites any earlier entry for the same package. The map reaches FeatureFlags only
        // when saveSelection runs.
        selectedPackages.put(item.getPackageName(), item.isSelected());
    }

    void startOptimize() {
        resetState();
        // Setting null on a LiveData<Void> still notifies observers, so this works as a signal
        // that carries no data.
        optimizeStart.setValue(null);
    }

    void updateProgress(float temp) {
        progress.setValue(temp);
    }

    @SuppressLint("CheckResult")
    void resetState() {
    }

    void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }
}
