/*
 * Collects the apps that are running or were recently used and emits them as one list of
 * RunningAppEntity, with one entity per package. subscribeActual picks one of three collectors by
 * SDK level: usage stats on O and above, running services from N up to O, and the process list
 * below N. The two process-based collectors use findEntity to merge every pid of a package into
 * one entity. The usage collector makes entities with uid 0 and no pids. Each subscription
 * collects afresh on the subscribing thread, then emits once and completes.
 */
package com.vellaria.speed.booster.apps;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;

import com.vellaria.speed.booster.info.RunningAppEntity;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.ProcessManager;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Emits one list per subscription and then completes, or emits nothing if it is disposed before
 * collection starts.
 */
public class AppEntitySource extends Observable<List<RunningAppEntity>> {

    private Context context;
    /**
     * Set only by the onDispose() override in subscribeActual. It is checked once before
     * collecting, so a collection already under way still emits.
     */
    private boolean cancelled = false;

    /**
     * Package-private: BatteryUsageLoader and RunningAppsLoader2 build a new one on each
     * buildObservable call.
     */
    AppEntitySource(Context context){
        // Keeps the application context, so the source holds no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Linear search that returns the first entity whose package name equals packageName. It
     * returns null when none matches, which tells the caller to create a new entity. This makes
     * grouping n entries quadratic in n.
     */
    @Nullable
    private RunningAppEntity findEntity(List<RunningAppEntity> entities, String packageName){
        for (RunningAppEntity entity : entities) {
            if (entity.getPackageName().equals(packageName) ) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Groups the process list by package. The first process of a package creates the entity with
     * that process's uid, and every process, including the first, adds its pid. For example, two
     * processes of one package with pids 101 and 102 give one entity holding both pids.
     */
    private List<RunningAppEntity> collectProcessEntities(){
        List<ProcessManager.Process> processes = ProcessManager.getRunningProcesses();
        List<RunningAppEntity> list = new ArrayList<>();
        RunningAppEntity tempEntity;
        for (ProcessManager.Process process : processes) {
            tempEntity = findEntity(list, process.getPackageName());
            if (tempEntity == null) {
                tempEntity =  new RunningAppEntity(process.uid, process.getPackageName());
                list.add(tempEntity);
            }
            tempEntity.addProcess(process.pid, process.getPackageName());
        }
        return list;
    }

    private List<RunningAppEntity> collectServiceEntities(){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service with no cap. Several services can
        // belong to one package, and each of them calls addProcess on the shared entity.
        List<ActivityManager.RunningServiceInfo> processes = activityManager.getRunningServices(Integer.MAX_VALUE);
        List<RunningAppEntity> list = new ArrayList<>();
        RunningAppEntity tempEntity;
        for (ActivityManager.RunningServiceInfo process : processes) {
            tempEntity = findEntity(list, process.service.getPackageName());
            if (tempEntity == null) {
                tempEntity =  new RunningAppEntity(process.uid, process.service.getPackageName());
                list.add(tempEntity);
            }
            tempEntity.addProcess(process.pid, process.service.getPackageName());
        }
        return list;
    }

    /**
     * Builds entities from the last day's usage stats, most recently used first, and skips
     * packages the system reports as inactive. Without usage access it returns an empty list, and
     * the source then emits that empty list.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<RunningAppEntity> collectUsageEntities(){
        if (!PermissionUtils.hasUsageAccess(context)) {
            return Collections.emptyList();
        }
        // 1000 * 3600 * 24 = 86,400,000 ms, which fits in int before it is widened to long.
        final long INTERVAL = 1000 * 3600 * 24;// one day
        final long endtime = System.currentTimeMillis();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        List<UsageStats> statsList = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, endtime - INTERVAL, endtime);

        Collections.sort(statsList, new Comparator<UsageStats>() {
            @Override
            public int compare(UsageStats lhs, UsageStats rhs) {
                // Orders by last use, newest first. If lhs was used at 2000 and rhs at 1000, the
                // offset is 1000 > 0 and the method returns -1, so lhs comes first. Mapping the
                // sign to -1/0/1 avoids casting the long difference to int, which could drop its
                // high bits.
                long offset = (lhs.getLastTimeUsed() - rhs.getLastTimeUsed());
                if (offset == 0) {
                    return 0;
                } else if (offset > 0) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });

        /**
         *  extract pkg
         */
        List<String> pkgList = new ArrayList<>();
        for (UsageStats usageStats : statsList) {

            String pkg = usageStats.getPackageName();
            // queryUsageStats can return several buckets for one package. contains() keeps only
            // the first, which after the sort is the most recent.
            if (pkg != null && !pkgList.contains(pkg)) {
                if (!manager.isAppInactive(pkg)) { // keep only apps that are not inactive
                    pkgList.add(pkg);
                }
            }
        }

        /**
         * make entities
         */
        List<RunningAppEntity> list = new ArrayList<>();
        for (String pkg : pkgList) {
            // With uid 0 and no pids, the memory size comes out 0. The loaders' memory filter lets
            // every entity through on O and above, where this collector runs.
            RunningAppEntity entity =  new RunningAppEntity(0, pkg);
            list.add(entity);
        }
        return list;
    }

    @Override
    protected void subscribeActual(Observer<? super List<RunningAppEntity>> observer) {
        MainThreadDisposable upstreamDisposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                cancelled = true;
            }
        };
        // onSubscribe comes first so the observer holds the disposable and can dispose it before
        // any collection work starts.
        observer.onSubscribe(upstreamDisposable);
        if (!cancelled) {
            // For example, API 27 (O is 26) runs collectUsageEntities, API 25 (N is 24) runs
            // collectServiceEntities, and API 23 runs collectProcessEntities.
            List<RunningAppEntity> entities = SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) ?
                    collectUsageEntities() : SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.N) ?
                    collectServiceEntities() : collectProcessEntities();
            observer.onNext(entities);
            observer.onComplete();
        }
    }
}
