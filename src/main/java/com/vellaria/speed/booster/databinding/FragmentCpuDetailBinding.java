/*
 * Declares the abstract binding for the fragment_cpu_detail layout as thirty-one non-null final
 * view fields: text and image views, linear, relative and frame layouts, a CardView, a
 * ChartDotView, a Toolbar and a NativeView. It holds no variables or listeners. A concrete
 * subclass passes the mapped views to the protected constructor, which stores each one once. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_cpu_detail layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentCpuDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnGotIt;

  @NonNull
  public final CardView btnInfo;

  @NonNull
  public final LinearLayout btnTips;

  @NonNull
  public final ChartDotView chartCpuUsage;

  @NonNull
  public final LinearLayout chartsContainer;

  @NonNull
  public final LinearLayout cpusContainer;

  @NonNull
  public final ImageView ivCoreIcon1;

  @NonNull
  public final ImageView ivCoreIcon2;

  @NonNull
  public final ImageView ivCoreIcon3;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FrameLayout lottieIcon;

  @NonNull
  public final RelativeLayout lyClockInfo;

  @NonNull
  public final RelativeLayout lyCores;

  @NonNull
  public final RelativeLayout lyCpuModel;

  @NonNull
  public final RelativeLayout lyRecommend;

  @NonNull
  public final LinearLayout lyTitles;

  @NonNull
  public final RelativeLayout lyUsage;

  @NonNull
  public final FrameLayout lyUsageChart;

  /**
   * Set from the constructor parameter nativeView. Its type comes from the com.vellaria.ad.view
   * package, not the platform.
   */
  @NonNull
  public final NativeView nativeAdView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvClockRange;

  @NonNull
  public final CustomTextView tvClockRangeTitle;

  @NonNull
  public final CustomTextView tvCores;

  @NonNull
  public final CustomTextView tvCoresTitle;

  @NonNull
  public final CustomTextView tvCpuModel;

  @NonNull
  public final CustomTextView tvCpuTitle;

  @NonNull
  public final CustomTextView tvCpuUsage;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUsage;

  /**
   * Filled from the last constructor parameter, viewFan, so a subclass must pass it after tvUsage.
   */
  @NonNull
  public final ImageView ivViewFan;

  /**
   * Arguments are positional: iv1 to iv3 go to ivCoreIcon1 to ivCoreIcon3, nativeView goes to
   * nativeAdView, and the last one, viewFan, goes to ivViewFan. Many parameters share a type, so
   * swapping two CustomTextViews or two RelativeLayouts still compiles but binds the wrong views.
   */
  protected FragmentCpuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnGotIt, CardView btnInfo, LinearLayout btnTips,
      ChartDotView chartCpuUsage, LinearLayout chartsContainer, LinearLayout cpusContainer,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivTip,
      FrameLayout lottieIcon, RelativeLayout lyClockInfo, RelativeLayout lyCores,
      RelativeLayout lyCpuModel, RelativeLayout lyRecommend, LinearLayout lyTitles,
      RelativeLayout lyUsage, FrameLayout lyUsageChart, NativeView nativeView, Toolbar toolBar,
      CustomTextView tvClockRange, CustomTextView tvClockRangeTitle, CustomTextView tvCores,
      CustomTextView tvCoresTitle, CustomTextView tvCpuModel, CustomTextView tvCpuTitle,
      CustomTextView tvCpuUsage, CustomTextView tvTips, CustomTextView tvTitle,
      CustomTextView tvUsage, ImageView viewFan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.btnInfo = btnInfo;
    this.btnTips = btnTips;
    this.chartCpuUsage = chartCpuUsage;
    this.chartsContainer = chartsContainer;
    this.cpusContainer = cpusContainer;
    this.ivCoreIcon1 = iv1;
    this.ivCoreIcon2 = iv2;
    this.ivCoreIcon3 = iv3;
    this.ivTip = ivTip;
    this.lottieIcon = lottieIcon;
    this.lyClockInfo = lyClockInfo;
    this.lyCores = lyCores;
    this.lyCpuModel = lyCpuModel;
    this.lyRecommend = lyRecommend;
    this.lyTitles = lyTitles;
    this.lyUsage = lyUsage;
    this.lyUsageChart = lyUsageChart;
    this.nativeAdView = nativeView;
    this.toolBar = toolBar;
    this.tvClockRange = tvClockRange;
    this.tvClockRangeTitle = tvClockRangeTitle;
    this.tvCores = tvCores;
    this.tvCoresTitle = tvCoresTitle;
    this.tvCpuModel = tvCpuModel;
    this.tvCpuTitle = tvCpuTitle;
    this.tvCpuUsage = tvCpuUsage;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
    this.ivViewFan = viewFan;
  }

  @NonNull
  public static FragmentCpuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component. attachToRoot
    // decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal, and the layout id selects the concrete
    // binding that comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cpu_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cpu_detail, null, false, component);
  }

  public static FragmentCpuDetailBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of an already inflated fragment_cpu_detail
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (FragmentCpuDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cpu_detail);
  }
}
