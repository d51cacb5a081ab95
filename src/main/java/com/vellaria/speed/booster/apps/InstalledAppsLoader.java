/*
 * Produces the list of launchable installed apps, each marked selected or not. buildObservable
 * queries launcher activities and keeps one entry per package. It drops a fixed set of ignored
 * packages and loads each package's ApplicationInfo and name through loadAppInfo and emitAppInfo.
 * It then maps to InstalledAppModel, applies selectionMapper, and emits a single list with
 * selected apps first. selectedPackages is the shared state. It is read from AppSettings at
 * construction, and while it is null selectionMapper applies a default rule. After the first list
 * is built, initSelection stores that default selection in the field and in AppSettings, so later
 * loads follow the saved set.
 */
package com.vellaria.speed.booster.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.info.InstalledAppEntity;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.AppInfoStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Load installed apps
 */
public class InstalledAppsLoader extends UseCase<List<InstalledAppModel>, Void> {

    private final InstalledAppMapper mapper;
    private final PackageManager packageManager;
    private final AppInfoStore appInfoCache;
    private Context context;
    private AppSettings appSettings;
    /**
     * null means no selection is saved yet; selectionMapper and initSelection both branch on this.
     */
    private Set<String> selectedPackages;

    /**
     * With no saved selection, an app is selected unless it is a system app or its package is in
     * excludedPackages. With a saved set, an app is selected exactly when its package is in the
     * set. For example, a non-system app installed after the set was saved comes out unselected
     * because the set does not hold it.
     */
    private Function<InstalledAppModel, InstalledAppModel> selectionMapper = new Function<InstalledAppModel, InstalledAppModel>() {

        // Package names left unselected by default; this list is consulted only while no selection
        // is saved.
        List<String> excludedPackages = new ArrayList<>();

        {
            excludedPackages.add("com.tencent.mobileqq");
            excludedPackages.add("com.facebook.katana");
            excludedPackages.add("com.android.vending");
            excludedPackages.add("com.android.email");
            excludedPackages.add("com.tencent.mm");
            excludedPackages.add("com.android.settings");
            excludedPackages.add("com.pinterest");
            excludedPackages.add("com.android.deskclock");
            excludedPackages.add("com.android.calendar");
            excludedPackages.add("com.android.systemui");
            excludedPackages.add("com.google.android.apps.plus");
            excludedPackages.add("com.google.android.gm");
            excludedPackages.add("com.whatsapp");
            excludedPackages.add("com.instagram.android");
            excludedPackages.add("com.google.android.gm");
            excludedPackages.add("com.google.android.talk");
            excludedPackages.add("com.yahoo.mobile.client.android.mail");
            excludedPackages.add("jp.naver.line.android");
            excludedPackages.add("com.viber.voip");
            excludedPackages.add("com.twitter.android");
            excludedPackages.add("com.google.android.apps.messaging");
        }

        @Override
        public InstalledAppModel apply(InstalledAppModel installedAppModel) {
            if (selectedPackages == null) {
                if (!installedAppModel.isSystemApp() && !excludedPackages.contains(installedAppModel.getPackageName())) {
                    installedAppModel.setSelected(true);
                } else {
                    installedAppModel.setSelected(false);
                }
            } else {
                if (selectedPackages.contains(installedAppModel.getPackageName())) {
                    installedAppModel.setSelected(true);
                } else {
                    installedAppModel.setSelected(false);
                }
            }
            return installedAppModel;
        }
    };

    /**
     * Predicate for filter(): it returns false for listed packages, so those packages never reach
     * loadAppInfo.
     */
    private Predicate<String> excludeFilter = new Predicate<String>() {

        private List<String> ignoredPackages = new ArrayList<String>();

        {
            ignoredPackages.add("com.google.android.dialer");
            ignoredPackages.add("com.android.mms");
            ignoredPackages.add("cm.clean.master.cleaner.booster.cpu.cooler");
            ignoredPackages.add("android,com.android.providers.contacts");
            ignoredPackages.add("com.miui.securitycenter");
            ignoredPackages.add("com.miui.home");
        }

        @Override
        public boolean test(String pkg) {
            return !ignoredPackages.contains(pkg);
        }
    };

    @Inject
    public InstalledAppsLoader(Context context,
                               InstalledAppMapper mapper,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               AppInfoStore appInfoCache,
                               AppSettings appSettings) {
        super(threadExecutor, postExecutionThread);
        this.appInfoCache = appInfoCache;
        this.mapper = mapper;
        this.packageManager = context.getPackageManager();
        this.context = context;
        this.appSettings = appSettings;
        // Read once at construction. A null result makes the first load apply the default
        // selection and then save it.
        this.selectedPackages = appSettings.getSelectedPackages();
    }

    @Override
    protected Observable<List<InstalledAppModel>> buildObservable(Void param) {

        Intent startupIntent = new Intent(Intent.ACTION_MAIN, null);
        startupIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infoList = packageManager.queryIntentActivities(startupIntent, 0);

        /**
         * Add launchers first, some apps might have 2 launchers, only show the first one
         */
        List<String> pkgList = new ArrayList<>();
        for (ResolveInfo info : infoList) {
            // contains() keeps the first package of each launcher activity in query order and
            // skips null package names.
            if (info.activityInfo.packageName != null
                    && !pkgList.contains(info.activityInfo.packageName)) {
                pkgList.add(info.activityInfo.packageName);
            }
        }

        /**
         * Fail safe strategy, if no launcher package was found,
         * then take up to the first 10 resolved entries.
         */
        if (pkgList.isEmpty()) {
            // For example, 25 resolved entries add 10 packages, 3 entries add all 3, and an empty
            // result adds none, so the stream then emits an empty list.
            int size = Math.min(10, infoList.size());
            for (int i = 0; i < size; i++) {
                pkgList.add(infoList.get(i).activityInfo.packageName);
            }
        }

        // build installed app list
        return Observable.fromIterable(pkgList)
                .filter(excludeFilter) // exclude some packages
                .flatMap(this::loadAppInfo) //load app info
                .map(mapper.mapFunction) // map as app model for view consumption
                .map(selectionMapper) // set select status
                .toSortedList((app1, app2) -> {

                    // When ObjectsCompat.equals holds for the two selection flags, packages sort by
                    // name; otherwise the selected app comes first. So the order does not follow
                    // PackageManager's order.
                    if (ObjectsCompat.equals(app1.isSelected(), app2.isSelected())) {
                        // For example, selected "com.b" sorts before unselected "com.a", and two
                        // selected apps "com.a" and "com.b" stay in name order.
                        return app1.getPackageName().compareTo(app2.getPackageName());
                    } else {
                        return app1.isSelected() ? -1 : 1;
                    }
                })
                .toObservable()
                .doOnNext(this::initSelection); // init selection list
    }

    /**
     * Load app info for a package
     */
    private Observable<InstalledAppEntity> loadAppInfo(String pkg) {
        // Observable.create defers the lookup until flatMap subscribes. Each inner stream emits at
        // most one entity and completes even when the lookup fails, so a bad package drops out
        // without ending the outer stream. flatMap may interleave results, and toSortedList then
        // fixes the final order.
        return Observable.create(emitter -> {
            emitAppInfo(pkg, emitter);
        });
    }

    /**
     * Call after package models have been made, init selected packages,
     */
    private void initSelection(List<InstalledAppModel> pkgList) throws Exception {
        // Runs only while no selection is saved. It collects the packages selectionMapper marked
        // selected and persists them. After that the field is non-null, and later loads of this
        // instance use the saved set.
        if (selectedPackages == null) {
            selectedPackages = new HashSet<>();
            for (InstalledAppModel app : pkgList) {
                if (app.isSelected()) {
                    selectedPackages.add(app.getPackageName());
                }
            }
            appSettings.setSelectedPackages(selectedPackages);
        }
    }

    /**
     * Load app info for a package
     */
    private void emitAppInfo(String pkg, ObservableEmitter emitter) throws Exception {
        // A disposed emitter receives nothing, not even onComplete.
        if (emitter.isDisposed()) {
            return;
        }
        try {
            // GET_META_DATA also fills ApplicationInfo.metaData. A missing package throws
            // NameNotFoundException, which the catch below handles.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
            String appName = appInfoCache.getAppName(pkg);
            // The label is loaded only when the cached name is missing or empty, and the result is
            // cached for the next load.
            if (TextUtils.isEmpty(appName)) {
                appName = applicationInfo.loadLabel(packageManager).toString();
                appInfoCache.saveAppName(pkg, appName);
            }
            InstalledAppEntity entity = new InstalledAppEntity(pkg, appName);
            entity.setApplicationInfo(applicationInfo);

            emitter.onNext(entity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after both success and a caught failure, so flatMap does not wait forever on this
        // package.
        emitter.onComplete();
    }
}
