/*
 * Holds final references to the views of the fragment_cpu_info layout and declares no data binding
 * variables, so it serves only to hand those views to calling code. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a root that
 * was already inflated through ViewDataBinding.bind. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentCpuInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCpuDetail;

  /**
   * Typed as the app's ChartDotView, and the text fields as CustomTextView, so callers reach those
   * classes' own methods without a cast.
   */
  @NonNull
  public final ChartDotView chartCpuUsage;

  @NonNull
  public final FrameLayout lottieIcon;

  @NonNull
  public final RelativeLayout lyCpu;

  @NonNull
  public final LinearLayout lyTitles;

  @NonNull
  public final RelativeLayout lyUsage;

  @NonNull
  public final FrameLayout lyUsageChart;

  @NonNull
  public final CustomTextView tvClockRange;

  @NonNull
  public final CustomTextView tvCores;

  @NonNull
  public final CustomTextView tvCpuModel;

  @NonNull
  public final CustomTextView tvCpuUsage;

  @NonNull
  public final CustomTextView tvDetails;

  @NonNull
  public final CustomTextView tvUsage;

  @NonNull
  public final ImageView viewFan;

  /**
   * Stores each view in the order given; _localFieldCount and the component pass straight to
   * ViewDataBinding. Neighbouring parameters often share a type, so the argument order must follow
   * the field order.
   */
  protected FragmentCpuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCpuDetail, ChartDotView chartCpuUsage, FrameLayout lottieIcon,
      RelativeLayout lyCpu, LinearLayout lyTitles, RelativeLayout lyUsage,
      FrameLayout lyUsageChart, CustomTextView tvClockRange, CustomTextView tvCores,
      CustomTextView tvCpuModel, CustomTextView tvCpuUsage, CustomTextView tvDetails,
      CustomTextView tvUsage, ImageView viewFan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCpuDetail = btnCpuDetail;
    this.chartCpuUsage = chartCpuUsage;
    this.lottieIcon = lottieIcon;
    this.lyCpu = lyCpu;
    this.lyTitles = lyTitles;
    this.lyUsage = lyUsage;
    this.lyUsageChart = lyUsageChart;
    this.tvClockRange = tvClockRange;
    this.tvCores = tvCores;
    this.tvCpuModel = tvCpuModel;
    this.tvCpuUsage = tvCpuUsage;
    this.tvDetails = tvDetails;
    this.tvUsage = tvUsage;
    this.viewFan = viewFan;
  }

  @NonNull
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached; the caller must add it to
    // a container itself.
    return ViewDataBinding.<FragmentCpuInfoBinding>inflateInternal(inflater, R.layout.fragment_cpu_info, null, false, component);
  }

  @NonNull
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater read the root element's layout
    // parameters against root without adding the view to it.
    return ViewDataBinding.<FragmentCpuInfoBinding>inflateInternal(inflater, R.layout.fragment_cpu_info, root, attachToRoot, component);
  }

  public static FragmentCpuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_cpu_info inflation; the generic result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentCpuInfoBinding)bind(component, view, R.layout.fragment_cpu_info);
  }
}
