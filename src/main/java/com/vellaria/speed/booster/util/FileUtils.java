/*
 * Two file helpers: a recursive byte count over a file or folder tree, and an extension reader
 * based on the last dot of the name.
 */
package com.vellaria.speed.booster.util;

import java.io.File;

public class FileUtils {

    /**
     * Size in bytes; for a folder, the sum of everything inside it. A missing file gives 0.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when a folder can't be read, and such a folder adds nothing to the
        // total.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * The text after the last dot of the name, without the dot: "a.tar.gz" gives "gz", and a
     * name without a dot gives "".
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        // A name that starts with a dot, such as ".nomedia", gives "nomedia".
        return index >= 0 ? name.substring(index + 1) : "";
    }
}
