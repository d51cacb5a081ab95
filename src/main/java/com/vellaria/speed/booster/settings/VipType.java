package com.vellaria.speed.booster.settings;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The purchased level AppSettings keeps: 0 none, 1 ads removed.
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface VipType {
}
