// Stand-in for the Trustlook cloud-scan SDK's scan listener (com.trustlook.sdk.cloudscan). Every
// call arrives on the main thread: onScanStarted first, then onScanProgress once per app, and
// last exactly one of onScanFinished, onScanCanceled or onScanError. onScanInterrupt is never
// called by the stand-in, which has no connection to lose.
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

public abstract class CloudScanListener {

    public abstract void onScanStarted();

    /**
     * current counts from 1 to total.
     */
    public abstract void onScanProgress(int current, int total, AppInfo appInfo);

    /**
     * Every scanned app, in scan order, with its score.
     */
    public abstract void onScanFinished(List<AppInfo> results);

    public abstract void onScanCanceled();

    public abstract void onScanError(int errorCode, String message);

    public abstract void onScanInterrupt();
}
