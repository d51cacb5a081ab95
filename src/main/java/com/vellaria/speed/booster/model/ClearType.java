package com.vellaria.speed.booster.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Sections of the junk clean list: 0 app caches, 1 obsolete APKs, 2 ad caches, 4 temp files,
 * 10 large files.
 */
@IntDef({0, 1, 2, 4, 10})
@Retention(RetentionPolicy.SOURCE)
public @interface ClearType {
}
