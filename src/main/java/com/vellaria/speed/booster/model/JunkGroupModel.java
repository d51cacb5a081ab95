/*
 * Pairs a group name from the junk database with its known paths, emitted by the junk scan as one
 * result.
 */
package com.vellaria.speed.booster.model;

import com.vellaria.speed.booster.model.cleanup.JunkItem;

import java.util.List;

/**
 * Known junk paths of one group from the junk database. The scan ends the known paths with a
 * group named "" and no paths.
 */
public class JunkGroupModel implements JunkItem {

    public final String group;
    /**
     * The list is stored by reference, not copied.
     */
    public final List<String> paths;

    public JunkGroupModel(String group, List<String> paths) {
        this.group = group;
        this.paths = paths;
    }
}
