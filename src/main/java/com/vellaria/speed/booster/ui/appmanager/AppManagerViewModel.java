/*
 * Holds the app manager's state as LiveData and runs its work through RxJava. It loads installed
 * apps through AppInfoListUseCase, scans external storage for APK files, converts installed apps
 * to AppItem records, and deletes backup files. Each job publishes its result with setValue after
 * SchedulerProvider.applySchedulers. AppInfoStore is shared by all of them: it caches backup
 * records and app names, which lets a later scan skip parsing. Starting a scan or an install
 * disposes the previous job of that kind, and onCleared disposes all of them.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.AppInfoListUseCase;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.PackageUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AppManagerViewModel extends ViewModel {

    private MutableLiveData<List<InstalledAppModel>> appList = new MutableLiveData<>();
    /**
     * Together with loading, tracks an install run: both are null while it runs, loading turns
     * true at completion and false again 100 ms later, when installedItem is cleared.
     */
    private MutableLiveData<AppItem> installedItem = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<List<AppItem>> backupItems = new MutableLiveData<>();
    private MutableLiveData<Long> freedSize = new MutableLiveData<>();

    private App app;
    private AppInfoListUseCase useCase;
    private AppInfoStore appInfoStore;

    private Disposable installDisposable;

    private Disposable scanDisposable;

    @Inject
    AppManagerViewModel(App app, AppInfoListUseCase useCase, AppInfoStore appInfoCache) {
        this.app = app;
        this.useCase = useCase;
        this.appInfoStore = appInfoCache;
    }

    /**
     * Reuses a cached record for this path when there is one. Otherwise it parses the archive,
     * caches the label by package name, and falls back to an empty AppItem if parsing fails. It
     * then sets the installed flag from PackageManager and the backup flag from the parent
     * folder's name.
     */
    private AppItem createApkItem(PackageManager pm, File apk) throws Exception {
        AppItem appItem = appInfoStore.getBackupModel(apk.getPath());

        if (appItem == null) {
            try {
                // getPackageArchiveInfo returns null for an archive it cannot parse; the next line
                // then throws, and the catch below handles it.
                PackageInfo info = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_META_DATA);
                // The label is looked up by package name first, so loadLabel runs only once per
                // package.
                String appName = appInfoStore.getAppName(info.packageName);

                if (appName == null) {
                    appName = info.applicationInfo.loadLabel(pm).toString();
                    appInfoStore.saveAppName(info.packageName, appName);
                }

                appItem = new AppItem(appName, apk.getPath(), null, info.packageName,
                        info.versionName, apk.length(), info.lastUpdateTime);

                appItem.setApplicationInfo(info.applicationInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if(appItem == null) {
            appItem = new AppItem();
        }

        try {
            // getPackageInfo throws when the package is not installed, and the catch turns that
            // into installed = false.
            pm.getPackageInfo(appItem.packageName, PackageManager.GET_META_DATA);
            appItem.setInstalled(true);
        } catch (Exception e) {
            appItem.setInstalled(false);
            e.printStackTrace();
        }

        // The check ignores case, so /sdcard/MyBackups/a.apk counts as a backup and
        // /sdcard/Download/a.apk does not.
        appItem.setBackup(apk.getParentFile().getName().toLowerCase().contains("backup"));

        return appItem;
    }

    private void publishBackupItems(List<AppItem> items) throws Exception {
        backupItems.setValue(items);
    }

    /**
     * Each converted item is published on its own and also saved as a backup record in the store.
     */
    private void onItemReady(AppItem item) throws Exception {
        installedItem.setValue(item);
        appInfoStore.saveBackup(item);
    }

    private void onInstallError(Throwable e) throws Exception {
        loading.setValue(false);
    }

    private void resetState() {
        loading.setValue(false);
        installedItem.setValue(null);
    }

    /**
     * Observers see loading become true, then 100 ms later resetState sets it to false and clears
     * installedItem.
     */
    private void onInstallComplete() throws Exception {
        loading.setValue(true);
        ThreadUtils.postDelayed(this::resetState, 100);
    }

    /**
     * Returns the bytes freed, taken from the record's size, or 0 if any step throws. The file,
     * the icon and the store record are removed in that order.
     */
    private Long deleteBackup(AppItem backupApkInfo) throws Exception {
        File backupApkFile = new File(backupApkInfo.path);
        try {
            if (backupApkFile.exists()) {
                backupApkFile.delete();
            }
            if (backupApkInfo.iconPath != null) {
                File iconFile = new File(backupApkInfo.iconPath);
                if (iconFile.exists()) {
                    iconFile.delete();
                }
            }

            appInfoStore.removeBackup(backupApkInfo);

        } catch (Exception e) {
            return 0L;
        }

        return backupApkInfo.size;
    }

    private void publishFreedSize(Long size) throws Exception {
        freedSize.setValue(size);
    }

    /**
     * Scans the top-level folders of external storage for APK files and publishes them as backup items
     */
    public void scanApks() {
        // Disposes a scan still in flight, so only the newest scan publishes.
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }

        // listFiles returns null when the directory cannot be listed, and in that case nothing is
        // published.
        File[] roots = Environment.getExternalStorageDirectory().listFiles();

        if(roots == null) {
            return;
        }

        PackageManager pm = app.getPackageManager();

        // Searches one level deep: it skips the top-level "Android" folder (case-insensitive) and
        // keeps non-empty .apk files directly inside the other folders. /sdcard/Download/a.apk is
        // found, but /sdcard/Download/x/b.apk is not.
        scanDisposable = Observable.fromArray(roots)
                .filter(f -> !"android".equalsIgnoreCase(f.getName()))
                .filter(f -> f.exists() && f.isDirectory() && f.listFiles() != null && f.listFiles().length > 0)
                .flatMap(f -> Observable.fromArray(f.listFiles()))
                .filter(f -> f.isFile() && f.length() > 0 && "apk".equalsIgnoreCase(FileUtils.getExtension(f)))
                .map(apkFile -> createApkItem(pm, apkFile))
                .filter(AppItem::isValid)
                .compose(SchedulerProvider.applySchedulers())
                .toList()
                .subscribe(this::publishBackupItems, t -> {

                });
    }

    /**
     * Load apps
     */
    void loadInstalledApps() {
        // Each onNext replaces the whole list; errors are ignored, so appList keeps its previous
        // value.
        useCase.execute(new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> infoModels) {
                appList.setValue(infoModels);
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
     * Runs {@link #installApps(List)} for a single app
     */
    public void installApp(InstalledAppModel installedAppModel) {
        installApps(Arrays.asList(installedAppModel));
    }

    /**
     * Converts each app to an {@link AppItem}, publishing and storing every result
     */
    public void installApps(List<InstalledAppModel> apps) {
        // Clears both values first, so observers can tell a new run from the last one's leftover
        // result.
        loading.setValue(null);
        installedItem.setValue(null);

        if (installDisposable != null && !installDisposable.isDisposed()) {
            installDisposable.dispose();
        }

        // Converts the apps one by one; an error stops the remaining conversions and only sets
        // loading to false.
        installDisposable = Observable.fromIterable(apps)
                .map(PackageUtils::toAppItem)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(
                        item -> onItemReady(item),
                        t -> onInstallError(t),
                        () -> onInstallComplete());
    }

    /**
     * Delete a single backup package
     */
    void deleteBackupItem(AppItem backupApkModel) {
        deleteBackupItems(Arrays.asList(backupApkModel));
    }


    /**
     * Delete a list of backup packages, and publish freed space
     */
    @SuppressLint("CheckResult")
    void deleteBackupItems(List<AppItem> backupApkModels) {
        // A null or empty list returns early, and freedSize is not updated.
        if(backupApkModels == null || backupApkModels.isEmpty()) {
            return;
        }
        // Adds up the per-item results, so deleting items of 3 and 5 bytes publishes 8, and an
        // item whose delete threw adds 0.
        Observable.fromIterable(backupApkModels)
                .map(this::deleteBackup)
                .compose(SchedulerProvider.applySchedulers())
                .reduce(0L, (t1, t2) -> t1 + t2)// Reduce to freed size
                .subscribe(s -> publishFreedSize(s), t -> {

                });
    }

    LiveData<AppItem> getInstalledItem() {
        return installedItem;
    }

    LiveData<Boolean> getLoading() {
        return loading;
    }

    LiveData<List<AppItem>> getBackupItems() {
        return backupItems;
    }

    LiveData<Long> getFreedSize() {
        return freedSize;
    }

    LiveData<List<InstalledAppModel>> getAppList() {
        return appList;
    }

    @Override
    protected void onCleared() {
        // Stops the use case and any running install or scan so they cannot publish after the view
        // model is gone.
        useCase.dispose();
        if (installDisposable != null && !installDisposable.isDisposed()) {
            installDisposable.dispose();
        }

        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }
}
