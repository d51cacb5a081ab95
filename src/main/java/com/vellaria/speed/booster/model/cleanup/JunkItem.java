package com.vellaria.speed.booster.model.cleanup;

/**
 * One finding of the junk scan: a junk file or folder, a group of known junk paths, or an APK
 * file.
 */
public interface JunkItem {
}
