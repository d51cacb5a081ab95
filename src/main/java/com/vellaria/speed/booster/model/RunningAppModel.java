/*
 * Adds a memory size to the selectable app row that boost lists show; it is set after construction
 * and stays 0 until a setter or mapper fills it.
 */
package com.vellaria.speed.booster.model;

/**
 * A running app with the private memory its processes hold, in bytes.
 */
public class RunningAppModel extends SelectableAppModel {

    private long memorySize;

    public RunningAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }
}
