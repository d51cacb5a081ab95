/*
 * Abstract holder for one CPU speed row: a ColorProgressView plus texts for the CPU index and its
 * speed. A subclass passes the three views to the protected constructor, which keeps them in
 * public final fields. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and end in inflateInternal or bind with R.layout.view_item_cpu_speed.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.ColorProgressView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ViewItemCpuSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressView progressBar;

  @NonNull
  public final CustomTextView tvCpuIndex;

  @NonNull
  public final CustomTextView tvSpeed;

  /**
   * Views are assigned in parameter order, so a subclass must pass progressBar, tvCpuIndex and
   * tvSpeed in that order.
   */
  protected ViewItemCpuSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressView progressBar, CustomTextView tvCpuIndex, CustomTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvCpuIndex = tvCpuIndex;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached, and the caller must add it to a container.
    return ViewDataBinding.<ViewItemCpuSpeedBinding>inflateInternal(inflater, R.layout.view_item_cpu_speed, null, false, component);
  }

  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent lets the row take its layout parameters from it; attachToParent decides
    // whether it is also added.
    return ViewDataBinding.<ViewItemCpuSpeedBinding>inflateInternal(inflater, R.layout.view_item_cpu_speed, parent, attachToParent, component);
  }

  public static ViewItemCpuSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCpuSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated row under this layout id and casts it to this
    // type.
    return (ViewItemCpuSpeedBinding)bind(component, view, R.layout.view_item_cpu_speed);
  }
}
