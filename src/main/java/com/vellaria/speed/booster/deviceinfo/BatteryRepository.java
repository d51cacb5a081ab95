/*
 * Reads battery data for the view model: the design capacity, read once through reflection and
 * cached, and the current sticky battery-changed broadcast.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vellaria.speed.booster.App;

import javax.inject.Inject;

public class BatteryRepository {

    private App app;
    /**
     * Cached capacity; 0 means it has not been read yet or the read failed, so a failed read is
     * retried on the next call.
     */
    private double capacity;

    @Inject
    BatteryRepository(App app) {
        this.app = app;
    }

    /**
     * A cached value is returned rounded, e.g. 3000.4 becomes 3000; otherwise the value is read
     * and stored, and 0 is returned if the read failed.
     */
    public long getBatteryCapacity() {
        if (capacity > 0) {
            return Math.round(capacity);
        }

        // PowerProfile is a hidden framework class, so it is read via reflection
        try {
            Object mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(app);

            capacity = ((Double) Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String.class)
                    .invoke(mPowerProfile, "battery.capacity")).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Math.round(capacity);
    }

    public Intent getBatteryIntent() {
        // A null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        return app.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

}
