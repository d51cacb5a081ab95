/*
 * Adds live transfer speeds to an installed-app row. wrap copies an app's identity and
 * ApplicationInfo, and callers then set both speeds with the setters.
 */
package com.vellaria.speed.booster.model;

/**
 * An app in the network monitor with its current upload and download speed, in bytes per second.
 */
public class NetworkStatsAppModel extends InstalledAppModel {

    private long txSpeed;
    private long rxSpeed;

    public NetworkStatsAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    /**
     * Copies name, package and ApplicationInfo; both speeds start at 0.
     */
    public static NetworkStatsAppModel wrap(InstalledAppModel app) {
        // Sizes, last update time and selection are not copied and stay at their defaults.
        NetworkStatsAppModel model = new NetworkStatsAppModel(app.getPackageName(), app.getAppName());
        model.setApplicationInfo(app.getApplicationInfo());
        return model;
    }

    /**
     * The uid traffic is counted under, or -1 for an entry with no ApplicationInfo (the "System"
     * row).
     */
    public int getUid() {
        // Reads the uid from ApplicationInfo on each call, so setting ApplicationInfo later
        // changes the result.
        return getApplicationInfo() != null ? getApplicationInfo().uid : -1;
    }

    public long getTxSpeed() {
        return txSpeed;
    }

    public void setTxSpeed(long txSpeed) {
        this.txSpeed = txSpeed;
    }

    public long getRxSpeed() {
        return rxSpeed;
    }

    public void setRxSpeed(long rxSpeed) {
        this.rxSpeed = rxSpeed;
    }
}
