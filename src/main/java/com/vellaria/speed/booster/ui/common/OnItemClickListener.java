/*
 * A one-method callback that an adapter calls with the item of the row the user tapped.
 */
package com.vellaria.speed.booster.ui.common;

/**
 * Receives the item of a tapped list row.
 */
public interface OnItemClickListener<T> {
    void onItemClicked(T item);
}
