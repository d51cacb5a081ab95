/*
 * Holds only the nested handler interface that a file list's layout binds to; the outer type
 * declares no methods.
 */
package com.vellaria.speed.booster.ui.appmanager;

/**
 * A screen that lists files with select-all and clean buttons, such as the APK files tab.
 */
public interface CleanFilesHost {

    /**
     * Handlers passed to the data-binding layout of the file list.
     */
    interface CleanFilesModel {
        void onCheckAll();

        void onClean();
    }
}
