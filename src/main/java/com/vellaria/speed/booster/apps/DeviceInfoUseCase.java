/*
 * Exposes /proc/cpuinfo lookups as cold observables. Each subscription opens the file again, scans
 * it line by line and emits at most one (key, value) pair before completing. Read errors are
 * printed, not passed on, so they never reach the subscriber's onError.
 */
package com.vellaria.speed.booster.apps;

import android.util.Pair;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads fields of /proc/cpuinfo, whose lines look like "Hardware : Qualcomm Technologies".
 */
public class DeviceInfoUseCase {

    /**
     * Emits (key, value) for the first line whose name equals key, ignoring case, then completes.
     * Completes without an item when no line matches or the file can't be read.
     */
    public static Observable<Pair<String, String>> readCpuInfo(String key) {
        return Observable.create(emitter -> {
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int colon = line.indexOf(':');
                    // colon > 0 skips lines with no colon or with one at the start. For "Hardware
                    // : X", the name "Hardware" matches the key "hardware" and the value is "X".
                    if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(key)) {
                        emitter.onNext(new Pair<>(key, line.substring(colon + 1).trim()));
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onComplete();
        });
    }
}
