/*
 * Gives typed access to the view_battery_optimize layout. It holds a CircleProgressBar, an
 * ImageView and two number text views as final fields, and offers static factories that inflate
 * the layout or bind an existing root. No bindable variable is declared, so callers update the
 * progress, icon and counts directly through these fields once they have an instance.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ViewBatteryOptimizeBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CircleProgressBar circleProgressBar;

  @androidx.annotation.NonNull
  public final ImageView imgIcon;

  @androidx.annotation.NonNull
  public final CustomTextView txtCurrentNum;

  @androidx.annotation.NonNull
  public final CustomTextView txtTotalNum;

  /**
   * Fields are assigned in parameter order. txtCurrentNum and txtTotalNum share a type, so
   * swapping those two arguments would compile and show each count in the other's place.
   */
  protected ViewBatteryOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgressBar, ImageView imgIcon, CustomTextView txtCurrentNum,
      CustomTextView txtTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.imgIcon = imgIcon;
    this.txtCurrentNum = txtCurrentNum;
    this.txtTotalNum = txtTotalNum;
  }

  /**
   * Fills in the default binding component. root supplies layout parameters, and attachToRoot
   * decides whether the tree is also added to it.
   */
  @androidx.annotation.NonNull
  public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates view_battery_optimize and returns the binding made for its root
    // view. The component is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_battery_optimize, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_battery_optimize, null, false, component);
  }

  public static ViewBatteryOptimizeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBatteryOptimizeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for the root view of view_battery_optimize, because ViewDataBinding.bind
    // resolves the binding from that layout id.
    return (ViewBatteryOptimizeBinding)ViewDataBinding.bind(component, view, R.layout.view_battery_optimize);
  }
}
