/*
 * Holds one core's sampled clock rates and turns them into display strings and a load percentage;
 * all values are fixed at construction, so a fresh sample needs a new object.
 */
package com.vellaria.speed.booster.model;

import java.util.Locale;

/**
 * Clock rates of one CPU core, in MHz (the kernel's cpufreq files give kHz).
 */
public class CpuCoreInfoModel {

    private final int coreId;
    private final long currentFrequency;
    private final long minFrequency;
    private final long maxFrequency;

    public CpuCoreInfoModel(int coreId, long currentFrequency, long minFrequency, long maxFrequency) {
        this.coreId = coreId;
        this.currentFrequency = currentFrequency;
        this.minFrequency = minFrequency;
        this.maxFrequency = maxFrequency;
    }

    public int getCoreId() {
        return coreId;
    }

    public long getCurrentFrequency() {
        return currentFrequency;
    }

    public long getMinFrequency() {
        return minFrequency;
    }

    public long getMaxFrequency() {
        return maxFrequency;
    }

    public String getCurrentFrequencyText() {
        return formatFrequency(currentFrequency);
    }

    public String getMinFrequencyText() {
        return formatFrequency(minFrequency);
    }

    public String getMaxFrequencyText() {
        return formatFrequency(maxFrequency);
    }

    /**
     * Current over maximum clock as a whole percent, 0 when the maximum is unknown.
     */
    public int getUsage() {
        // A zero or negative maximum is treated as unknown, which also avoids a divide by zero.
        if (maxFrequency <= 0) {
            return 0;
        }
        // Multiplies before dividing so integer math keeps precision: 1200 of 2400 gives 120000 /
        // 2400 = 50.
        return (int) (currentFrequency * 100 / maxFrequency);
    }

    /**
     * 300 gives "300MHz", 2400 gives "2.4GHz".
     */
    private static String formatFrequency(long mHz) {
        if (mHz >= 1000) {
            // Divides as float so 2400 gives 2.4 rather than 2; the default locale may print a
            // comma, as in 2,4GHz.
            return String.format(Locale.getDefault(), "%.1fGHz", mHz / 1000f);
        }
        return String.format(Locale.getDefault(), "%dMHz", mHz);
    }
}
