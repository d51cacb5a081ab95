/*
 * Lets lists read an item's tick state without knowing its concrete type.
 */
package com.vellaria.speed.booster.model;

/**
 * An item the user can tick in a list.
 */
public interface Selectable {

    boolean isSelected();
}
