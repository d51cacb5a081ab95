package com.vellaria.speed.booster.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The app's functions: 0 junk clean, 1 memory boost, 2 CPU cooler, 3 battery, 4 app manager,
 * 7 photo clean, 10 notification clean, 11 game box, 13 virus scan.
 */
@IntDef({0, 1, 2, 3, 4, 7, 10, 11, 13})
@Retention(RetentionPolicy.SOURCE)
public @interface FunctionType {
}
