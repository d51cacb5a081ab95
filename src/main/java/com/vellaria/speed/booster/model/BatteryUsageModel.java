/*
 * Extends the running-app row with a CPU time so battery lists can sort apps by it, while memory
 * size and selection come from RunningAppModel.
 */
package com.vellaria.speed.booster.model;

import androidx.annotation.NonNull;

/**
 * A running app with the longest CPU time among its processes. The natural order puts the
 * longest process time first.
 */
public class BatteryUsageModel extends RunningAppModel implements Comparable<BatteryUsageModel> {

    private long processTime;

    public BatteryUsageModel(String packageName, String appName) {
        super(packageName, appName);
    }

    public long getProcessTime() {
        return processTime;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    @Override
    public int compareTo(@NonNull BatteryUsageModel o) {
        // The arguments are swapped so larger times sort first, which puts 900 ahead of 300.
        return Long.compare(o.processTime, processTime);
    }
}
