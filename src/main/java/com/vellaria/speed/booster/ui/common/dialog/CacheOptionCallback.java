package com.vellaria.speed.booster.ui.common.dialog;

/**
 * The two actions of a two-button dialog binding: a() for the first (cancel) label, b() for the
 * second (confirm) label.
 */
public interface CacheOptionCallback {

    void a();

    void b();
}
