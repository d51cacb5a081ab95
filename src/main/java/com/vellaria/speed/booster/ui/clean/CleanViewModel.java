package com.vellaria.speed.booster.ui.clean;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.AppModelMapper;
import com.vellaria.speed.booster.model.AppInfo;
import com.vellaria.speed.booster.model.Selectable;
import com.vellaria.speed.booster.model.junk.JunkFile;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.rx.event.StatusEvent;
import com.vellaria.speed.booster.settings.NotificationPrefs;
import com.vellaria.speed.booster.usecase.FileScanUseCase;
import com.vellaria.speed.booster.usecase.AppScanUseCase;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.util.FileUtils;

/**
 * Holds scan results and the result texts for the clean screens, and keeps them across
 * configuration changes.
 */
public class CleanViewModel extends AndroidViewModel {

    private MutableLiveData<List<AppInfo>> installedAppLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkFile>> apkLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkFile>> adCacheLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> appScanFinishLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> cleanOptimizeLiveData = new MutableLiveData<>();

    private long scanningTime;

    /**
     * The finish signal waits for both of these to be true.
     */
    private boolean isAppScanFinished = false;
    private boolean isFileScanFinished = false;
    private String resultTitle;
    private String resultDesc;
    private AppScanUseCase useCase;
    private FileScanUseCase fileScanUseCase;

    private List<AppInfo> appModelList;

    @Inject
    CleanViewModel(App context, AppScanUseCase useCase, FileScanUseCase fileScanUseCase) {
        super(context);
        this.useCase = useCase;
        this.fileScanUseCase = fileScanUseCase;
    }

    /**
     * Fires only after both scans complete, and never earlier than 2 s after the scan started.
     * Example: 700 ms elapsed gives a wait of 1300 ms; 2500 ms elapsed gives a wait of 0.
     */
    private void checkScaningFinish() {
        if (isAppScanFinished && isFileScanFinished) {

            final long hasPass = System.currentTimeMillis() - scanningTime;

            // 扫描至少持续 2 秒
            long waiting = Math.max(2000L - hasPass, 0L);

            // new Handler() uses the calling thread's Looper, and setValue works only on the main
            // thread, so this must be called from the main thread.
            new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), waiting);
        }
    }

    /**
     * Sends the finish signal without scanning, after delayTime milliseconds.
     */
    void autoScanningFinish(long delayTime) {
        new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), delayTime);
    }

    LiveData<Boolean> getAppScanFinishLiveData() {
        return appScanFinishLiveData;
    }

    LiveData<List<AppInfo>> getInstalledLiveData() {
        return installedAppLiveData;
    }

    LiveData<List<JunkFile>> getApkLiveData() {
        return apkLiveData;
    }

    LiveData<List<JunkFile>> getAdCacheLiveData() {
        return adCacheLiveData;
    }

    @SuppressLint("CheckResult")
    public void cleanAppsCache() {
        // Nothing can be cleaned until the app scan has delivered its list.
        if (appModelList == null) return;
        // Only the selected apps are mapped. They go to the accessibility service as one list,
        // together with the current result texts.
        Observable.fromIterable(appModelList)
                .filter(Selectable::isSelected) //只保留选中的项
                .map(AppModelMapper::map)
                .toList()
                .subscribe(list -> {
                    AppAccessibilityService.startClean(getApplication(), getResultTitle(), getResultDesc(), list);
                });
    }

    /**
     * 安卓低于6.0需要通过这种方式删除应用缓存
     */
    public void cleanAppsCacheForBelowM() {
        // Returns at once on M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;

        // The method is found by reflection. Long.MAX_VALUE asks the system to free as much
        // storage as it can. Only the first match is tried, and its errors are printed.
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

    /**
     * Deletion runs on its own thread and the caller is not told when it ends. A null list is
     * ignored.
     */
    void clearFiles(List<String> paths) {
        if (paths == null) return;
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
                if (file == null || !file.exists()) return;

                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    // An empty or unreadable directory is deleted. A non-empty directory only has
                    // its children processed and stays in place itself.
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
                        // Only files with the extensions apk, log, cache or thumb are deleted; all
                        // other files are kept.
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
        // notification, posts StatusEvent 3 and starts the service.
        if (NotificationPrefs.isNotificationClosed(getApplication()) || NotificationPrefs.isNotificationDisabled(getApplication())) {
            return;
        }
        NotificationPrefs.setNotificationEnabled(getApplication(), true);
        RxBus.getDefault().post(StatusEvent.of(3));

        NotificationService.startServiceIfEnabled(getApplication());
    }

    void executeIntalledAppScan() {
        // The start time recorded here is what the 2 s minimum in checkScaningFinish is measured
        // from.
        scanningTime = System.currentTimeMillis();
        useCase.execute(new DisposableObserver<List<AppInfo>>() {
            @Override
            public void onNext(List<AppInfo> appModels) {
                appModelList = appModels;
                installedAppLiveData.setValue(appModels);
            }

            @Override
            protected void onStart() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                isAppScanFinished = true;
                checkScaningFinish();
            }
        }, null);

        fileScanUseCase.execute(new DisposableObserver<Map<Integer, Collection<JunkFile>>>() {
            @Override
            public void onNext(Map<Integer, Collection<JunkFile>> map) {
                // Key 1 holds APK files and key 2 holds ad cache; other keys are ignored. Values
                // are cast to List, so they must be lists.
                for (Map.Entry<Integer, Collection<JunkFile>> entry : map.entrySet()) {
                    switch (entry.getKey()) {
                        case 1:
                            apkLiveData.setValue((List<JunkFile>) entry.getValue());
                            break;
                        case 2:
                            adCacheLiveData.setValue((List<JunkFile>) entry.getValue());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                isFileScanFinished = true;
                checkScaningFinish();
            }
        }, null);
    }

    void startCleanOptimize() {
        // Carries no data; observers react only to the event itself.
        cleanOptimizeLiveData.setValue((Void) null);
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
        // Both scans are disposed so they stop delivering once the view model is cleared.
        useCase.dispose();
        fileScanUseCase.dispose();
    }
}
