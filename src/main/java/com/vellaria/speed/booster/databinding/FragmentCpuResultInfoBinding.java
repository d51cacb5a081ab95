/*
 * Gives typed access to the fragment_cpu_result_info layout. It holds fourteen views as final
 * fields, including an ArcProgress, a LinearLayout, three RelativeLayouts and several text views,
 * and offers static factories that inflate the layout or bind an existing root view. No bindable
 * variable is declared, so callers get an instance from a factory and fill the views directly
 * through these fields. The deprecated overloads take an explicit binding component, while the
 * others use the default one.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.ArcProgress;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentCpuResultInfoBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout cpusContainer;

  @androidx.annotation.NonNull
  public final RelativeLayout lyClockInfo;

  @androidx.annotation.NonNull
  public final RelativeLayout lyCores;

  @androidx.annotation.NonNull
  public final RelativeLayout lyCpuModel;

  @androidx.annotation.NonNull
  public final ArcProgress progressCpu;

  @androidx.annotation.NonNull
  public final CustomTextView tvClockRange;

  @androidx.annotation.NonNull
  public final CustomTextView tvClockRangeTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCores;

  @androidx.annotation.NonNull
  public final CustomTextView tvCoresTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpu;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpuModel;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpuTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpuUsage;

  @androidx.annotation.NonNull
  public final FrameLayout viewLeft;

  /**
   * Views are assigned strictly in parameter order. Whoever calls this constructor must keep that
   * order, because swapping two CustomTextView arguments would still compile but would put each
   * value in the wrong place on screen.
   */
  protected FragmentCpuResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cpusContainer, RelativeLayout lyClockInfo, RelativeLayout lyCores,
      RelativeLayout lyCpuModel, ArcProgress progressCpu, CustomTextView tvClockRange,
      CustomTextView tvClockRangeTitle, CustomTextView tvCores, CustomTextView tvCoresTitle,
      CustomTextView tvCpu, CustomTextView tvCpuModel, CustomTextView tvCpuTitle,
      CustomTextView tvCpuUsage, FrameLayout viewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpusContainer = cpusContainer;
    this.lyClockInfo = lyClockInfo;
    this.lyCores = lyCores;
    this.lyCpuModel = lyCpuModel;
    this.progressCpu = progressCpu;
    this.tvClockRange = tvClockRange;
    this.tvClockRangeTitle = tvClockRangeTitle;
    this.tvCores = tvCores;
    this.tvCoresTitle = tvCoresTitle;
    this.tvCpu = tvCpu;
    this.tvCpuModel = tvCpuModel;
    this.tvCpuTitle = tvCpuTitle;
    this.tvCpuUsage = tvCpuUsage;
    this.viewLeft = viewLeft;
  }

  /**
   * Fills in the default binding component. root supplies layout parameters, and attachToRoot
   * decides whether the inflated tree is also added to it.
   */
  @androidx.annotation.NonNull
  public static FragmentCpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentCpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates fragment_cpu_result_info and returns the binding made for its root
    // view. The component is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cpu_result_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cpu_result_info, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from fragment_cpu_result_info. It relies on
   * the default component.
   */
  public static FragmentCpuResultInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpuResultInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view is the root of fragment_cpu_result_info, because
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (FragmentCpuResultInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cpu_result_info);
  }
}
