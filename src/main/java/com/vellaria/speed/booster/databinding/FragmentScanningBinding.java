/*
 * Gives typed access to the fragment_scanning layout. It holds a FrameLayout, two ImageViews and
 * one text view as final fields, and offers static factories that inflate the layout or bind an
 * existing root. No bindable variable exists, so callers drive the images and the description text
 * through the fields directly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentScanningBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final ImageView imgScanning;

  @androidx.annotation.NonNull
  public final ImageView imgScanningFan;

  @androidx.annotation.NonNull
  public final CustomTextView tvDesc;

  protected FragmentScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm, ImageView imgScanning, ImageView imgScanningFan,
      CustomTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named frm but is stored in the frameLayout field.
    this.frameLayout = frm;
    this.imgScanning = imgScanning;
    this.imgScanningFan = imgScanningFan;
    this.tvDesc = tvDesc;
  }

  /**
   * Fills in the default binding component. root supplies layout parameters, and attachToRoot
   * decides whether the tree is also added to it.
   */
  @androidx.annotation.NonNull
  public static FragmentScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates fragment_scanning and returns the binding made for its root view.
    // The component is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scanning, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scanning, null, false, component);
  }

  public static FragmentScanningBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanningBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for the root view of a fragment_scanning layout, because
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (FragmentScanningBinding)ViewDataBinding.bind(component, view, R.layout.fragment_scanning);
  }
}
