/*
 * Builds the running-apps stream. AppEntitySource supplies the current app list, which is
 * flattened through ListPackageFilter and given a memory size and package info. Zero-memory
 * entries are removed below O, and entries without a name are removed on every level. The rest are
 * mapped to RunningAppModel and sorted. Unlike BatteryUsageLoader, it keeps system apps and has no
 * count limit. The enrichers are Function fields that change the entity in place and return it,
 * using the PackageManager, ActivityManager and name cache fixed in the constructor.
 */
package com.vellaria.speed.booster.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.info.RunningAppEntity;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.map.RunningAppMapper;
import com.vellaria.speed.booster.rx.list.ListPackageFilter;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Use this to load and refresh the running apps list
 */
public class RunningAppsLoader2 extends UseCase<RunningAppModel, Void>{
    private App app;
    private AppInfoStore appInfoCache;
    private RunningAppMapper runningAppMapper;
    private final PackageManager packageManager;
    private int loadCount = 0;
    private final ActivityManager activityManager;

    @Inject
    RunningAppsLoader2(App app,
                      AppInfoStore appInfoCache,
                      RunningAppMapper mapper,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
        this.runningAppMapper = mapper;
        this.packageManager = app.getPackageManager();
        // Both system services are resolved once here and shared by every run of the pipeline.
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    Observable<RunningAppModel> buildObservable(Void param) {
        // A fresh AppEntitySource is made per call. sorted() buffers every model until the source
        // completes, so nothing is emitted before the whole list has been processed.
        return new AppEntitySource(app)
                .flatMapIterable(ListPackageFilter.getInstance())
                .map(memoryEnricher)
                .filter(entity -> {
                    // Usage-stats entities on O and above carry no pids and measure 0 bytes, so
                    // without this branch every one of them would be dropped.
                    if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) { // no get memory usage possible
                        return true;
                    }
                    return entity.getMemorySize() > 0;
                })
                .map(packageInfoEnricher)
                .filter(entity -> entity.getAppName() != null)
                .map(runningAppMapper.mapFunction)
                .sorted((o, o2) -> {
                    // When ObjectsCompat.equals holds for the selection flags, the app using more
                    // memory comes first (equal sizes compare equal); otherwise the selected app
                    // comes first.
                    if (ObjectsCompat.equals(o.isSelected(), o2.isSelected())) {
                        // The arguments are swapped for descending order. With o at 300 and o2 at
                        // 100, Long.compare(100, 300) returns -1, so o comes first.
                        return Long.compare(o2.getMemorySize(), o.getMemorySize());
                    }else {
                        return o.isSelected() ? -1 : 1;
                    }
                });
    }

    /**
     * Same lookup as in BatteryUsageLoader: the flag depends on SDK level and a cached name is
     * preferred. On a cache miss the label is loaded and cached. A NameNotFoundException is
     * printed and the entity passes on unchanged.
     */
    private Function<RunningAppEntity, RunningAppEntity> packageInfoEnricher = new Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity runningAppEntity) throws Exception {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(runningAppEntity.getPackageName(),
                        SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.N) ?
                                PackageManager.MATCH_UNINSTALLED_PACKAGES : PackageManager.GET_UNINSTALLED_PACKAGES);
                String appName = appInfoCache.getAppName(runningAppEntity.getPackageName());
                if (TextUtils.isEmpty(appName)) {
                    appName = applicationInfo.loadLabel(packageManager).toString();
                    appInfoCache.saveAppName(runningAppEntity.getPackageName(), appName);
                }
                runningAppEntity.setAppName(appName);
                runningAppEntity.setApplicationInfo(applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return runningAppEntity;
        }
    };

    /**
     * Sums getTotalPrivateDirty, which is in kilobytes, over all pids and multiplies by 1024 to
     * get bytes. An entity with no pids, or a null result, stays at 0.
     */
    private Function<RunningAppEntity, RunningAppEntity> memoryEnricher = new Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entity) {
            int[] pidArray = new int[entity.getPids().size()];
            for (int i = 0; i < entity.getPids().size(); i++) {
                pidArray[i] = entity.getPids().get(i);
            }

            long size = 0L;
            Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pidArray);
            if (memoryInfoArray != null) {
                for (Debug.MemoryInfo memoryInfo : memoryInfoArray) {
                    size += memoryInfo.getTotalPrivateDirty() * 1024;
                }
            }
            entity.setMemorySize(size);
            return entity;
        }
    };
}
