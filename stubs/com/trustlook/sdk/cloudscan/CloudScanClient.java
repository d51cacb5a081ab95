// Stand-in for the Trustlook cloud-scan SDK's com.trustlook.sdk.cloudscan.CloudScanClient. It asks
// no server: a quick scan walks the installed apps without FLAG_SYSTEM and rates each from a local
// threat list, the text file THREAT_LIST_FILE in the app's files dir (Context.getFilesDir()).
// Each line of that file holds a package name, optionally followed by whitespace and a score from
// 0 to 10 (DEFAULT_THREAT_SCORE when left out); blank lines and lines starting with '#' are
// skipped. Apps not on the list score 0. No file means an empty list. A line whose score is not a
// number makes the scan end with onScanError.
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudScanClient {

    public static final String THREAT_LIST_FILE = "cloudscan_threats.txt";
    public static final int DEFAULT_THREAT_SCORE = 8;

    private static final int ERROR_SCAN_FAILED = 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScanTask currentScan;

    private CloudScanClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Scans on a worker thread and reports to the listener on the main thread (see
     * CloudScanListener). A scan still running is canceled first.
     */
    public void startQuickScan(CloudScanListener listener) {
        cancelQuickScan();
        currentScan = new ScanTask(listener);
        new Thread(currentScan, "CloudScanClient").start();
    }

    /**
     * Call on the main thread. The running scan stops, its pending reports are dropped and the
     * listener gets onScanCanceled. Does nothing once the scan has finished.
     */
    public void cancelQuickScan() {
        if (currentScan != null) {
            currentScan.cancel();
            currentScan = null;
        }
    }

    private Map<String, Integer> readThreatList() throws IOException {
        Map<String, Integer> threats = new HashMap<>();
        File file = new File(context.getFilesDir(), THREAT_LIST_FILE);
        if (!file.isFile()) {
            return threats;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+");
                int score = parts.length > 1 ? Integer.parseInt(parts[1]) : DEFAULT_THREAT_SCORE;
                threats.put(parts[0], score);
            }
        }
        return threats;
    }

    private class ScanTask implements Runnable {

        private final CloudScanListener listener;
        // Set on the main thread, where every report checks it, so a report is either delivered
        // or dropped; the worker reads it to stop early.
        private volatile boolean canceled;
        private boolean ended;

        ScanTask(CloudScanListener listener) {
            this.listener = listener;
        }

        void cancel() {
            if (!canceled && !ended) {
                canceled = true;
                listener.onScanCanceled();
            }
        }

        @Override
        public void run() {
            mainHandler.post(() -> {
                if (!canceled) {
                    listener.onScanStarted();
                }
            });
            try {
                Map<String, Integer> threats = readThreatList();
                PackageManager packageManager = context.getPackageManager();
                List<ApplicationInfo> apps = new ArrayList<>();
                for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        apps.add(applicationInfo);
                    }
                }

                int total = apps.size();
                List<AppInfo> results = new ArrayList<>();
                for (int i = 0; i < total; i++) {
                    if (canceled) {
                        return;
                    }
                    ApplicationInfo applicationInfo = apps.get(i);
                    String packageName = applicationInfo.packageName;
                    Integer score = threats.get(packageName);
                    AppInfo appInfo = new AppInfo(packageName,
                            String.valueOf(applicationInfo.loadLabel(packageManager)),
                            score != null ? score : 0);
                    results.add(appInfo);
                    int current = i + 1;
                    mainHandler.post(() -> {
                        if (!canceled) {
                            listener.onScanProgress(current, total, appInfo);
                        }
                    });
                }
                mainHandler.post(() -> {
                    if (!canceled) {
                        ended = true;
                        listener.onScanFinished(results);
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (!canceled) {
                        ended = true;
                        listener.onScanError(ERROR_SCAN_FAILED, String.valueOf(e));
                    }
                });
            }
        }
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        // No server is asked, so the region and the timeouts change nothing.
        public Builder setRegion(Region region) {
            return this;
        }

        public Builder setConnectionTimeout(int timeoutMs) {
            return this;
        }

        public Builder setSocketTimeout(int timeoutMs) {
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(context);
        }
    }
}
