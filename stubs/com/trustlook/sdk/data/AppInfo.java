// Stand-in for the Trustlook cloud-scan SDK's com.trustlook.sdk.data.AppInfo: the result for one
// scanned app. The score runs from 0 (no known threat) to 10; 6 and above count as a threat.
package com.trustlook.sdk.data;

public class AppInfo {

    private final String packageName;
    private final String appName;
    private final int score;

    public AppInfo(String packageName, String appName, int score) {
        this.packageName = packageName;
        this.appName = appName;
        this.score = score;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public int getScore() {
        return score;
    }
}
