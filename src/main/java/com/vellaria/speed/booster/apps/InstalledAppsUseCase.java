/*
 * Emits one alphabetically sorted list of every installed non-system app, each marked as selected
 * or not. Unlike the filtered variant, this class keeps all non-system apps and only flags them.
 * buildObservable reads the packages and both selection sets once, builds models with
 * AppInfoStore-backed names, and marks each one through AppSelectionFunction. It then passes each
 * model through unchanged and sorts by name.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

public class InstalledAppsUseCase extends UseCase<List<InstalledAppModel> , Void> {
    private App app;
    private AppInfoStore appInfoCache;

    @Inject
    InstalledAppsUseCase(App app, AppInfoStore appInfoCache, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    /**
     * build app model
     */
    private InstalledAppModel buildInstalledAppModel(PackageManager pm, PackageInfo packageInfo) throws Exception {
        // A null or empty cached name is replaced by the label, which is saved under
        // applicationInfo.packageName.
        String appName = appInfoCache.getAppName(packageInfo.packageName);
        if (TextUtils.isEmpty(appName)) {
            appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.saveAppName(packageInfo.applicationInfo.packageName, appName);
        }

        InstalledAppModel installedAppModel = new InstalledAppModel(packageInfo.packageName, appName);
        installedAppModel.setApplicationInfo(packageInfo.applicationInfo);

        return installedAppModel;
    }

    /**
     * Selected if explicitly selected, or if not excluded and it is a game or uses Google Play games services.
     */
    static InstalledAppModel applySelection(Set<String> selectedPackages, Set<String> excludedPackages,
            InstalledAppModel model) throws Exception {
        // Because && binds tighter than ||, explicit selection wins over exclusion. A package in
        // both sets ends up selected. A package in neither set is selected only if it carries
        // FLAG_IS_GAME or the games-services metadata key.
        model.setSelected(selectedPackages.contains(model.getPackageName())
                || !excludedPackages.contains(model.getPackageName())
                && ((model.getApplicationInfo().flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME
                || model.getApplicationInfo().metaData != null
                && model.getApplicationInfo().metaData.containsKey("com.google.android.gms.games.APP_ID")));
        return model;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void param) {
        final PackageManager pm = app.getPackageManager();
        // A failure in this query propagates out of buildObservable, because nothing catches it.
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        // Both sets are read at build time, so every model in this stream is judged against the
        // same snapshot.
        Set<String> selectedPackages = AppSelectionStore.getSelectedPackages(app);
        Set<String> excludedPackages = AppSelectionStore.getExcludedPackages(app);

        // No selection filter is applied, so unselected apps stay in the list with selected set to
        // false.
        return Observable.fromIterable(packageInfoList)
                .filter(packageInfo -> !packageInfo.packageName.equals("cm.clean.master.cleaner.booster.cpu.cooler"))
                //过滤System应用，只过滤系统预装的，只得到手机中可用可删除的Apk列表
                .filter(packageInfo -> (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                .map(packageInfo -> buildInstalledAppModel(pm, packageInfo))
                .map(new AppSelectionFunction(selectedPackages, excludedPackages))
                .map(InstalledAppPassThroughFunction.INSTANCE)
                .toSortedList((o1, o2) -> {
                    // Null names compare as equal. The comparison is case-sensitive, so
                    // uppercase-initial names sort before lowercase ones.
                    if (o1.getAppName() == null || o2.getAppName() == null) {
                        return 0;
                    }
                    return o1.getAppName().compareTo(o2.getAppName());
                })
                .toObservable();
    }

    /**
     * Returns its argument unchanged. It is the hook that InstalledAppPassThroughFunction calls
     * for each model.
     */
    static InstalledAppModel passThrough(InstalledAppModel model) throws Exception {
        return model;
    }
}
