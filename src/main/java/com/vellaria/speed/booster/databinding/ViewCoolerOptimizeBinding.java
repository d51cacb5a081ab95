/*
 * Holds the fan and snow image views of the cooler optimize layout as public final fields, with no
 * bindable variables. The inflate overloads create the layout from a LayoutInflater, and bind
 * wraps an existing view; both resolve through ViewDataBinding with R.layout.view_cooler_optimize.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), so every path ends
 * in the two component-taking methods. Any change to these views is done by callers through the
 * fields.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class ViewCoolerOptimizeBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imgFanLeaf;

  @androidx.annotation.NonNull
  public final ImageView imgLeafRound;

  @androidx.annotation.NonNull
  public final RelativeLayout lySnow;

  @androidx.annotation.NonNull
  public final ImageView snow1;

  @androidx.annotation.NonNull
  public final ImageView snow2;

  /**
   * Receives the five views already found in the layout and stores them; _localFieldCount is
   * passed on to the base class.
   */
  protected ViewCoolerOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFanLeaf, ImageView imgLeafRound, RelativeLayout lySnow, ImageView snow1,
      ImageView snow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFanLeaf = imgFanLeaf;
    this.imgLeafRound = imgLeafRound;
    this.lySnow = lySnow;
    this.snow1 = snow1;
    this.snow2 = snow2;
  }

  @androidx.annotation.NonNull
  public static ViewCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Both the root and the no-root inflate paths end in inflateInternal with this layout id.
    return ViewDataBinding.<ViewCoolerOptimizeBinding>inflateInternal(inflater, R.layout.view_cooler_optimize, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with false yields a detached view without parent layout params.
    return ViewDataBinding.<ViewCoolerOptimizeBinding>inflateInternal(inflater, R.layout.view_cooler_optimize, null, false, component);
  }

  public static ViewCoolerOptimizeBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an inflated view of this layout using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoolerOptimizeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind result is cast to this type for the view_cooler_optimize layout.
    return (ViewCoolerOptimizeBinding)bind(component, view, R.layout.view_cooler_optimize);
  }
}
