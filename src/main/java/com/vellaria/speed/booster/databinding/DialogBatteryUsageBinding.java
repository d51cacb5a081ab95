/*
 * Abstract binding for the dialog_battery_usage layout that exposes its RecyclerView and header
 * TextView as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The binding created for that layout must therefore be a subclass of this one, or
 * the cast throws. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class DialogBatteryUsageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses pass views already found in the inflated root; this constructor only stores them
   * after the superclass is set up.
   */
  protected DialogBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DialogBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBatteryUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battery_usage, null, false, component);
  }

  @NonNull
  public static DialogBatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBatteryUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battery_usage, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from dialog_battery_usage instead of inflating a new one.
   */
  public static DialogBatteryUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryUsageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBatteryUsageBinding) ViewDataBinding.bind(component, view, R.layout.dialog_battery_usage);
  }
}
