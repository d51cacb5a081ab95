/*
 * Holds the state of one junk scan and the actions that clean what it finds.
 * executeIntalledAppScan starts three independent scans: app cache sizes, streamed junk items and
 * large files, each published through its own LiveData. As results arrive, the total of app caches
 * plus junk files is republished. The finish signal goes out only after both the app and the file
 * scan complete, and not before 2 seconds from the start. Cleaning goes through the accessibility
 * service, a reflective storage call below Android M, or a background deletion thread; onCleared
 * disposes the scans.
 */
package com.vellaria.speed.booster.ui.clean;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CacheSizeAppsLoader;
import com.vellaria.speed.booster.apps.JunkFilesUseCase;
import com.vellaria.speed.booster.apps.LargeFileScanner;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.JunkFileModel;
import com.vellaria.speed.booster.model.JunkGroupModel;
import com.vellaria.speed.booster.model.Selectable;
import com.vellaria.speed.booster.model.cleanup.JunkItem;
import com.vellaria.speed.booster.model.file.FileModel;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.rx.event.OptimizeEvent;
import com.vellaria.speed.booster.settings.NotificationPrefs;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.util.FileUtils;

public class CleanViewModel extends AndroidViewModel {

    private MutableLiveData<List<InstalledAppModel>> installedAppLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ApkInfoModel>> apkLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkGroupModel>> adCacheLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkFileModel>> tempCacheLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FileModel>> largeFileLiveData = new MutableLiveData<>();
    /**
     * Set to true by checkScaningFinish or autoScanningFinish; CleanActivity reacts to it by
     * leaving the scanning screen.
     */
    private MutableLiveData<Boolean> appScanFinishLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> cleanOptimizeLiveData = new MutableLiveData<>();

    /**
     * Percent done of each part of the scan: app caches, obsolete APKs, ad caches and the other
     * junk files. Each reaches 100 when its part has been delivered.
     */
    private MutableLiveData<Integer> cacheJunkProgressLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> obsoleteApkProgressLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> adCacheProgressLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> residualFileProgressLiveData = new MutableLiveData<>();

    /**
     * Bytes found so far: app caches plus the junk files. Large files are not counted.
     */
    private MutableLiveData<Long> totalSizeLiveData = new MutableLiveData<>(0L);
    /**
     * appCacheSize is replaced by each app-cache result while junkFileSize grows per junk item, so
     * their sum stays right when the caches are queried again.
     */
    private long appCacheSize;
    private long junkFileSize;

    /**
     * The size the user selected for cleaning, shown by the optimize screen.
     */
    private long cleanOptimizeSize;
    private Disposable largeFileDisposable;

    /**
     * Start time of the current scan, used to hold the finish signal until at least 2000 ms have
     * passed.
     */
    private long scanningTime;

    /**
     * Each scan sets its own flag on completion; checkScaningFinish waits for both.
     */
    private boolean isAppScanFinished = false;
    private boolean isFileScanFinished = false;
    private String resultTitle;
    private String resultDesc;
    private CacheSizeAppsLoader useCase;
    private JunkFilesUseCase fileScanUseCase;

    /**
     * The latest app-cache list; its selection state is what getClearableAppList and
     * cleanAppsCache read.
     */
    private List<InstalledAppModel> appModelList;

    @Inject
    CleanViewModel(App context, CacheSizeAppsLoader useCase, JunkFilesUseCase fileScanUseCase) {
        super(context);
        this.useCase = useCase;
        this.fileScanUseCase = fileScanUseCase;
    }

    /**
     * Called by both completion handlers; only the second call passes the check. Example: both
     * done 500 ms after the start gives waiting = max(2000 - 500, 0) = 1500 ms; done after 3000 ms
     * gives max(-1000, 0) = 0, so the signal is posted at once. new Handler() binds to the calling
     * thread's looper, where the delayed setValue runs.
     */
    private void checkScaningFinish() {
        if (isAppScanFinished && isFileScanFinished) {

            final long hasPass = System.currentTimeMillis() - scanningTime;

            // 扫描至少持续 2 秒
            long waiting = Math.max(2000L - hasPass, 0L);

            new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), waiting);
        }
    }

    /**
     * Sends the same finish signal without touching any scan state, for the paths where no real
     * scan runs.
     */
    void autoScanningFinish(long delayTime) {
        new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), delayTime);
    }

    public LiveData<Boolean> getAppScanFinishLiveData() {
        return appScanFinishLiveData;
    }

    LiveData<List<InstalledAppModel>> getInstalledLiveData() {
        return installedAppLiveData;
    }

    LiveData<List<ApkInfoModel>> getApkLiveData() {
        return apkLiveData;
    }

    LiveData<List<JunkGroupModel>> getAdCacheLiveData() {
        return adCacheLiveData;
    }

    LiveData<List<JunkFileModel>> getTempCacheLiveData() {
        return tempCacheLiveData;
    }

    LiveData<List<FileModel>> getLargeFileLiveData() {
        return largeFileLiveData;
    }

    LiveData<Integer> getCacheJunkProgressLiveData() {
        return cacheJunkProgressLiveData;
    }

    LiveData<Integer> getObsoleteApkProgressLiveData() {
        return obsoleteApkProgressLiveData;
    }

    LiveData<Integer> getAdCacheProgressLiveData() {
        return adCacheProgressLiveData;
    }

    LiveData<Integer> getResidualFileProgressLiveData() {
        return residualFileProgressLiveData;
    }

    public LiveData<Long> getTotalSizeLiveData() {
        return totalSizeLiveData;
    }

    void setCleanOptimizeSize(long size) {
        this.cleanOptimizeSize = size;
    }

    long getCleanOptimizeSize() {
        return cleanOptimizeSize;
    }

    /**
     * The names of the apps whose cache is selected, for the optimize screen to show while it
     * runs.
     */
    ArrayList<String> getClearableAppList() {
        ArrayList<String> names = new ArrayList<>();
        if (appModelList != null) {
            for (InstalledAppModel model : appModelList) {
                if (model.isSelected()) {
                    names.add(model.getAppName());
                }
            }
        }
        return names;
    }

    /**
     * Queries the app caches again once the first scan is done, so a return from the system
     * screens shows the sizes as they are now.
     */
    void updateCacheJunkSize() {
        // Before the first app scan has completed, the refresh is skipped; that scan delivers the
        // sizes itself.
        if (!isAppScanFinished) {
            return;
        }
        useCase.execute(new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> appModels) {
                onAppsCacheScanned(appModels);
            }

            // A failed refresh leaves the previous list and sizes in place.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    /**
     * Stores the list for later selection reads and sums getSize over it. Example: apps of 3,000
     * and 5,000 bytes with junkFileSize 2,000 give appCacheSize 8,000 and a total of 10,000.
     */
    private void onAppsCacheScanned(List<InstalledAppModel> appModels) {
        appModelList = appModels;
        long size = 0;
        for (InstalledAppModel model : appModels) {
            size += model.getSize();
        }
        appCacheSize = size;
        installedAppLiveData.setValue(appModels);
        totalSizeLiveData.setValue(appCacheSize + junkFileSize);
    }

    @SuppressLint("CheckResult")
    public void cleanAppsCache() {
        if (appModelList == null) return;
        // Selected items become one list of package names, handed in a single call to the
        // accessibility service with the result texts and the selected size. With no scheduler
        // applied, this runs on the calling thread.
        Observable.fromIterable(appModelList)
                .filter(Selectable::isSelected) //只保留选中的项
                .map(InstalledAppModel::getPackageName)
                .toList()
                .subscribe(list -> {
                    AppAccessibilityService.startClearCache(getApplication(), getResultTitle(), getResultDesc(), list, cleanOptimizeSize);
                });
    }

    /**
     * 安卓低于6.0需要通过这种方式删除应用缓存
     */
    public void cleanAppsCacheForBelowM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;

        // Looks among PackageManager's public methods for one named freeStorageAndNotify and calls
        // it on the app's PackageManager with Long.MAX_VALUE and null. After the first match it
        // returns whether the call worked or not; with no match it does nothing.
        for (Method m : PackageManager.class.getMethods()) {
            if ("freeStorageAndNotify".equals(m.getName())) {
                try {
                    m.invoke(getApplication().getPackageManager(), Long.MAX_VALUE, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    void clearFiles(List<String> paths) {
        if (paths == null) return;
        // Deletion runs on a new thread so the caller is not blocked, and nothing reports
        // completion back. Each path is tried on its own, so one failure does not stop the rest.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String p : paths) {
                    try {
                        deleteFile(new File(p));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void deleteFile(File file) {
                // A directory is removed only when listFiles gives null or no entries; otherwise
                // only its entries are walked, depth first.
                if (file == null || !file.exists()) return;

                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files == null || files.length <= 0) {
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        for (File f : files) {
                            if (f.exists()) {
                                deleteFile(f);
                            }
                        }
                    }
                } else {

                    try {
                        // Only files whose FileUtils.getExtension result is apk, log, cache or
                        // thumb are deleted; for example a.log goes and a.txt stays.
                        if ("apk".equals(FileUtils.getExtension(file)) || "log".equals(FileUtils.getExtension(file)) || "cache".equals(FileUtils.getExtension(file))
                                || "thumb".equals(FileUtils.getExtension(file))) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();


    }

    public void controlNotification() {
        // Does nothing if the user closed or disabled the notification. Otherwise it enables the
        // notification, posts OptimizeEvent status 3 and starts the service.
        if (NotificationPrefs.isNotificationClosed(getApplication()) || NotificationPrefs.isNotificationDisabled(getApplication())) {
            return;
        }
        NotificationPrefs.setNotificationEnabled(getApplication(), true);
        RxBus.getDefault().post(OptimizeEvent.create(3));

        NotificationService.startServiceIfEnabled(getApplication());
    }

    public void executeIntalledAppScan() {
        // Both are reset so a repeated scan measures its own duration and does not add its junk
        // sizes onto the previous run's.
        scanningTime = System.currentTimeMillis();
        junkFileSize = 0;
        useCase.execute(new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> appModels) {
                onAppsCacheScanned(appModels);
            }

            @Override
            protected void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed app scan still counts as done; otherwise isAppScanFinished would stay
                // false and the finish signal would never be sent.
                onComplete();
            }

            @Override
            public void onComplete() {
                cacheJunkProgressLiveData.setValue(100);
                isAppScanFinished = true;
                checkScaningFinish();
            }
        }, null);

        // Collected locally and published once in onComplete, so observers get each section whole,
        // even when it is empty.
        final List<ApkInfoModel> apks = new ArrayList<>();
        final List<JunkGroupModel> adCaches = new ArrayList<>();
        final List<JunkFileModel> tempFiles = new ArrayList<>();
        fileScanUseCase.execute(new DisposableObserver<JunkItem>() {
            @Override
            public void onNext(JunkItem item) {
                // APK files, the groups of known junk paths (the group with no paths only marks
                // their end) and the other junk files each fill their own section.
                if (item instanceof ApkInfoModel) {
                    apks.add((ApkInfoModel) item);
                } else if (item instanceof JunkGroupModel) {
                    JunkGroupModel group = (JunkGroupModel) item;
                    if (group.paths == null) {
                        adCacheProgressLiveData.setValue(100);
                        return;
                    }
                    adCaches.add(group);
                } else if (item instanceof JunkFileModel) {
                    tempFiles.add((JunkFileModel) item);
                }
                // The end marker returned early and is not counted; every other item, of any type,
                // adds its size, and the total is republished at once.
                junkFileSize += JunkFilesUseCase.sizeOf(item);
                totalSizeLiveData.setValue(appCacheSize + junkFileSize);
            }

            @Override
            public void onError(Throwable e) {
                // The end marker of the known junk paths may not have come.
                adCacheProgressLiveData.setValue(100);
                onComplete();
            }

            @Override
            public void onComplete() {
                apkLiveData.setValue(apks);
                adCacheLiveData.setValue(adCaches);
                tempCacheLiveData.setValue(tempFiles);
                // These two parts are only known to be complete at the end of the stream, so their
                // progress goes straight to 100 here.
                obsoleteApkProgressLiveData.setValue(100);
                residualFileProgressLiveData.setValue(100);
                isFileScanFinished = true;
                checkScaningFinish();
            }
        }, null);

        // The large files come from the media store; the list only shows their total.
        largeFileDisposable = Observable.fromCallable(() -> LargeFileScanner.queryLargeFiles(getApplication()))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(files -> largeFileLiveData.setValue(files), Throwable::printStackTrace);
    }

    /**
     * The value carries nothing; setting it is what makes CleanActivity swap in the optimize
     * screen.
     */
    void startCleanOptimize() {
        cleanOptimizeLiveData.setValue(null);
    }

    LiveData<Void> getOptimizeStartLiveData() {
        return cleanOptimizeLiveData;
    }

    String getResultTitle() {
        return resultTitle;
    }

    void setResultTitle(String title) {
        this.resultTitle = title;
    }

    String getResultDesc() {
        return resultDesc;
    }

    void setResultDesc(String desc) {
        this.resultDesc = desc;
    }

    @Override
    protected void onCleared() {
        // Disposes both use cases and the large-file subscription when the ViewModel is cleared,
        // which happens once its activity finishes for good.
        useCase.dispose();
        fileScanUseCase.dispose();
        if (largeFileDisposable != null) {
            largeFileDisposable.dispose();
        }
    }
}
