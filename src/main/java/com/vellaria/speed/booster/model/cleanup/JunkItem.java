package com.vellaria.speed.booster.model.cleanup;

/**
 * One finding of the junk scan: a junk file or folder, a group of known junk paths, an APK
 * file, or an app whose cache can be cleared.
 */
public interface JunkItem {
}
