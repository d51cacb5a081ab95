/*
 * Loads the app picker list in the background. execute wraps loadApps in an Observable, runs it on
 * the ThreadExecutor and hands the list to the observer on the PostExecutionThread. loadApps reads
 * the package set from the notification clean settings once and walks every installed application.
 * It drops system apps and this app, ticks each row by membership in that set, and sorts the rows
 * case-insensitively by name. Each call to execute starts a separate load, and nothing is cached
 * between calls.
 */
package com.vellaria.speed.booster.repository;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Lists the installed non-system apps for the notification cleaner's app picker, sorted by name.
 * An app is selected when the cleaner takes its notifications. The list is built on the
 * ThreadExecutor and delivered on the PostExecutionThread.
 */
public class NotificationAppsRepository {

    private final App app;
    private final AppSettings settings;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    @Inject
    public NotificationAppsRepository(App app, AppSettings settings, ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        this.app = app;
        this.settings = settings;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Starts a new load; params is not used.
     */
    public void execute(DisposableObserver<List<AppItem>> observer, Object params) {
        // The caller keeps the observer and can dispose it to drop a result it no longer needs.
        Observable.fromCallable(this::loadApps)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer);
    }

    private List<AppItem> loadApps() {
        PackageManager pm = app.getPackageManager();
        // Read once per load, so a change to the settings during the load is not seen; a null set
        // leaves every row unticked.
        Set<String> allowedPackages = settings.notificationCleanSettings.getAllowedPackages().getValue();
        List<AppItem> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(app.getPackageName())) {
                continue;
            }
            AppItem item = new AppItem(info.loadLabel(pm).toString(), null, null, info.packageName, null, 0, 0);
            item.setApplicationInfo(info);
            item.setSelected(allowedPackages != null && allowedPackages.contains(info.packageName));
            apps.add(item);
        }
        // compareToIgnoreCase puts "alpha" before "Beta", which a plain compareTo would reverse
        // because upper case sorts first.
        Collections.sort(apps, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
        return apps;
    }
}
