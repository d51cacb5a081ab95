/*
 * Produces one list of up to 15 running non-system apps, each with its memory use and label.
 * ListPackageFilter flattens the entities from AppEntitySource, and memoryMapper sums private
 * dirty memory over each entity's process ids. Below Android O, apps with zero memory are then
 * dropped. appInfoEnricher adds the label, cached in AppInfoStore, and the ApplicationInfo.
 * mapper.transform converts what remains, and toList gathers it into a single emission.
 */
package com.vellaria.speed.booster.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.map.RunningAppMapper;
import com.vellaria.speed.booster.info.RunningAppEntity;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.rx.list.ListPackageFilter;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import java.util.List;

public class RunningAppsLoader extends UseCase<List<RunningAppModel>, Void> {

    private App app;
    private AppInfoStore appInfoCache;
    private RunningAppMapper mapper;

    @Inject
    RunningAppsLoader(App app, AppInfoStore appInfoCache, RunningAppMapper mapper,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.app = app;
        this.appInfoCache = appInfoCache;
        this.mapper = mapper;
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        packageManager = app.getPackageManager();
    }

    /**
     * Both are set in the constructor above; the mapper objects read them only when apply runs.
     */
    private final ActivityManager activityManager;
    private final PackageManager packageManager;

    /**
     * Mutates and returns the same entity, so the memory size travels on through the chain.
     */
    private Function<RunningAppEntity, RunningAppEntity> memoryMapper = new Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entity) {
            // getProcessMemoryInfo takes an int array, so the pid list is copied into one.
            final int[] pids = new int[entity.getPids().size()];
            for (int i = 0; i < entity.getPids().size(); i++) {
                pids[i] = entity.getPids().get(i);
            }
            final Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(pids);
            long memorySize = 0;

            // A null answer leaves the size at 0, which the filter in buildObservable drops below
            // Android O.
            if (memInfo != null) {
                for (Debug.MemoryInfo memoryInfo : memInfo) {
                    // getTotalPrivateDirty is in kB, and multiplying by 1024 gives bytes; pids
                    // with 1000 kB and 500 kB give 1536000 bytes.
                    memorySize += memoryInfo.getTotalPrivateDirty() * 1024;
                }
            }

            entity.setMemorySize(memorySize);
            return entity;
        }
    };

    private int loadCount = 0;

    /**
     * On NameNotFoundException the entity is returned without a name or ApplicationInfo being set
     * here, and the filter in buildObservable drops it if its name is null.
     */
    private Function<RunningAppEntity, RunningAppEntity> appInfoEnricher = new Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entity) throws Exception {
            try {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(entity.getPackageName(), SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.N) ? PackageManager.MATCH_UNINSTALLED_PACKAGES : PackageManager.GET_UNINSTALLED_PACKAGES);

                String appName = appInfoCache.getAppName(entity.getPackageName());
                if (TextUtils.isEmpty(appName)) {
                    appName = applicationInfo.loadLabel(packageManager).toString();
                    appInfoCache.saveAppName(entity.getPackageName(), appName);
                }

                entity.setAppName(appName);
                entity.setApplicationInfo(applicationInfo);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return entity;
        }
    };

    @Nullable
    private RunningAppEntity findByPackageName(List<RunningAppEntity> cache, String packageName) {
        for (RunningAppEntity entity : cache) {
            if (entity.getPackageName().equals(packageName)) {
                return entity;
            }
        }

        return null;
    }

    @Override
    Observable<List<RunningAppModel>> buildObservable(Void aVoid) {

        // Memory is measured before the label lookup, so below O, apps with zero memory never
        // reach PackageManager. take(15) counts only entities that pass every filter, and toList
        // emits once when the upstream ends or 15 have passed.
        return new AppEntitySource(app)
                .flatMapIterable(ListPackageFilter.getInstance())
                .map(memoryMapper)
                .filter(runningAppEntity -> {
                    // From Android O on, the memory size is not required
                    if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                        return true;
                    }

                    // Below O, an entity with no measured memory is dropped here.
                    return runningAppEntity.getMemorySize() > 0;
                })
                .map(appInfoEnricher)
                .filter(entity -> entity.getAppName() != null && !entity.isSystemApp())
                .take(15)
                .map(mapper.transform)
                .toList()
                .toObservable();
    }
}
