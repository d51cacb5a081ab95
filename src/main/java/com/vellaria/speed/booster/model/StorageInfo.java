/*
 * An immutable pair of totals in which used space is derived on each call rather than stored, so
 * 64 GB total with 20 GB free gives 44 GB.
 */
package com.vellaria.speed.booster.model;

/**
 * Total and free bytes of a storage volume or of RAM.
 */
public class StorageInfo {

    public final long total;
    public final long free;

    public StorageInfo(long total, long free) {
        this.total = total;
        this.free = free;
    }

    public long getUsed() {
        return total - free;
    }
}
