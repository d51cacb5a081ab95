package com.vellaria.speed.booster.rx.filter;

import android.content.pm.ApplicationInfo;

import io.reactivex.functions.Predicate;

/**
 * Acts as an RxJava Predicate that passes an ApplicationInfo only when the FLAG_SYSTEM bit is set
 * in its flags, so in a filter operator it keeps system apps and drops user-installed ones.
 */
public class SystemAppFilter implements Predicate<ApplicationInfo> {

    @Override
    public boolean test(ApplicationInfo applicationInfo) throws Exception {
        int mask = ApplicationInfo.FLAG_SYSTEM;
        // Masks out a single bit, so any other flags that are set, such as
        // FLAG_UPDATED_SYSTEM_APP, do not affect the result.
        if ((applicationInfo.flags & mask) != 0) {
            return true;
        }
        return false;
    }
}
