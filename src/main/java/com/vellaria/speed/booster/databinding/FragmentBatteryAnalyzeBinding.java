/*
 * Abstract binding for fragment_battery_analyze that holds twelve view references, including two
 * RecyclerViews, a CircleProgressBar, a Toolbar and several CustomTextViews. It also holds a
 * bindable ActionListener callback. A subclass supplies the views through the constructor and
 * implements setBatteryCallback. getBatteryCallback returns mBatteryCallback, which stays null
 * until something assigns it. The static inflate and bind overloads all delegate to
 * ViewDataBinding with the fragment_battery_analyze layout id, pass
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeFragment;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentBatteryAnalyzeBinding extends ViewDataBinding {
  /**
   * One of two RecyclerViews in this layout; callers must pick appRecyclerView or recyclerView by
   * field, since both have the same type.
   */
  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final LinearLayout lyRunningAppNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvAppsNum;

  @NonNull
  public final CustomTextView tvPercent;

  @NonNull
  public final CustomTextView tvTimeLeft;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewDivide;

  @Bindable
  protected BatteryAnalyzeFragment.ActionListener mBatteryCallback;

  /**
   * The views arrive in alphabetical order of field name, so a subclass must cast its binding
   * slots in exactly this sequence; swapping two of the same type would not fail at compile time.
   */
  protected FragmentBatteryAnalyzeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appRecyclerView, CustomTextView btnSave,
      CircleProgressBar circleProgressBar, RelativeLayout lyHeader, LinearLayout lyRunningAppNum,
      RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvAppsNum,
      CustomTextView tvPercent, CustomTextView tvTimeLeft, CustomTextView tvTitle, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRecyclerView = appRecyclerView;
    this.btnSave = btnSave;
    this.circleProgressBar = circleProgressBar;
    this.lyHeader = lyHeader;
    this.lyRunningAppNum = lyRunningAppNum;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAppsNum = tvAppsNum;
    this.tvPercent = tvPercent;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setBatteryCallback(@Nullable BatteryAnalyzeFragment.ActionListener batteryCallback);

  /**
   * Returns null until a callback has been stored.
   */
  @Nullable
  public BatteryAnalyzeFragment.ActionListener getBatteryCallback() {
    return mBatteryCallback;
  }

  @NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBatteryAnalyzeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_analyze, null, false, component);
  }

  @NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBatteryAnalyzeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_analyze, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_battery_analyze, using the default
   * component.
   */
  public static FragmentBatteryAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryAnalyzeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatteryAnalyzeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_battery_analyze);
  }
}
