/*
 * Supplies an identity step for app list pipelines: passThroughList returns its argument as is, so
 * chaining it changes neither the list nor its order.
 */
package com.vellaria.speed.booster.apps;

import java.util.List;

/**
 * Holds the list step InstalledAppListPassThroughFunction calls, the list counterpart of
 * InstalledAppsUseCase.passThrough.
 */
public final class AppListUseCase {

    private AppListUseCase() {
    }

    /**
     * Returns the same list instance it receives, unchanged.
     */
    static List passThroughList(List list) throws Exception {
        return list;
    }
}
