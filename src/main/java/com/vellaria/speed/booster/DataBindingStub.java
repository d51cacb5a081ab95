/*
 * Empty class that only carries the androidx data binding BindingBuildInfo annotation.
 */
package com.vellaria.speed.booster;

@androidx.databinding.BindingBuildInfo
public class DataBindingStub {

}
