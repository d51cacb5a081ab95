/*
 * Produces a single list of models for the installed non-system packages, each marked unselected.
 * buildObservable asks the PackageManager for installed packages, filters and de-duplicates them,
 * and then runs each one through buildAppInfo. buildAppInfo reads the APK size and label from
 * AppInfoStore and computes and stores any value that is missing. The mapper then turns each
 * entity into a model before the stream collects everything. The base UseCase constructor receives
 * the thread executor and the post-execution thread.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.info.InstalledAppEntity;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.util.AppInfoStore;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppInfoListUseCase extends UseCase<List<InstalledAppModel>, Void> {
    private App app;
    private AppInfoStore appInfoCache;
    private InstalledAppMapper mapper;

    @Inject
    AppInfoListUseCase(App app, AppInfoStore appInfoCache, InstalledAppMapper mapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.mapper = mapper;
        this.appInfoCache = appInfoCache;
    }

    /**
     * build app model
     */
    private InstalledAppEntity buildAppInfo(PackageManager pm, PackageInfo packageInfo) throws Exception {
        // A cached size of 0 counts as "not stored". File.length() also returns 0 for a missing
        // file, so such an APK is measured and saved again on every call.
        long apkSize = appInfoCache.getApkSize(packageInfo.packageName);
        if (apkSize == 0) {
            File apkFile = new File(packageInfo.applicationInfo.sourceDir);
            apkSize = apkFile.length();
            appInfoCache.saveApkSize(packageInfo.packageName, apkSize);
        }
        String appName = appInfoCache.getAppName(packageInfo.packageName);
        // A null or empty cached name triggers loadLabel, and the result is written back under the
        // package name.
        if (TextUtils.isEmpty(appName)) {
            appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.saveAppName(packageInfo.packageName, appName);
        }

        InstalledAppEntity installedAppModel = new InstalledAppEntity(packageInfo.packageName, appName);
        installedAppModel.setLastUpdateTime(packageInfo.lastUpdateTime);
        installedAppModel.setVersionName(packageInfo.versionName);

        installedAppModel.setApplicationInfo(packageInfo.applicationInfo);

        installedAppModel.setApkSize(apkSize);

        return installedAppModel;
    }

    private InstalledAppModel toInstalledAppModel(InstalledAppEntity installedAppEntity) throws Exception {
        InstalledAppModel installedAppModel = mapper.transform(installedAppEntity);
        // Models always start unselected, whatever any earlier selection was.
        installedAppModel.setSelected(false);
        return installedAppModel;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void param) {
        final PackageManager pm = app.getPackageManager();
        List<PackageInfo> packageInfoList = new ArrayList<>();
        // If the query throws, the stack trace is printed and the list stays empty, so the stream
        // emits one empty list instead of an error.
        try {
            packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // distinct keeps only the first package per name. toList waits for completion and emits
        // everything as one list. An exception from buildAppInfo or the mapper ends the stream
        // with onError.
        return Observable.fromIterable(packageInfoList)
                .filter(packageInfo -> {
                    // The null check comes first so that equals is never called on a null name.
                    // System-flagged apps and one fixed package name are dropped.
                    return packageInfo.packageName != null
                            && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                            && !packageInfo.packageName.equals("cm.clean.master.cleaner.booster.cpu.cooler");
                })
                .distinct(packageInfo -> packageInfo.packageName)
                .map(packageInfo -> buildAppInfo(pm, packageInfo))
                .map(installedAppEntity -> toInstalledAppModel(installedAppEntity))
                .toList()
                .toObservable();
    }
}
