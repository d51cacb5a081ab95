/*
 * Exposes the 23 id-bearing views of the fragment_scan_memory layout as public final fields. Those
 * views include a header, a chart group with a ChartDotView and an axis ConstraintLayout, a
 * RoundCornerProgressBar, a RecyclerView, a NativeView, text labels and a got-it button. The bind
 * and inflate overloads all end in one of two ViewDataBinding calls carrying the
 * fragment_scan_memory layout id. The overloads without a component argument substitute
 * DataBindingUtil's default component. No field is set or observed after construction.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.RoundCornerProgressBar;

public abstract class FragmentScanMemoryBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomTextView btnGotIt;

  @androidx.annotation.NonNull
  public final ChartDotView chartRamUsage;

  @androidx.annotation.NonNull
  public final ImageView imgTag;

  @androidx.annotation.NonNull
  public final RelativeLayout lyChart;

  @androidx.annotation.NonNull
  public final ConstraintLayout lyChartAxis;

  @androidx.annotation.NonNull
  public final ConstraintLayout lyHeader;

  @androidx.annotation.NonNull
  public final LinearLayout lyNotificationToggle;

  @androidx.annotation.NonNull
  public final LinearLayout lyRunningAppNum;

  @androidx.annotation.NonNull
  public final NativeView nativeView;

  @androidx.annotation.NonNull
  public final RoundCornerProgressBar progressRam;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Toolbar toolBar;

  @androidx.annotation.NonNull
  public final CustomTextView tvAppsNum;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent0;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent100;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent25;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent50;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent75;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvRa;

  @androidx.annotation.NonNull
  public final CustomTextView tvRam;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  @androidx.annotation.NonNull
  public final View viewDivider;

  /**
   * Parameters follow field declaration order, which puts tvPercent100 before tvPercent25. Ten
   * parameters share the CustomTextView type, so passing views in numeric order would compile yet
   * bind the 100 label to the tvPercent25 field.
   */
  protected FragmentScanMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnGotIt, ChartDotView chartRamUsage, ImageView imgTag, RelativeLayout lyChart,
      ConstraintLayout lyChartAxis, ConstraintLayout lyHeader, LinearLayout lyNotificationToggle,
      LinearLayout lyRunningAppNum, NativeView nativeView, RoundCornerProgressBar progressRam,
      RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvAppsNum,
      CustomTextView tvPercent, CustomTextView tvPercent0, CustomTextView tvPercent100,
      CustomTextView tvPercent25, CustomTextView tvPercent50, CustomTextView tvPercent75,
      AppCompatTextView tvRa, CustomTextView tvRam, CustomTextView tvTitle, View viewDivider) {
    // The base class is initialised with the component, root and observed-field count before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.chartRamUsage = chartRamUsage;
    this.imgTag = imgTag;
    this.lyChart = lyChart;
    this.lyChartAxis = lyChartAxis;
    this.lyHeader = lyHeader;
    this.lyNotificationToggle = lyNotificationToggle;
    this.lyRunningAppNum = lyRunningAppNum;
    this.nativeView = nativeView;
    this.progressRam = progressRam;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAppsNum = tvAppsNum;
    this.tvPercent = tvPercent;
    this.tvPercent0 = tvPercent0;
    this.tvPercent100 = tvPercent100;
    this.tvPercent25 = tvPercent25;
    this.tvPercent50 = tvPercent50;
    this.tvPercent75 = tvPercent75;
    this.tvRa = tvRa;
    this.tvRam = tvRam;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public static FragmentScanMemoryBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanMemoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for fragment_scan_memory on the given view through ViewDataBinding.bind
    // and casts it to this type.
    return (FragmentScanMemoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_scan_memory);
  }

  @androidx.annotation.NonNull
  public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FragmentScanMemoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_memory, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and no attachment, the inflated root is returned on its own, and its root
    // layout parameters are not applied.
    return (FragmentScanMemoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_memory, null, false, component);
  }
}
