/*
 * Emits one alphabetically sorted list that holds only the installed apps meeting the class
 * criteria. buildObservable reads the installed packages and both package sets once, runs the
 * chain of filters, and then builds each model through a name lookup backed by AppInfoStore.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.settings.AppSettings.AppSelectionStore;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.util.AppInfoStore;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.List;
import java.util.Set;

/**
 * 1. app is not a system app
 * 2. app is not in the excluded packages
 * 3. app is selected, a game or uses Google Play games services
 */
public class FilteredInstalledAppsUseCase extends UseCase<List<InstalledAppModel> , Void> {
    private App app;

    private AppInfoStore appInfoCache;

    @Inject
    FilteredInstalledAppsUseCase(App app, AppInfoStore appInfoCache, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    /**
     * build app model
     */
    private InstalledAppModel buildInstalledAppModel(PackageManager pm, PackageInfo packageInfo) throws Exception {
        // An empty cached name is replaced by the package label. That label is saved under
        // applicationInfo.packageName, while the read uses packageInfo.packageName.
        String appName = appInfoCache.getAppName(packageInfo.packageName);
        if (TextUtils.isEmpty(appName)) {
            appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.saveAppName(packageInfo.applicationInfo.packageName, appName);
        }

        InstalledAppModel installedAppModel = new InstalledAppModel(packageInfo.packageName, appName);
        installedAppModel.setApplicationInfo(packageInfo.applicationInfo);

        return installedAppModel;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void param) {
        final PackageManager pm = app.getPackageManager();
        // There is no try/catch here, so a failure in this query is thrown from buildObservable
        // itself rather than emitted as onError.
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        // Both sets are read once, when the observable is built, so selection changes made
        // afterward are not seen by this stream.
        Set<String> selectedPackages = AppSelectionStore.getSelectedPackages(app);
        Set<String> excludedPackages = AppSelectionStore.getExcludedPackages(app);

        // The exclusion filter runs before the selection check, so a package found in both sets is
        // dropped.
        return Observable.fromIterable(packageInfoList)
                .filter(packageInfo -> !packageInfo.packageName.equals("cm.clean.master.cleaner.booster.cpu.cooler"))
                .filter(packageInfo -> (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                .filter(packageInfo -> !excludedPackages.contains(packageInfo.packageName))
                .filter(packageInfo -> {
                    if (selectedPackages.contains(packageInfo.packageName)) {
                        return true;
                    }

                    // FLAG_IS_GAME is tested only on API 21 and later. Older devices match a
                    // package only through selection or the games-services metadata key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //games
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME) {
                            return true;
                        }
                    }

                    //For google play games services
                    Bundle metaData = packageInfo.applicationInfo.metaData;
                    // The metadata Bundle is filled only because GET_META_DATA was requested.
                    // Without that flag, the check would see null and reject the package.
                    return metaData != null && metaData.containsKey("com.google.android.gms.games.APP_ID");

                })
                .map(packageInfo -> buildInstalledAppModel(pm, packageInfo))
                .toSortedList((o1, o2) -> {
                    // A null name compares as equal to anything. compareTo is case-sensitive, so
                    // "Zebra" sorts before "apple".
                    if (o1.getAppName() == null || o2.getAppName() == null) {
                        return 0;
                    }
                    return o1.getAppName().compareTo(o2.getAppName());
                })
                .toObservable();
    }
}
