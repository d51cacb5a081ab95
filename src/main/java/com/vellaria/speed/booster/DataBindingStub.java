package com.vellaria.speed.booster;

/**
 * Empty class; it exists only to carry this annotation.
 */
@androidx.databinding.e_2
public class DataBindingStub {

}
