/*
 * Binds a row layout, item_battery_usage, holding an icon, a RoundCornerProgressBar and two
 * TextViews for a name and a percentage. The static factories either wrap an existing row view or
 * inflate a new one. The overloads without a component argument add DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding with the
 * item_battery_usage layout id. The class only exposes the views; callers set the icon, text and
 * progress.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.RoundCornerProgressBar;

public abstract class ItemBatteryUsageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imgIcon;

  @androidx.annotation.NonNull
  public final RoundCornerProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvPercent;

  /**
   * The views are assigned in the given order. tvName and tvPercent share a type, so swapping
   * those two arguments compiles but shows each value in the other's view.
   */
  protected ItemBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RoundCornerProgressBar progressBar, TextView tvName, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  public static ItemBatteryUsageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatteryUsageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item_battery_usage layout id to this type.
    return (ItemBatteryUsageBinding)ViewDataBinding.bind(component, view, R.layout.item_battery_usage);
  }

  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the RecyclerView parent with attachToRoot false. The row's layout
    // parameters then resolve against the parent while the RecyclerView attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemBatteryUsageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_usage, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent the row's root layout parameters are dropped, which can change its width
    // or height inside a list.
    return (ItemBatteryUsageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_usage, null, false, component);
  }
}
