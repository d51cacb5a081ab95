/*
 * Holds a game box screen's state in LiveData. A scan fills the list of game apps, then matches
 * that list against the package saved in AppSelectionStore, then ranks usage stats to find the
 * most used and the last used app. An editing flow loads installed apps and lets the caller mark
 * games. It then saves the picked and unpicked packages on a background executor and rescans. Each
 * launch is counted per package and turns into a random, shrinking score that is added to a
 * running progress total. The AppItem methods at the end wrap the same LiveData and calls for
 * screens that work with AppItem instead of InstalledAppModel.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.core.util.ObjectsCompat;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.FilteredInstalledAppsUseCase;
import com.vellaria.speed.booster.apps.InstalledAppsUseCase;
import com.vellaria.speed.booster.apps.UsageStatsUseCase;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.UsageStatusAppModel;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.AppInfoStore;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class GameBoxViewModel extends AndroidViewModel {

    private ThreadExecutor threadExecutor;
    private AppInfoStore appInfoCache;

    /**
     * Set only by the scan observer. loadUsageStats reads this field, so usage stats never run
     * until a scan has produced a non-empty list.
     */
    private MutableLiveData<List<InstalledAppModel>> scannedApps = new MutableLiveData<>();
    /**
     * The apps offered for editing. saveSelection changes the selected flag on these same model
     * objects before saving them.
     */
    private MutableLiveData<List<InstalledAppModel>> editableApps = new MutableLiveData<>();
    private MutableLiveData<InstalledAppModel> mostUsedApp = new MutableLiveData<>();
    private MutableLiveData<InstalledAppModel> lastUsedApp = new MutableLiveData<>();
    /**
     * The scanned app whose package matches the one from getSavedPackage, or null when no package
     * is saved or none matches.
     */
    private MutableLiveData<InstalledAppModel> selectedGameApp = new MutableLiveData<>();

    private MutableLiveData<Integer> progress = new MutableLiveData<>();

    private FilteredInstalledAppsUseCase gameAppScanUseCase;
    private InstalledAppsUseCase editUseCase;

    private UsageStatsUseCase usageStatsUseCase;

    /**
     * Chosen through setSelectedApp or setSelectedItem. It is read only when a selection is saved,
     * where it becomes the last selected package.
     */
    private InstalledAppModel selectedApp;
    /**
     * Launch count per package name, kept in memory only, so it starts empty with each new view
     * model.
     */
    private Map<String, Integer> launchCounts = new HashMap<>();
    /**
     * Running sum of every launchScore since construction; progress carries this sum.
     */
    private int totalProgress;
    /**
     * Score of the latest launch, from updateProgress; zero until the first launch.
     */
    private int launchScore;

    @Inject
    public GameBoxViewModel(@NonNull App application, ThreadExecutor threadExecutor,
                            FilteredInstalledAppsUseCase gameAppScanUseCase,
                            InstalledAppsUseCase editUseCase,
                            UsageStatsUseCase usageStatsUseCase, AppInfoStore appInfoCache) {
        super(application);
        totalProgress = 0;

        this.gameAppScanUseCase = gameAppScanUseCase;
        this.editUseCase = editUseCase;
        this.usageStatsUseCase = usageStatsUseCase;

        this.threadExecutor = threadExecutor;
        this.appInfoCache = appInfoCache;
    }

    @SuppressLint("CheckResult")
    void init() {
    }

    public LiveData<List<InstalledAppModel>> getScannedApps() {
        return scannedApps;
    }

    public LiveData<List<InstalledAppModel>> getEditableApps() {
        return editableApps;
    }

    public LiveData<InstalledAppModel> getLastUsedApp() {
        return lastUsedApp;
    }

    public LiveData<InstalledAppModel> getSelectedGameApp() {
        return selectedGameApp;
    }

    public LiveData<InstalledAppModel> getMostUsedApp() {
        return mostUsedApp;
    }

    /**
     * Integer division by three, e.g. a launchScore of 40 gives 13; before any launch it is 0.
     */
    int getLaunchThreshold() {
        return launchScore / 3;
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    void scanApps() {
        gameAppScanUseCase.dispose();
        gameAppScanUseCase.execute(new io.reactivex.observers.DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> list) {
                // The list must be set first, because updateSavedApp and loadUsageStats both read
                // scannedApps instead of taking the list as an argument. setValue needs onNext to
                // arrive on the main thread.
                scannedApps.setValue(list);
                updateSavedApp();
                loadUsageStats();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, null);

    }

    void loadEditableApps() {
        editUseCase.execute(new io.reactivex.observers.DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> list) {
                // Usage stats are still ranked over scannedApps, not this list, so this call
                // changes nothing until a scan has filled scannedApps.
                editableApps.setValue(list);
                loadUsageStats();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, null);
    }

    /**
     * Counts a launch of the app's package and turns the new count into a score. It then records
     * the launch time in the info store and saves the package as last launched.
     */
    void recordLaunch(InstalledAppModel app) {
        Integer count = launchCounts.get(app.getPackageName());
        if (count == null) {
            count = 0;
        }
        launchCounts.put(app.getPackageName(), count + 1);

        // The new count is at least 1 and becomes the divisor, so the score never divides by zero;
        // e.g. an app's third launch divides by 3.
        updateProgress(count + 1);

        appInfoCache.recordLauncherTime(app.getPackageName());
        AppSettings.AppSelectionStore.saveLastLaunched(getApplication(), app.getPackageName());
    }


    @SuppressLint("NewApi")
    void loadUsageStats() {

        List<InstalledAppModel> apps = scannedApps.getValue();

        // With nothing scanned there is nothing to rank, and lastUsedApp and mostUsedApp keep
        // their old values.
        if (apps == null || apps.isEmpty()) {
            return;
        }

        usageStatsUseCase.dispose();
        // The scanned list is passed as the use case parameter, while the scan and edit use cases
        // get null.
        usageStatsUseCase.execute(new io.reactivex.observers.DisposableObserver<List<UsageStatusAppModel>>() {
            @Override
            public void onNext(List<UsageStatusAppModel> list) {
                // The comparator returns 1 when o1 has the later lastUsedTime, so it orders
                // ascending and max yields the most recently used entry; e.g. times 100 and 250
                // give the 250 entry.
                UsageStatusAppModel lastUsedModel = Collections.max(list,
                        (o1, o2) -> {
                            if (o2.getLastUsedTime() - o1.getLastUsedTime() < 0) {
                                return 1;
                            } else if (o2.getLastUsedTime() - o1.getLastUsedTime() > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        });

                lastUsedApp.setValue(lastUsedModel.getAppModel());

                // The same ordering on usageCount, so max yields the entry with the highest count.
                UsageStatusAppModel mostUsedModel = Collections.max(list,
                        (o1, o2) -> {
                            if (o2.getUsageCount() - o1.getUsageCount() < 0) {
                                return 1;
                            } else if (o2.getUsageCount() - o1.getUsageCount() > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        });
                mostUsedApp.setValue(mostUsedModel.getAppModel());

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, apps);
    }

    /**
     * update editable app selection
     */
    public void updateSelection(List<InstalledAppModel> apps) {

        // A null list saves nothing and does not trigger a rescan.
        if (apps == null) {
            return;
        }

        // Saving runs on the executor, off the calling thread, and saveSelectedApps ends with a
        // rescan.
        threadExecutor.execute(() -> saveSelectedApps(apps));
    }

    void setSelectedApp(InstalledAppModel app) {
        selectedApp = app;
    }

    // Adds a random score that shrinks with the app's launch count.
    private void updateProgress(int count) {
        // nextInt(100) gives 0 to 99, so the numerator is 20 to 119; e.g. a draw of 80 on an app's
        // second launch adds 100 / 2 = 50 to the total.
        Random random = new Random();
        launchScore = (random.nextInt(100) + 20) / count;
        totalProgress += launchScore;
        progress.setValue(totalProgress);
    }

    /**
     * Splits the apps by their selected flag into two package sets and saves both; a package
     * listed twice collapses to one entry in its set.
     */
    private void saveSelectedApps(List<InstalledAppModel> apps) {
        List<String> packages = new ArrayList<>();
        List<String> unPackages = new ArrayList<>();
        for (InstalledAppModel app : apps) {
            if (app.isSelected()) {
                packages.add(app.getPackageName());
            } else {
                unPackages.add(app.getPackageName());
            }
        }

        AppSettings.AppSelectionStore.saveSelectedPackages(getApplication(), new HashSet<>(packages));
        AppSettings.AppSelectionStore.saveUnselectedPackages(getApplication(), new HashSet<>(unPackages));
        // When no app has been chosen, the stored last selected package stays as it was.
        if (selectedApp != null) {
            AppSettings.AppSelectionStore.saveLastSelectedPackage(getApplication(), selectedApp.getPackageName());
        }

        // Rescanning makes scannedApps and the saved pick reflect the new selection.
        scanApps();
    }


    /**
     * Matches the saved package against the current scan. An empty or missing saved package clears
     * selectedGameApp, a null scan list leaves it unchanged, and a package not in the list sets
     * null. When several apps match, the first one wins.
     */
    private void updateSavedApp() {
        List<InstalledAppModel> apps = scannedApps.getValue();
        String packageLastSelected = AppSettings.AppSelectionStore.getSavedPackage(getApplication());
        if (TextUtils.isEmpty(packageLastSelected)) {
            selectedGameApp.setValue(null);
            return;
        }

        if (apps != null) {
            InstalledAppModel savedApp = null;
            for (InstalledAppModel app : apps) {
                if (ObjectsCompat.equals(app.getPackageName(), packageLastSelected)) {
                    savedApp = app;
                    break;
                }
            }
            selectedGameApp.setValue(savedApp);
        }
    }
    //---------------------------------------------------------
    // The same state as AppItem, for GameBoxMainFragment and AddGameAndAppFragment
    //---------------------------------------------------------

    /**
     * The games found by the scan.
     */
    public LiveData<List<AppItem>> getAppList() {
        // Each call builds a separate mapped LiveData that converts every emitted list into fresh
        // AppItem objects.
        return Transformations.map(scannedApps, this::toAppItems);
    }

    public void reloadApps() {
        scanApps();
    }

    /**
     * The most used game.
     */
    public LiveData<AppItem> getTopItem() {
        return Transformations.map(mostUsedApp, this::toAppItem);
    }

    /**
     * The game used last.
     */
    public LiveData<AppItem> getLatestItem() {
        return Transformations.map(lastUsedApp, this::toAppItem);
    }

    /**
     * The game the user picked last.
     */
    public LiveData<AppItem> getCurrentItem() {
        // toAppItem passes null through, so this emits null when no saved game is found.
        return Transformations.map(selectedGameApp, this::toAppItem);
    }

    /**
     * The same LiveData that getProgress returns.
     */
    public LiveData<Integer> getProgressValue() {
        return progress;
    }

    /**
     * Rereads the saved pick and the usage stats against the current scan without rescanning.
     */
    public void refreshTopItems() {
        updateSavedApp();
        loadUsageStats();
    }

    /**
     * Delegates to getLaunchThreshold, so it reflects only the latest launch.
     */
    public int getIncrement() {
        return getLaunchThreshold();
    }

    public void loadInstalledApps() {
        loadEditableApps();
    }

    public void onAppClicked(AppItem item) {
        // findApp falls back to a new model when the item is not in the scan, so the click is
        // still counted under its package name.
        recordLaunch(findApp(scannedApps.getValue(), item));
    }

    /**
     * Every installed app, the games among them selected.
     */
    public LiveData<List<AppItem>> getRecommendedList() {
        return Transformations.map(editableApps, this::toAppItems);
    }

    public void loadRecommendations() {
        loadEditableApps();
    }

    public void setSelectedItem(AppItem item) {
        // Works like onAppClicked but looks the item up in the editable list.
        setSelectedApp(findApp(editableApps.getValue(), item));
    }

    /**
     * The given apps become the games; the other listed apps are taken out.
     */
    public void saveSelection(List<AppItem> selectedItems) {
        // Nothing is saved until loadEditableApps has delivered a list.
        List<InstalledAppModel> apps = editableApps.getValue();
        if (apps == null || selectedItems == null) {
            return;
        }
        Set<String> packages = new HashSet<>();
        for (AppItem item : selectedItems) {
            packages.add(item.getPackageName());
        }
        for (InstalledAppModel app : apps) {
            // The models change in place, so the list held by editableApps shows the new flags
            // too. Packages in selectedItems that are not in that list are ignored.
            app.setSelected(packages.contains(app.getPackageName()));
        }
        updateSelection(apps);
    }

    /**
     * The listed model of the item's package, or a new one when the list lacks it.
     */
    private InstalledAppModel findApp(List<InstalledAppModel> apps, AppItem item) {
        if (apps != null) {
            for (InstalledAppModel app : apps) {
                if (ObjectsCompat.equals(app.getPackageName(), item.getPackageName())) {
                    return app;
                }
            }
        }
        // The fallback model carries only the package, the name and the application info taken
        // from the item.
        InstalledAppModel app = new InstalledAppModel(item.getPackageName(), item.getName());
        app.setApplicationInfo(item.applicationInfo());
        return app;
    }

    private List<AppItem> toAppItems(List<InstalledAppModel> apps) {
        List<AppItem> items = new ArrayList<>();
        for (InstalledAppModel app : apps) {
            items.add(toAppItem(app));
        }
        return items;
    }

    private AppItem toAppItem(InstalledAppModel app) {
        if (app == null) {
            return null;
        }
        // Only the name and package come from the model, and the other constructor arguments are
        // left null or 0. The application info and selected flag are copied afterwards.
        AppItem item = new AppItem(app.getAppName(), null, null, app.getPackageName(), null, 0, 0);
        item.setApplicationInfo(app.getApplicationInfo());
        item.setSelected(app.isSelected());
        return item;
    }
}
