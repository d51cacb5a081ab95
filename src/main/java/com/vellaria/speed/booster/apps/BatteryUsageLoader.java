/*
 * Builds the stream behind the battery usage list. It takes the app list from AppEntitySource,
 * flattens it through ListPackageFilter, and attaches memory size and package info. It then drops
 * system apps and apps with no name, records the longest process time per app, and maps at most 15
 * survivors to BatteryUsageModel. The two enricher fields are Functions that change the entity
 * they receive and return it. They use the PackageManager, ActivityManager and name cache set in
 * the constructor.
 */
package com.vellaria.speed.booster.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.info.RunningAppEntity;
import com.vellaria.speed.booster.info.RunningAppTimedEntity;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.model.map.BatteryUsageMapper;
import com.vellaria.speed.booster.rx.list.ListPackageFilter;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Use this to load and refresh the running apps list
 */
public class BatteryUsageLoader extends UseCase<BatteryUsageModel, Void> {
    private App app;
    private BatteryUsageMapper batteryMapper;
    private PackageManager packageManager;
    private AppInfoStore appInfoCache;
    private final ActivityManager activityManager;

    @Inject
    BatteryUsageLoader(App app,
                       AppInfoStore appInfoCache,
                       BatteryUsageMapper mapper,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        batteryMapper = mapper;
        packageManager = app.getPackageManager();
        this.appInfoCache = appInfoCache;
        // Both system services are resolved once here and reused by every run of the pipeline.
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    Observable<BatteryUsageModel> buildObservable(Void param) {
        // A new AppEntitySource is made per call, so each subscription collects the apps again.
        // take(15) comes after every filter, so it counts only apps that passed them all, in the
        // order they arrive.
        return new AppEntitySource(app)
                .flatMapIterable(ListPackageFilter.getInstance())
                .map(memoryEnricher)
                .filter(entity -> {
                    // On O and above the entities come from usage stats and have no pids. Their
                    // memory size is therefore 0, and the check below would drop all of them.
                    if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {//no get memory usage possible
                        return true;
                    }
                    // filter 0 memory
                    return entity.getMemorySize() > 0L;
                })
                .map(packageInfoEnricher)
                .filter(entity -> {
                    // filter system package
                    return !entity.isSystemApp();
                })
                .map(entity -> {
                    // Keeps the largest value PackageUtils.getProcessTime returns across the
                    // entity's pids. For example, pids reporting 40 and 75 give 75, and an entity
                    // with no pids keeps 0.
                    RunningAppTimedEntity timedEntity = new RunningAppTimedEntity(entity);
                    long longestProcessTime = 0L;
                    for (Integer pid : timedEntity.getPids()) {
                        long time = PackageUtils.getProcessTime(pid);
                        longestProcessTime = Math.max(time, longestProcessTime);
                    }
                    timedEntity.setProcessTime(longestProcessTime);
                    return timedEntity;
                })
                .filter(entity -> entity.getAppName() != null)
                .take(15L) // take the first 15 apps
                .map(batteryMapper.mapFunction);
    }

    /**
     * Looks up ApplicationInfo, including uninstalled packages, with the flag that fits the SDK
     * level (MATCH_UNINSTALLED_PACKAGES from N on). The label is loaded only when the cache has no
     * name, and it is then saved for later lookups. If the package is not found, the exception is
     * printed and the entity is returned unchanged.
     */
    private Function<RunningAppEntity, RunningAppEntity> packageInfoEnricher = new Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity runningAppEntity) {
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
     * Sums the private dirty memory of all the entity's pids. getTotalPrivateDirty reports
     * kilobytes, so multiplying by 1024 gives bytes: 2,000 kB and 500 kB give 2,560,000 bytes. A
     * null result from getProcessMemoryInfo leaves the size at 0.
     */
    private Function<RunningAppEntity, RunningAppEntity> memoryEnricher = new Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entity) {
            // The pid list is copied into an int array because getProcessMemoryInfo takes int[].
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
