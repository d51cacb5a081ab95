package com.vellaria.speed.booster.ui.common.dialog;

/**
 * The two actions of a two-button dialog binding: onCancel for the first label, onConfirm for
 * the second.
 */
public interface CacheOptionCallback {

    void onCancel();

    void onConfirm();
}
