/*
 * Gives typed access to the device overview screen, built from R.layout.fragment_device_overview:
 * detail buttons, a RAM usage chart with its axis labels, containers for battery, CPU, memory,
 * storage and camera rows, a scroll view and a NativeView. No bindable variable is declared, so
 * this binding has no model setter or getter and only exposes views. Three fields are themselves
 * ViewInfoOverviewBinding objects for included layouts, not plain views. Instances come from
 * inflate or bind, which route through ViewDataBinding helpers to the constructor, where each
 * reference is stored once in a final field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentDeviceOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBatteryDetails;

  @NonNull
  public final LinearLayout btnCpuDetails;

  @NonNull
  public final CustomTextView btnGetCamPermission;

  @NonNull
  public final CustomTextView btnMemoryDetails;

  /**
   * Chart view of type ChartDotView; lyChartAxis and the tvPercent labels are separate fields, so
   * changing the chart's scale does not update them.
   */
  @NonNull
  public final ChartDotView chartRamUsage;

  @NonNull
  public final LinearLayout lyBatteryInfo;

  @NonNull
  public final LinearLayout lyBatteryInfoItems;

  @NonNull
  public final LinearLayout lyCameraInfo;

  @NonNull
  public final LinearLayout lyCameraSwitch;

  /**
   * The only ConstraintLayout among the containers; the rest are LinearLayout, so code that treats
   * them uniformly must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout lyChartAxis;

  @NonNull
  public final LinearLayout lyCpuInfo;

  @NonNull
  public final LinearLayout lyCpuInfoItems;

  /**
   * A nested binding, not a View; reach its widgets through its own fields, and use its getRoot
   * for the included layout's root view. The same holds for lyDisplayInfo and lySystemInfo.
   */
  @NonNull
  public final ViewInfoOverviewBinding lyDeviceInfo;

  @NonNull
  public final ViewInfoOverviewBinding lyDisplayInfo;

  @NonNull
  public final LinearLayout lyFrontCameraInfoItems;

  @NonNull
  public final LinearLayout lyMemoryInfo;

  @NonNull
  public final LinearLayout lyRearCameraInfoItems;

  @NonNull
  public final LinearLayout lyStorageInfoItems;

  @NonNull
  public final ViewInfoOverviewBinding lySystemInfo;

  /**
   * Comes from the com.vellaria.ad.view package rather than this app's view package.
   */
  @NonNull
  public final NativeView nativeView;

  /**
   * NestedScrollView wrapping the scrolling content of the screen.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * segmentBack and segmentFront are CustomTextView fields alongside lyCameraSwitch.
   */
  @NonNull
  public final CustomTextView segmentBack;

  @NonNull
  public final CustomTextView segmentFront;

  /**
   * One of five text views named for 0, 25, 50, 75 and 100 percent; their declaration and
   * constructor order is 0, 100, 25, 50, 75, because the names sort as strings, not by value.
   */
  @NonNull
  public final CustomTextView tvPercent0;

  @NonNull
  public final CustomTextView tvPercent100;

  @NonNull
  public final CustomTextView tvPercent25;

  @NonNull
  public final CustomTextView tvPercent50;

  @NonNull
  public final CustomTextView tvPercent75;

  @NonNull
  public final CustomTextView tvRamUsage;

  /**
   * The 29 view arguments follow alphabetical field order. For example tvPercent100 comes before
   * tvPercent25, and lyDeviceInfo, a binding, sits between plain layouts. A positional caller that
   * reorders them will mis-assign views of the same type without any compile error.
   */
  protected FragmentDeviceOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBatteryDetails, LinearLayout btnCpuDetails,
      CustomTextView btnGetCamPermission, CustomTextView btnMemoryDetails,
      ChartDotView chartRamUsage, LinearLayout lyBatteryInfo, LinearLayout lyBatteryInfoItems,
      LinearLayout lyCameraInfo, LinearLayout lyCameraSwitch, ConstraintLayout lyChartAxis,
      LinearLayout lyCpuInfo, LinearLayout lyCpuInfoItems, ViewInfoOverviewBinding lyDeviceInfo,
      ViewInfoOverviewBinding lyDisplayInfo, LinearLayout lyFrontCameraInfoItems,
      LinearLayout lyMemoryInfo, LinearLayout lyRearCameraInfoItems,
      LinearLayout lyStorageInfoItems, ViewInfoOverviewBinding lySystemInfo,
      NativeView nativeView, NestedScrollView scrollView, CustomTextView segmentBack,
      CustomTextView segmentFront, CustomTextView tvPercent0, CustomTextView tvPercent100,
      CustomTextView tvPercent25, CustomTextView tvPercent50, CustomTextView tvPercent75,
      CustomTextView tvRamUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatteryDetails = btnBatteryDetails;
    this.btnCpuDetails = btnCpuDetails;
    this.btnGetCamPermission = btnGetCamPermission;
    this.btnMemoryDetails = btnMemoryDetails;
    this.chartRamUsage = chartRamUsage;
    this.lyBatteryInfo = lyBatteryInfo;
    this.lyBatteryInfoItems = lyBatteryInfoItems;
    this.lyCameraInfo = lyCameraInfo;
    this.lyCameraSwitch = lyCameraSwitch;
    this.lyChartAxis = lyChartAxis;
    this.lyCpuInfo = lyCpuInfo;
    this.lyCpuInfoItems = lyCpuInfoItems;
    this.lyDeviceInfo = lyDeviceInfo;
    this.lyDisplayInfo = lyDisplayInfo;
    this.lyFrontCameraInfoItems = lyFrontCameraInfoItems;
    this.lyMemoryInfo = lyMemoryInfo;
    this.lyRearCameraInfoItems = lyRearCameraInfoItems;
    this.lyStorageInfoItems = lyStorageInfoItems;
    this.lySystemInfo = lySystemInfo;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.segmentBack = segmentBack;
    this.segmentFront = segmentFront;
    this.tvPercent0 = tvPercent0;
    this.tvPercent100 = tvPercent100;
    this.tvPercent25 = tvPercent25;
    this.tvPercent50 = tvPercent50;
    this.tvPercent75 = tvPercent75;
    this.tvRamUsage = tvRamUsage;
  }

  /**
   * Delegates with DataBindingUtil's default component to the two-argument form, so the views are
   * built with no parent and not attached.
   */
  @NonNull
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; otherwise root may still
   * be supplied so layout parameters can be taken from it.
   */
  @NonNull
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal inflates R.layout.fragment_device_overview with the given
   * component and returns the binding cast to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_overview, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_overview, null, false, component);
  }

  /**
   * Fills in the default component before binding an existing view.
   */
  public static FragmentDeviceOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.fragment_device_overview.
   */
  @Deprecated
  public static FragmentDeviceOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceOverviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device_overview);
  }
}
