/*
 * Scans the installed non-system apps and reports progress, the current package, found threats and
 * completion through LiveData. startScanningVirus loads the app list off the main thread and
 * compares it with a whitelist of previously scanned packages. Any app outside that list triggers
 * a CloudScanClient quick scan. Otherwise fakeScan replays saved threat entries for apps that are
 * still installed, stepping every 30 ms. Cloud progress goes through resultHandler, which
 * de-duplicates packages, maps progress into 0–80 and keeps apps scoring 6 or more. Both paths end
 * in scheduleFinish, which animates 80 to 101 over at least one second and then sets
 * scanFinishedData to true.
 */
package com.vellaria.speed.booster.ui.security;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.trustlook.sdk.data.Region;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.info.InstalledAppEntity;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.trustlook.sdk.cloudscan.CloudScanClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SecurityScanViewModel extends AndroidViewModel {
    /**
     * Every update publishes the same virusApps object, so observers hold a live reference to it
     * rather than a snapshot.
     */
    private MutableLiveData<HashMap<String, VirusAppModel>> virusMapData = new MutableLiveData<>();

    private MutableLiveData<String> currentPackageData = new MutableLiveData<>();
    private MutableLiveData<Integer> progressData = new MutableLiveData<>();
    private MutableLiveData<Boolean> scanFinishedData = new MutableLiveData<>();
    private MutableLiveData<Boolean> cloudScanDoneData = new MutableLiveData<>();

    private String resultTitle;
    private String resultDesc;

    private CloudScanClient cloudScanClient;
    private HashMap<String, VirusAppModel> virusApps = new HashMap<>();
    /**
     * Loaded from FeatureFlags only while empty. Each finished cloud scan saves the installed
     * package names as the next scanned list.
     */
    private ArrayList<String> whitelist = new ArrayList<>();
    private List<InstalledAppEntity> installedApps = new ArrayList<>();

    private ValueAnimator fakeScanAnimator;
    /**
     * Reset at each startScanningVirus. Set when any installed app is missing from the whitelist.
     */
    private boolean needsCloudScan = false;
    /**
     * Stays true until the first cloud progress callback, and the handler skips progress updates
     * while it is true.
     */
    private boolean firstResult = true;
    /**
     * Set only by doCloudScan. On the replay path it holds an earlier scan's time or zero, which
     * makes scheduleFinish fall to its 1000 ms floor.
     */
    private long scanStartTime;

    @Inject
    public SecurityScanViewModel(@NonNull App application) {
        super(application);

        // The handler uses the Looper of the thread that constructs the view model. Its tmpMap
        // records the packages already reported during the current scan.
        resultHandler = new Handler(new Handler.Callback() {
            HashMap<String, String> tmpMap = new HashMap<>();

            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Message 0 carries one scanned app, with the total number of apps in arg2.
                if (msg.what == 0) {
                    int total = msg.arg2;
                    com.trustlook.sdk.data.AppInfo appInfo = (com.trustlook.sdk.data.AppInfo) msg.obj;
                    if (!tmpMap.containsKey(appInfo.getPackageName())) {
                        tmpMap.put(appInfo.getPackageName(), appInfo.getAppName());
                        currentPackageData.setValue(appInfo.getPackageName());
                        if (!firstResult) {
                            // For example, 50 distinct packages out of a total of 200 give
                            // 50*80/200 = 20. The value is published only when it exceeds
                            // progressBase, the point where the startup animation stopped, so the
                            // bar never moves backwards.
                            int progress = tmpMap.size() * 80 / total;
                            if (progress > progressBase) {
                                progressData.setValue(progress);
                            }
                        }

                    }

                    // An app with score 6 or more is recorded even when PackageManager cannot find
                    // it. In that case it simply has no ApplicationInfo attached. The map is saved
                    // each time, so later replays can reuse it.
                    if (appInfo.getScore() >= 6) {
                        VirusAppModel model = VirusAppModel.create(appInfo);
                        try {

                            PackageManager packageManager = getApplication().getPackageManager();
                            ApplicationInfo info = packageManager.getApplicationInfo(appInfo.getPackageName(), PackageManager.GET_META_DATA);
                            model.setApplicationInfo(info);

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        virusApps.put(appInfo.getPackageName(), model);
                        virusMapData.setValue(virusApps);
                        FeatureFlags.saveVirusApps(virusApps);
                    }
                } else if (msg.what == 1) {
                    // Message 1 is the completion sent by onScanFinished. The installed package
                    // list is saved as the scanned list on an IO thread.
                    DebugLog.logD("zzz scan handler msg = 1, finish");
                    tmpMap.clear();
                    FeatureFlags.markScanFinished();
                    scheduleFinish();
                    if (installedApps != null && installedApps.size() > 0) {
                        Observable.fromIterable(installedApps)
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .map(InstalledAppEntity::getPackageName)
                                .toList()
                                .subscribe(FeatureFlags::saveScannedPackages);
                    }
                } else if (msg.what == 2) {
                    // Messages 2 and 3 only reset the de-duplication map.
                    tmpMap.clear();
                } else if (msg.what == 3) {
                    DebugLog.logD("zzz scan handler msg = 3");
                    tmpMap.clear();
                }

                return true;
            }
        });

    }

    /**
     * Created anew by each startScanningVirus call and disposed in onCleared.
     */
    private CompositeDisposable scanDisposable;
    /**
     * Minimum gap between delivered progress messages, in uptime milliseconds.
     */
    private final long updateIntervalMs = 100;
    private long lastUpdateTime = 0;
    private Handler resultHandler;
    /**
     * Progress value captured when the first cloud result arrives. The handler drops any computed
     * progress at or below it.
     */
    private int progressBase = 0;


    /**
     * The finish animation ends at 101, and values are clamped so that at most 100 is published.
     */
    private void updateFakeProgress(ValueAnimator animator) {
        int progress = (int) animator.getAnimatedValue();
        if (progress > 100) {
            progress = 100;
        }
        progressData.setValue(progress);
    }

    private void notifyFakeScanDone() {
        scanFinishedData.setValue(true);
    }

    /**
     * Progress is (cnt+1)*80/max, so with max 100 and cnt 49 it shows 40. Ticks beyond the number
     * of installed apps only advance progress: with 30 apps, ticks 30 to 99 change nothing else.
     * When a replayed threat matches, the current ApplicationInfo is attached to it before it is
     * published.
     */
    private void addFakeScanResult(int max, HashMap<String, VirusAppModel> threatMap, Long cnt) throws Exception {

        int progress = (int) ((cnt + 1) * 80 / max);
        progressData.setValue(progress);

        if (cnt >= installedApps.size()) {
            return;
        }

        InstalledAppEntity ai = installedApps.get(cnt.intValue());
        String pkgName = ai.getPackageName();
        currentPackageData.setValue(pkgName);

        if (threatMap.containsKey(pkgName)) {
            VirusAppModel model = threatMap.get(pkgName);
            if (null != model) {
                model.setApplicationInfo(ai.getApplicationInfo());
            }
            virusApps.put(pkgName, model);
            virusMapData.postValue(virusApps);
        }
    }


    /**
     * Called when the replay ticks complete, mirroring what message 1 does for a cloud scan.
     */
    private void finishScan() throws Exception {
        FeatureFlags.markScanFinished();
        scheduleFinish();
    }

    private void updateScanProgress(ValueAnimator animator) {
        int progress = (int) animator.getAnimatedValue();
        progressData.setValue(progress);
    }

    /**
     * The loop stops at the first app not in the whitelist. The match ignores case, and an empty
     * package name never matches, which forces a cloud scan. An empty app list leaves
     * needsCloudScan false and leads to the replay.
     */
    private void onInstalledAppsLoaded(List<InstalledAppEntity> apps) throws Exception {
        //try to see whether we need cloud service
        for (InstalledAppEntity app : apps) {
            String packageName = app.getPackageName();
            boolean hit = false;
            for (String ski : whitelist) {
                if (!TextUtils.isEmpty(packageName) && packageName.equalsIgnoreCase(ski)) {
                    hit = true;
                    break;
                }
            }

            if (!hit) {
                needsCloudScan = true;
                break;
            }

        }

        installedApps = new ArrayList<>(apps);

        if (needsCloudScan) {
            doCloudScan();
        } else {
            fakeScan();
        }
    }

    /**
     * While the cloud scan has not yet returned a first result, progress creeps from 0 to 15 over
     * 10 seconds. onScanProgress cancels this at the first result.
     */
    private void startFakeProgress() {
        firstResult = true;
        fakeScanAnimator = ValueAnimator.ofInt(0, 15);
        fakeScanAnimator.addUpdateListener(this::updateScanProgress);
        fakeScanAnimator.setDuration(10 * 1000);
        fakeScanAnimator.start();
    }

    /**
     * Animates progress from 80 to 101 over the given duration and marks the scan finished when
     * the animation ends.
     */
    private void animateToFinish(long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(80, 101);
        animator.addUpdateListener(this::updateFakeProgress);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scanFinishedData.setValue(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Posts a true completion after the delay through a new Handler on the calling thread's
     * Looper.
     */
    void notifyFakeScanDoneDelayed(int delay) {

        Handler handler = new Handler();
        handler.postDelayed(this::notifyFakeScanDone, delay);
    }

    /**
     * A first saved entry with both name and package null sends the scan to the cloud instead.
     * Saved threats are reduced to the ones still installed. The tick count is at least 100, so
     * with 30 ms spacing the last tick comes at 99*30 = 2970 ms or later.
     */
    private void fakeScan() {
        DebugLog.logD("zzz fakeScan");
        HashMap<String, VirusAppModel> map = new HashMap<>();
        ArrayList<VirusAppModel> fakeThreatApps = FeatureFlags.getVirusApps();
        if (fakeThreatApps != null && fakeThreatApps.size() > 0) {

            if (fakeThreatApps.get(0).getName() == null && fakeThreatApps.get(0).getPackageName() == null) {
                doCloudScan();
                return;
            }

            Observable.fromIterable(fakeThreatApps)
                    .filter(k -> PackageUtils.isAppInstalled(App.getInstance(), k.getPackageName()))
                    .toMap(VirusAppModel::getPackageName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(m -> {
                        map.clear();
                        map.putAll(m);
                    });
        }
        int max = Math.max(100, installedApps.size());
        virusApps.clear();
        Observable.intervalRange(0, max, 0, 30, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(cnt -> addFakeScanResult(max, map, cnt))
                .doOnComplete(this::finishScan)
                .subscribe();
    }

    /**
     * Aims for a total of 5 seconds since scanStartTime, with a floor of 1 second. For example, a
     * start 3.2 s ago gives 1800 ms, and a start 7 s ago gives -2000, which is raised to 1000.
     */
    private void scheduleFinish() {
        long seconds = 5 * 1000 - (System.currentTimeMillis() - scanStartTime);
        seconds = Math.max(1000, seconds);

        animateToFinish(seconds);
    }

    /**
     * Keeps packages whose name is non-null, that lack FLAG_SYSTEM and that are not the app's own
     * package. Duplicates are removed by package name.
     */
    private Observable<List<InstalledAppEntity>> loadInstalledUserApps() {
        return Observable.fromIterable(getApplication().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA))
                .filter(packageInfo -> {
                    String pkg = packageInfo.packageName;
                    return (pkg != null
                            && ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                            && !pkg.equals("cm.clean.master.cleaner.booster.cpu.cooler"));
                })
                .distinct(packageInfo -> packageInfo.packageName)
                .map(pi -> new InstalledAppEntity(pi.packageName, pi.applicationInfo.name))
                .toList()
                .toObservable();
    }


    LiveData<Integer> getProgressData() {
        return progressData;
    }

    LiveData<Boolean> getCloudScanDoneData() {
        return cloudScanDoneData;
    }

    LiveData<Boolean> getScanFinishedData() {
        return scanFinishedData;
    }

    LiveData<HashMap<String, VirusAppModel>> getVirusMapData() {
        return virusMapData;
    }

    /**
     * The whitelist is read from storage only while it is empty, so once loaded it stays for the
     * life of this view model.
     */
    void startScanningVirus() {
        DebugLog.logD("zzz->startScanningVirus");
        AnalyticsUtils.logEvent("StartScanVirus");

        scanDisposable = new CompositeDisposable();
        //need to refresh whitelist
        if (whitelist == null || whitelist.size() == 0) {
            whitelist = FeatureFlags.getScannedPackages();
        }
        if (whitelist == null) {
            whitelist = new ArrayList<>();
        }

        needsCloudScan = false;

        scanDisposable.add(loadInstalledUserApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInstalledAppsLoaded));
    }


    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    /**
     * Removes pending handler messages and nulls the handler. Cloud callbacks check it for null
     * and drop their results after this point.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        // release
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
            resultHandler = null;
        }
        scanDisposable = null;
    }

    /**
     * Stops only the 0–15 startup animation. The finish animation is separate and keeps running.
     */
    public void cancelFakeProgress() {
        if (fakeScanAnimator != null) {
            fakeScanAnimator.cancel();
        }
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    /**
     * Cancels the quick scan and drops the client, so a second call does nothing.
     */
    void cancelCloudScan() {
        if (cloudScanClient != null) {
            cloudScanClient.cancelQuickScan();
            cloudScanClient = null;
        }

    }

    /**
     * Builds a client with 30-second connection and socket timeouts, clears earlier threats,
     * records the start time and starts the startup progress animation before the scan begins.
     */
    void doCloudScan() {
        DebugLog.logD("zzz doScanVirus");

        cloudScanClient = new CloudScanClient.Builder(getApplication())
                .setRegion(Region.INTL)
                .setConnectionTimeout(30 * 1000)
                .setSocketTimeout(30 * 1000)
                .build();

        progressData.setValue(0);

        virusApps.clear();
        scanStartTime = System.currentTimeMillis();

        startFakeProgress();

        AnalyticsUtils.logEvent("doScanVirus");
        lastUpdateTime = SystemClock.uptimeMillis();

        cloudScanClient.startQuickScan(new com.trustlook.sdk.cloudscan.CloudScanListener() {

            @Override
            public void onScanCanceled() {
                cloudScanDoneData.setValue(true);
                if (resultHandler != null) {
                    resultHandler.removeMessages(3);
                }
            }

            @Override
            public void onScanError(int i, String error) {
                DebugLog.logD("zzz", "onScanError: " + i + ", error = " + error);

                if (resultHandler != null) {
                    resultHandler.removeMessages(3);
                }
                scanFinishedData.setValue(false);
            }

            @Override
            public void onScanFinished(List<com.trustlook.sdk.data.AppInfo> list) {
                if (resultHandler != null) {
                    resultHandler.removeMessages(3);

                    // Message 1 is queued at lastUpdateTime + 2100, which is never earlier than
                    // any progress message deferred so far. Messages with equal times stay in
                    // order, so completion is handled after them.
                    Message msg = resultHandler.obtainMessage(1, list);
                    resultHandler.sendMessageAtTime(msg, lastUpdateTime + updateIntervalMs + (2 * 1000));
                }
            }

            @Override
            public void onScanInterrupt() {
                cloudScanDoneData.setValue(true);
                if (resultHandler != null) {
                    resultHandler.removeMessages(3);
                }
            }

            @Override
            public void onScanProgress(int cur, int total, com.trustlook.sdk.data.AppInfo appInfo) {
                try {
                    // On the first result the startup animation stops, and its last value becomes
                    // progressBase.
                    if (firstResult) {
                        firstResult = false;
                        cancelFakeProgress();
                        progressBase = progressData.getValue();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                long curTime = SystemClock.uptimeMillis();

                if (resultHandler == null) return;

                Message msg = resultHandler.obtainMessage(0, appInfo);
                msg.arg1 = cur;
                msg.arg2 = total;

                // Throttles progress messages. If 100 ms have passed since the last send, the
                // message goes now. Otherwise it is queued 2100 ms after lastUpdateTime, and
                // lastUpdateTime moves on by 100. For example, with last 1000 and now 1050, the
                // message is queued for 3100 and last becomes 1100; a call at 1080 is then queued
                // for 3200.
                if (curTime - lastUpdateTime >= updateIntervalMs) {
                    lastUpdateTime = curTime;
                    msg.sendToTarget();
                } else {
                    resultHandler.sendMessageAtTime(msg, lastUpdateTime + updateIntervalMs + (2 * 1000));
                    lastUpdateTime += updateIntervalMs;
                }
            }

            @Override
            public void onScanStarted() {

            }

        });
    }

    /**
     * The value is the package name of the app currently being scanned.
     */
    LiveData<String> getCurrentPackageData() {
        return currentPackageData;
    }

    private void noop() {

    }
}
