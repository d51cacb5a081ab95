/*
 * Samples network usage once a second and exposes two LiveData streams: the per-app list with
 * upload and download speeds, and a total-speed pair from TotalSpeedUseCase. start first loads the
 * app list through NetworkAppsLoader into runningApps. Once loading completes, a one-second
 * interval begins that turns cumulative byte counters into per-tick deltas, using the previous
 * sample for each uid stored in two maps. On Android N and later the counters come from a
 * NetworkStatsManager Wi-Fi summary; on older versions they come from UidTrafficUtils through the
 * three mapping function classes. stop cancels all of this and clears the stored samples.
 */
package com.vellaria.speed.booster.ui.network;

import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.NetworkAppsLoader;
import com.vellaria.speed.booster.apps.TotalSpeedUseCase;
import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.TimeFormatUtils;
import com.vellaria.speed.booster.util.traffic.UidTrafficUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NetworkStatsViewModel extends ViewModel {
    private App app;
    private NetworkAppsLoader runningAppUseCase;

    /**
     * Filled by the loader's observer and copied when polling begins. Every read or write is
     * synchronized on the list itself.
     */
    private final List<NetworkStatsAppModel> runningApps = new ArrayList<>();

    /**
     * Holds the last cumulative byte count for each uid. A uid with no entry has no earlier
     * sample, so its next computed speed is zero.
     */
    private Map<Integer, Long> previousRxBytes = new ArrayMap<>();
    private Map<Integer, Long> previousTxBytes = new ArrayMap<>();

    /**
     * Both streams are written with setValue, which LiveData allows only on the main thread.
     */
    private MutableLiveData<List<NetworkStatsAppModel>> appsData = new MutableLiveData<>();
    private MutableLiveData<Pair<Long, Long>> totalSpeedData = new MutableLiveData<>();

    private Disposable appsDisposable;
    private Disposable totalSpeedDisposable;

    @Inject
    NetworkStatsViewModel(App app, NetworkAppsLoader runningAppUseCase) {
        this.app = app;
        this.runningAppUseCase = runningAppUseCase;
    }


    LiveData<List<NetworkStatsAppModel>> getAppList() {
        return appsData;
    }

    LiveData<Pair<Long, Long>> getTotalSpeed() {
        return totalSpeedData;
    }

    /**
     * When the owner is gone, the loader is disposed entirely rather than just cancelled, and both
     * subscriptions are ended.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }

        if (runningAppUseCase != null)
            runningAppUseCase.dispose();
        cancelTotalSpeedMonitor();
    }

    public void start() {

        // Stopping first ensures that a second start leaves no old interval, loader run or total
        // monitor running alongside the new ones.
        stop();

        runningAppUseCase.execute(new DisposableObserver<NetworkStatsAppModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                synchronized (runningApps) {
                    // Each load starts from an empty list, so apps from an earlier load are not
                    // kept.
                    runningApps.clear();
                }
            }

            @Override
            public void onNext(NetworkStatsAppModel item) {
                synchronized (runningApps) {
                    runningApps.add(item);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            // Polling begins only after the full app list has arrived, and the SDK check chooses
            // the counter source.
            @Override
            public void onComplete() {
                synchronized (runningApps) {
                    if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
                        refreshSpeeds();
                    } else {
                        refreshSpeedsLegacy();
                    }
                }
            }
        }, null);

        // The total-speed monitor starts at once and does not wait for the app list to load.
        startTotalSpeedMonitor();
    }

    /**
     * Stop loading data
     */
    public void stop() {
        cancelTotalSpeedMonitor();

        // Here the loader is only cancelled; disposing it is left to onCleared.
        if (runningAppUseCase != null)
            runningAppUseCase.cancel();
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }
        // Clearing the maps makes the first sample after a restart report zero instead of a delta
        // spanning the stopped period.
        previousRxBytes.clear();
        previousTxBytes.clear();
    }

    private void refreshSpeedsLegacy() {
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }
        synchronized (runningApps) {
            // The interval works on this copy, so a later reload of runningApps does not change
            // the list being polled; the model objects themselves are shared and receive the
            // speeds.
            List<NetworkStatsAppModel> apps = new ArrayList<>(runningApps);

            // On each tick the snapshot replaces the tick value, its speeds are recomputed in
            // place, a "System" row is added when needed, and the list is published.
            appsDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(new IdentityListFunction(apps))
                    .map(new ComputeSpeedFunction(this))
                    .map(new SystemEntryFunction(this))
                    .compose(SchedulerProvider.applySchedulers())
                    .compose(IoSchedulerTransformer.getInstance())
                    .subscribe(new Consumer<List<NetworkStatsAppModel>>() {
                        @Override
                        public void accept(List<NetworkStatsAppModel> data) throws Exception {
                            appsData.setValue(data);
                        }
                    });
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint({"CheckResult", "MissingPermission"})
    private void refreshSpeeds() {
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }
        // With nothing loaded, no polling starts and the list is never published.
        if (runningApps.isEmpty()) return;
        synchronized (runningApps) {
            List<NetworkStatsAppModel> apps = new ArrayList<>(runningApps);
            // The service is looked up once per refresh and captured by the polling chain.
            final NetworkStatsManager networkStatsManager = (NetworkStatsManager) app.getSystemService(Context.NETWORK_STATS_SERVICE);
            appsDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(aLong -> queryTrafficByUid(networkStatsManager, aLong))
                    .map(new Function<Map<Integer, Pair<Long, Long>>, List<NetworkStatsAppModel>>() {
                        @Override
                        public List<NetworkStatsAppModel> apply(Map<Integer, Pair<Long, Long>> traffic) throws Exception {

                            for (NetworkStatsAppModel app : apps) {
                                // The traffic pair is (tx, rx), in the order built by
                                // queryTrafficByUid.
                                Pair<Long, Long> appTraffic = traffic.get(app.getUid());
                                // Speeds are reset first, so an app absent from this sample shows
                                // zero rather than its previous speed.
                                app.setTxSpeed(0);
                                app.setRxSpeed(0);
                                if (appTraffic != null) {
                                    Long prevRx = previousRxBytes.get(app.getUid());
                                    Long prevTx = previousTxBytes.get(app.getUid());

                                    long curRx = appTraffic.second;
                                    long curTx = appTraffic.first;

                                    // For example, a first sample of rxBytes 5000 has no earlier
                                    // value, so the speed is 5000 - 5000 = 0 and 5000 is stored.
                                    // If the next tick reads 7000, the download speed is 2000
                                    // bytes for that one-second tick.
                                    prevRx = prevRx == null ? curRx : prevRx;
                                    prevTx = prevTx == null ? curTx : prevTx;
                                    app.setRxSpeed(curRx - prevRx);
                                    app.setTxSpeed(curTx - prevTx);
                                    previousRxBytes.put(app.getUid(), curRx);
                                    previousTxBytes.put(app.getUid(), curTx);
                                }
                            }

                            return apps;
                        }
                    })
                    .map(new Function<List<NetworkStatsAppModel>, List<NetworkStatsAppModel>>() {
                        @Override
                        public List<NetworkStatsAppModel> apply(List<NetworkStatsAppModel> datas) throws Exception {
                            // A "System" row is used only when no app has both upload and download
                            // above zero; an app active in just one direction still counts as idle
                            // here.
                            boolean isSystemUsage = true;
                            for (NetworkStatsAppModel data : datas) {
                                if (data.getTxSpeed() > 0 && data.getRxSpeed() > 0) {
                                    isSystemUsage = false;
                                    break;
                                }
                            }
                            // Nothing is added until the total-speed monitor has published at
                            // least once.
                            Pair<Long, Long> total = totalSpeedData.getValue();
                            if (isSystemUsage && total != null) {
                                NetworkStatsAppModel systemEntry = new NetworkStatsAppModel("", "System");
                                // The same snapshot list comes back on every tick, so an inserted
                                // row stays in it. When the first row is already "System", it is
                                // reused and only its speeds are refreshed, which keeps ticks from
                                // stacking duplicates.
                                if (!datas.get(0).getAppName().equals("System")) {
                                    datas.add(0, systemEntry);
                                }
                                datas.get(0).setTxSpeed(total.first);
                                datas.get(0).setRxSpeed(total.second);
                            }
                            return datas;
                        }
                    })
                    .compose(SchedulerProvider.applySchedulers())
                    .compose(IoSchedulerTransformer.getInstance())
                    .subscribe(this::publishApps);
        }
    }


    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private Map<Integer, Pair<Long, Long>> queryTrafficByUid(NetworkStatsManager networkStatsManager, Long aLong) throws Exception {
        if (!PermissionUtils.hasUsageAccess(app)) {
            return Collections.emptyMap();
        }
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        // TYPE_WIFI with a null subscriber id limits the query to Wi-Fi traffic.
        NetworkStats stats = networkStatsManager.querySummary(
                ConnectivityManager.TYPE_WIFI,
                null,
                TimeFormatUtils.getMillisOfHour(0),
                System.currentTimeMillis());
        Map<Integer, Pair<Long, Long>> trafficMap = new ArrayMap<>();
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket);
            int uid = bucket.getUid();
            long rxBytes = bucket.getRxBytes();
            long txBytes = bucket.getTxBytes();

            Pair<Long, Long> traffic = trafficMap.get(uid);

            if (traffic == null) {
                trafficMap.put(uid, new Pair<>(txBytes, rxBytes));
            } else {
                long prevTx = traffic.first;
                long prevRx = traffic.second;
                trafficMap.put(uid, new Pair<>(prevTx + txBytes, prevRx + rxBytes));
            }
        }
        // The NetworkStats object is closed after all buckets have been read.
        stats.close();
        return trafficMap;
    }

    /**
     * Used by ComputeSpeedFunction on the pre-N path each tick. It applies the same delta rule to
     * UidTrafficUtils counters and returns the same list, changed in place. Without usage access
     * all speeds stay zero and the stored samples are not updated.
     */
    public List<NetworkStatsAppModel> computeSpeeds(List<NetworkStatsAppModel> apps) throws Exception {
        for (NetworkStatsAppModel app : apps) {
            app.setRxSpeed(0);
            app.setTxSpeed(0);
            if (PermissionUtils.hasUsageAccess(this.app)) {

                int uid = app.getUid();
                long receive = UidTrafficUtils.getUidRxBytes(uid);
                long send = UidTrafficUtils.getUidTxBytes(uid);

                Long prevRx = previousRxBytes.get(uid);
                Long prevTx = previousTxBytes.get(uid);
                prevRx = prevRx == null ? receive : prevRx;
                prevTx = prevTx == null ? send : prevTx;
                long rx = (receive - prevRx);
                long tx = (send - prevTx);
                app.setRxSpeed(rx);
                app.setTxSpeed(tx);
                previousRxBytes.put(uid, receive);
                previousTxBytes.put(uid, send);
            }
        }
        return apps;
    }

    /**
     * Called by SystemEntryFunction. It applies the same rule as the inline stage in
     * refreshSpeeds, and it also inserts the row into an empty list. For example, if every app is
     * at (0, 0) and the total is (300, 1200), the list then starts with "System" showing 300 up
     * and 1200 down.
     */
    public List<NetworkStatsAppModel> addSystemEntry(List<NetworkStatsAppModel> apps) throws Exception {
        // When no app has traffic in both directions, the total speed is shown as a "System" entry
        boolean isSystemUsage = true;
        for (NetworkStatsAppModel data : apps) {
            if (data.getTxSpeed() > 0 && data.getRxSpeed() > 0) {
                isSystemUsage = false;
                break;
            }
        }
        Pair<Long, Long> total = totalSpeedData.getValue();
        if (isSystemUsage && total != null) {
            NetworkStatsAppModel systemEntry = new NetworkStatsAppModel("", "System");
            if (apps.isEmpty() || !apps.get(0).getAppName().equals("System")) {
                apps.add(0, systemEntry);
            }
            apps.get(0).setTxSpeed(total.first);
            apps.get(0).setRxSpeed(total.second);
        }
        return apps;
    }

    private void startTotalSpeedMonitor() {
        // Any earlier subscription is cancelled first, so repeated starts never leave two monitors
        // publishing.
        cancelTotalSpeedMonitor();
        totalSpeedDisposable = TotalSpeedUseCase.observe()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::publishTotalSpeed);
    }

    private void cancelTotalSpeedMonitor() {
        if (totalSpeedDisposable != null && !totalSpeedDisposable.isDisposed()) {
            totalSpeedDisposable.dispose();
            // The field is cleared after disposal so later checks see that no monitor is running.
            totalSpeedDisposable = null;
        }
    }


    private void publishApps(List<NetworkStatsAppModel> apps) throws Exception {
        appsData.setValue(apps);
    }

    private void publishTotalSpeed(Pair<Long, Long> totalSpeed) throws Exception {
        totalSpeedData.setValue(totalSpeed);
    }


}
