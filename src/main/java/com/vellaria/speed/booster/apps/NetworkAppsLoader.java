/*
 * Emits up to 15 NetworkStatsAppModel objects one at a time, each for a non-system app whose name
 * could be resolved. ListPackageFilter flattens the RunningAppEntity lists from AppEntitySource.
 * networkAppMapper then turns each entity into an InstalledAppEntity carrying its ApplicationInfo
 * and a name, taken from AppInfoStore or from the app label. mapper.transform and
 * NetworkStatsAppModel.wrap then build each final model.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.info.InstalledAppEntity;
import com.vellaria.speed.booster.info.RunningAppEntity;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.rx.list.ListPackageFilter;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class NetworkAppsLoader extends UseCase<NetworkStatsAppModel, Void> {

    private App app;
    private AppInfoStore appInfoCache;
    private InstalledAppMapper mapper;

    @Inject
    NetworkAppsLoader(App app, AppInfoStore appInfoCache, InstalledAppMapper mapper,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.app = app;
        this.appInfoCache = appInfoCache;
        this.mapper = mapper;
        packageManager = app.getPackageManager();
    }

    /**
     * Declared below the constructor but set inside it; networkAppMapper reads it only when apply
     * runs, after construction.
     */
    private final PackageManager packageManager;

    /**
     * On NameNotFoundException the result has an empty package name and a null app name, and the
     * name filter in buildObservable drops it.
     */
    private Function<RunningAppEntity, InstalledAppEntity> networkAppMapper = new Function<RunningAppEntity, InstalledAppEntity>() {
        @Override
        public InstalledAppEntity apply(RunningAppEntity entity)  {
            try {
                // The name passed in here is overwritten below by the cached or loaded label.
                final InstalledAppEntity app = new InstalledAppEntity(entity.getPackageName(), entity.getAppName());
                // Both flags also resolve packages that were uninstalled but kept their data.
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(entity.getPackageName(), SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.N) ? PackageManager.MATCH_UNINSTALLED_PACKAGES : PackageManager.GET_UNINSTALLED_PACKAGES);

                String appName = appInfoCache.getAppName(entity.getPackageName());
                // On a cache miss the label is loaded and saved, so later calls for the same
                // package skip loadLabel.
                if (TextUtils.isEmpty(appName)) {
                    appName = applicationInfo.loadLabel(packageManager).toString();
                    appInfoCache.saveAppName(entity.getPackageName(), appName);
                }
                app.setAppName(appName);
                app.setApplicationInfo(applicationInfo);
                return app;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return new InstalledAppEntity("", null);
        }
    };



    @Override
    Observable<NetworkStatsAppModel> buildObservable(Void aVoid) {
        // Both filters run before take(15), so only non-system apps with a name count toward the
        // 15, and take stops the upstream once it reaches 15.
        return new AppEntitySource(app)
                .flatMapIterable(ListPackageFilter.getInstance())
                .map(networkAppMapper)
                .filter(app -> !app.isSystemApp())
                .filter(app -> app.getAppName() != null)
                .take(15)
                .map(mapper.transform)
                .map(NetworkStatsAppModel::wrap);
    }
}
