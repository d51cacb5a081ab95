/*
 * Base for scanned files, keeping a path and a byte size in public mutable fields that subclasses
 * and callers may change directly.
 */
package com.vellaria.speed.booster.model.file;

import java.io.File;

/**
 * A file found by a scan: its path and its size in bytes.
 */
public abstract class FileModel {

    public String path;
    public long size;

    protected FileModel(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    /**
     * The last path segment, so "/sdcard/Movies/a.mp4" gives "a.mp4".
     */
    public String getName() {
        // Builds a File on each call only to split the path; nothing touches the disk.
        return new File(path).getName();
    }

    public long size() {
        return size;
    }
}
