/*
 * Single-method callback that receives one value of type T.
 */
package com.vellaria.speed.booster.ui.common;

@FunctionalInterface
public interface ValueCallback<T> {
    public void accept(T value);
}
