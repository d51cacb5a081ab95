/*
 * Holds the views of the clean optimize panel: a container, a scanning area, a description, the
 * package name being scanned, and a size value with its unit in a separate text. The static
 * inflate and bind methods inflate view_clean_optimize or attach to a view built from it; each
 * short overload fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that does the work. A concrete binding finds the views and hands them to the protected
 * constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ViewCleanOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final FrameLayout imgScanning;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvScanningPkgName;

  /**
   * tvSize and tvSizeUnit are separate views, so a number and its unit are set as two separate
   * texts.
   */
  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeUnit;

  protected ViewCleanOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frm, FrameLayout imgScanning, CustomTextView tvDesc,
      CustomTextView tvScanningPkgName, TextView tvSize, TextView tvSizeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter frm lands in the field frame; every other parameter goes to the field of the
    // same name.
    this.frame = frm;
    this.imgScanning = imgScanning;
    this.tvDesc = tvDesc;
    this.tvScanningPkgName = tvScanningPkgName;
    this.tvSize = tvSize;
    this.tvSizeUnit = tvSizeUnit;
  }

  @NonNull
  public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCleanOptimizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_clean_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return (ViewCleanOptimizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_clean_optimize, null, false, component);
  }

  public static ViewCleanOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCleanOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of a layout built from view_clean_optimize; the result is cast to this
    // binding type.
    return (ViewCleanOptimizeBinding)ViewDataBinding.bind(component, view, R.layout.view_clean_optimize);
  }
}
