/*
 * Classifies a file path as a thumbnail cache entry by lower-casing it and matching folder and
 * suffix patterns.
 */
package com.vellaria.speed.booster.util;

import java.util.Locale;

/**
 * Recognises the thumbnail caches that gallery apps leave on storage.
 */
public class ThumbnailUtils {

    /**
     * True for anything inside a ".thumbnails" folder and for ".thumb"/".thumbnail" files, in any
     * letter case.
     */
    public static boolean isThumbnail(String path) {
        if (path == null) {
            return false;
        }
        // Locale.US keeps the lower-casing the same in every locale. For example,
        // "/sdcard/DCIM/.THUMBNAILS/a.jpg" matches the folder test, while "/x/.thumbnailsX"
        // matches none of the tests.
        String lower = path.toLowerCase(Locale.US);
        return lower.contains("/.thumbnails/")
                || lower.endsWith("/.thumbnails")
                || lower.endsWith(".thumb")
                || lower.endsWith(".thumbnail");
    }
}
