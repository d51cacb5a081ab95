/*
 * Enriches an installed-app list for sorting by recency and launches. One aggregate usage query
 * covers all packages. Each app then gets its last-used time from that map and its launch count
 * from AppInfoStore, and the input order is kept. The work runs inside fromCallable, so the system
 * query happens on UseCase's worker thread.
 */
package com.vellaria.speed.booster.apps;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.UsageStatusAppModel;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.PermissionUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pairs each given app with when it was last used (from the usage stats of the last week, 0
 * without usage access) and how often it was launched from the game box (AppInfoStore).
 */
public class UsageStatsUseCase extends UseCase<List<UsageStatusAppModel>, List<InstalledAppModel>> {
    /**
     * Seven days in milliseconds, 604,800,000; apps unused within this window have no entry and so
     * get a last-used time of 0.
     */
    private static final long USAGE_PERIOD = 7L * 24 * 60 * 60 * 1000;

    private App app;
    private AppInfoStore appInfoCache;

    @Inject
    UsageStatsUseCase(App app, AppInfoStore appInfoCache, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    @Override
    Observable<List<UsageStatusAppModel>> buildObservable(List<InstalledAppModel> apps) {
        return Observable.fromCallable(() -> {
            Map<String, UsageStats> stats = null;
            // Below API level 22, or without usage access, stats stays null, and every app falls
            // through to a last-used time of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && PermissionUtils.hasUsageAccess(app)) {
                UsageStatsManager manager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
                long now = System.currentTimeMillis();
                stats = manager.queryAndAggregateUsageStats(now - USAGE_PERIOD, now);
            }
            List<UsageStatusAppModel> result = new ArrayList<>();
            for (InstalledAppModel model : apps) {
                UsageStats usage = stats != null ? stats.get(model.getPackageName()) : null;
                long lastUsedTime = usage != null ? usage.getLastTimeUsed() : 0;
                // The stored launch count is narrowed to int by the cast.
                int usageCount = (int) appInfoCache.getLauncherTime(model.getPackageName());
                result.add(new UsageStatusAppModel(model, lastUsedTime, usageCount));
            }
            return result;
        });
    }
}
