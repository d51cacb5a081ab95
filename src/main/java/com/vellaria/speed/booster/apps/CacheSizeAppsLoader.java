/*
 * Builds a list of up to 30 launcher apps that hold cache, largest first. buildObservable gathers
 * the distinct package names of launcher activities, and queryAppCacheSize turns each name into an
 * Observable that emits at most one InstalledAppEntity and then completes. On Android O and later,
 * fetchStorageStats reads StorageStatsManager; on older releases, fetchPackageStats calls the
 * getPackageSizeInfo Method found in the constructor. Both paths share the constructor's
 * PackageManager, and the older path keeps labels in AppInfoStore. The entities are mapped to
 * InstalledAppModel, system apps are dropped, and the rest are sorted by getSize descending and
 * cut to 30.
 */
package com.vellaria.speed.booster.apps;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.info.InstalledAppEntity;
import com.vellaria.speed.booster.util.AppDiffUtil;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CacheSizeAppsLoader extends UseCase<List<InstalledAppModel>, Void> {

    private static int defaultRetries = 5;
    private static int retryCount;

    private App app;
    private AppInfoStore appInfoCache;
    private InstalledAppMapper installedAppMapper;
    /**
     * Stays null when the constructor's lookup fails; queryLegacyCacheSize then returns an empty
     * Observable, so releases before O report no apps.
     */
    private Method packageSizeMethod;
    private final PackageManager packageManager;

    @Inject
    CacheSizeAppsLoader(App app, AppInfoStore appInfoCache, InstalledAppMapper installedAppMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
        this.installedAppMapper = installedAppMapper;

        packageManager = app.getPackageManager();
        try {
            // Hidden API, looked up by reflection
            packageSizeMethod = packageManager.getClass().getMethod(
                    "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            // The failure is only printed, and construction goes on with packageSizeMethod left
            // null.
            e.printStackTrace();
        }
    }

    /**
     * An empty Observable completes at once, so flatMap simply receives nothing for that package.
     */
    private Observable<InstalledAppEntity> queryLegacyCacheSize(final String packageName) {
        if (packageSizeMethod == null) {
            return Observable.empty();
        }

        // The emission happens later, in the stats observer's callback. If the reflective invoke
        // throws, Observable.create turns the exception into onError, which flatMap passes on,
        // ending the whole list.
        return Observable.create(emitter -> fetchPackageStats(packageName, emitter));
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private Observable<InstalledAppEntity> queryStorageStats(final String packageName) {
        final StorageStatsManager storageStatsManager = ((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE));
        return Observable.create(emitter -> fetchStorageStats(packageName, storageStatsManager, emitter));
    }

    // StorageStatsManager on Android O and later, the reflective call below that
    private ObservableSource<InstalledAppEntity> queryAppCacheSize(String packageName) throws Exception {
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            return queryStorageStats(packageName);
        }

        return queryLegacyCacheSize(packageName);
    }


    /**
     * Hands an observer to getPackageSizeInfo and returns. The observer emits one entity when the
     * stats belong to packageName and cacheSize is above zero, and it calls onComplete every time
     * unless the stream is disposed.
     */
    private void fetchPackageStats(final String packageName, final ObservableEmitter emitter) throws Exception {

        packageSizeMethod.invoke(packageManager, packageName,
                new IPackageStatsObserver.Stub() {
                    @Override
                    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                            throws RemoteException {
                        // Once emitter.isDisposed() is true, nothing below runs, not even onComplete.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        if (pStats != null && AppDiffUtil.isSamePackage(pStats.packageName, packageName)) {
                            try {
                                final long cacheSize = pStats.cacheSize;

                                if (cacheSize > 0) {
                                    // The name is cached under pStats.packageName. On a miss the
                                    // label is loaded once and saved, so later scans skip
                                    // loadLabel.
                                    String appName = appInfoCache.getAppName(pStats.packageName);
                                    // Looked up even when the name is cached, because the entity
                                    // also carries the ApplicationInfo. A NameNotFoundException
                                    // skips the emission but still reaches onComplete.
                                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

                                    if (TextUtils.isEmpty(appName)) {
                                        appName = applicationInfo.loadLabel(packageManager).toString();
                                        appInfoCache.saveAppName(pStats.packageName, appName);

                                    }

                                    InstalledAppEntity entity = new InstalledAppEntity(packageName, appName);
                                    entity.setApplicationInfo(applicationInfo);
                                    entity.setCacheSize(cacheSize);
                                    entity.setApkSize(pStats.codeSize);
                                    // Total is cache plus data plus code; for example, cacheSize
                                    // 2048, dataSize 4096 and codeSize 10000 give 16144.
                                    entity.setTotalSize(pStats.cacheSize + pStats.dataSize + pStats.codeSize);
                                    emitter.onNext(entity);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        // Needed even when nothing was emitted, because toSortedList only emits
                        // after every inner Observable completes.
                        emitter.onComplete();
                    }
                });
    }

    /**
     * getApplicationInfo sits outside the try, so an unknown package throws out of the create
     * lambda, and Observable.create signals onError. Failures of queryStatsForUid are printed, and
     * the method still ends in onComplete.
     */
    private void fetchStorageStats(String packageName, StorageStatsManager storageStatsManager, ObservableEmitter emitter) throws Exception {

        if (emitter.isDisposed()) {
            return;
        }

        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

        try {
            StorageStats storageStats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);

            final long cacheSize = storageStats.getCacheBytes();

            if (cacheSize > 0) {
                // Unlike the older path, the label is loaded every time and AppInfoStore is not
                // consulted.
                InstalledAppEntity entity = new InstalledAppEntity(packageName, applicationInfo.loadLabel(packageManager).toString());
                entity.setApplicationInfo(applicationInfo);
                entity.setCacheSize(cacheSize);
                entity.setApkSize(storageStats.getAppBytes());
                entity.setTotalSize(storageStats.getCacheBytes() + storageStats.getDataBytes() + storageStats.getAppBytes());
                emitter.onNext(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onComplete();
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void aVoid) {
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Starting from an empty list means a failed query leaves no packages, and the result is
        // an empty list.
        List<ResolveInfo> pkgAppsList = new ArrayList<>();
        try {
            pkgAppsList = packageManager.queryIntentActivities(mainIntent, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> appPackageNames = new ArrayList<>();
        for (ResolveInfo resolveInfo : pkgAppsList) {
            String pkg = resolveInfo.activityInfo.packageName;
            // One package can have several launcher activities; the contains check keeps each name
            // once.
            if (pkg != null && !appPackageNames.contains(pkg)) {
                appPackageNames.add(resolveInfo.activityInfo.packageName);
            }
        }

        // The fixed package is removed before any stats query, system apps are removed after
        // mapping, and sorting waits for every package. The comparator puts larger sizes first, so
        // 5, 9, 2 becomes 9, 5, 2. subList keeps min(size, 30), so 12 models stay 12 and 45 become
        // 30.
        return Observable.fromIterable(appPackageNames)
                .filter(appName -> !AppDiffUtil.isSamePackage(appName, "cm.clean.master.cleaner.booster.cpu.cooler"))
                .flatMap(packageName -> queryAppCacheSize(packageName))
                .map(installedAppMapper.transform)
                .filter(installedAppModel -> !installedAppModel.isSystemApp())
                .toSortedList((first, second) -> Long.compare(second.getSize(), first.getSize()))
                .map(installedAppModels -> installedAppModels.subList(0, Math.min(installedAppModels.size(), 30)))
                .toObservable();
    }
}
