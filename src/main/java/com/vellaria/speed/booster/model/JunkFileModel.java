/*
 * An immutable pair of a type code and a path that the junk scan emits for each file or folder it
 * finds; it has public final fields and no getters.
 */
package com.vellaria.speed.booster.model;

import com.vellaria.speed.booster.model.cleanup.JunkItem;

/**
 * A junk file or folder. The type is 20 for logs, 21 for caches and temp files, 22 for
 * thumbnails and 23 for empty folders.
 */
public class JunkFileModel implements JunkItem {

    public final int type;
    public final String path;

    public JunkFileModel(int type, String path) {
        this.type = type;
        this.path = path;
    }
}
