/*
 * Abstract holder for the optimize result screen's views: ad containers, toolbar, result texts and
 * six tip texts. A subclass passes each view to the protected constructor, which stores it in a
 * public final field. The static inflate and bind methods are the entry points: overloads without
 * a component fill in DataBindingUtil's default component, and every path ends in inflateInternal
 * or bind with R.layout.fragment_optimize_result.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentOptimizeResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adPage;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FrameLayout cpuCoolerTips;

  @NonNull
  public final FrameLayout cpuInfoContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvResultTitle;

  @NonNull
  public final CustomTextView tvTipDesc1;

  @NonNull
  public final CustomTextView tvTipDesc2;

  @NonNull
  public final CustomTextView tvTipDesc3;

  @NonNull
  public final CustomTextView tvTipDesc4;

  @NonNull
  public final CustomTextView tvTipDesc5;

  @NonNull
  public final CustomTextView tvTipDesc6;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final CustomTextView tvToolBarTitle;

  /**
   * Each view is stored under the field of the same name, so a subclass must pass the views in
   * exactly this parameter order.
   */
  protected FragmentOptimizeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout adPage, CustomTextView btnOk, FrameLayout cpuCoolerTips,
      FrameLayout cpuInfoContainer, Toolbar toolBar, LinearLayout topInfo,
      CustomTextView tvResultDesc, CustomTextView tvResultTitle, CustomTextView tvTipDesc1,
      CustomTextView tvTipDesc2, CustomTextView tvTipDesc3, CustomTextView tvTipDesc4,
      CustomTextView tvTipDesc5, CustomTextView tvTipDesc6, CustomTextView tvTipTitle,
      CustomTextView tvToolBarTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adPage = adPage;
    this.btnOk = btnOk;
    this.cpuCoolerTips = cpuCoolerTips;
    this.cpuInfoContainer = cpuInfoContainer;
    this.toolBar = toolBar;
    this.topInfo = topInfo;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTitle = tvResultTitle;
    this.tvTipDesc1 = tvTipDesc1;
    this.tvTipDesc2 = tvTipDesc2;
    this.tvTipDesc3 = tvTipDesc3;
    this.tvTipDesc4 = tvTipDesc4;
    this.tvTipDesc5 = tvTipDesc5;
    this.tvTipDesc6 = tvTipDesc6;
    this.tvTipTitle = tvTipTitle;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not added to any view group and the
    // caller must attach it.
    return ViewDataBinding.<FragmentOptimizeResultBinding>inflateInternal(inflater, R.layout.fragment_optimize_result, null, false, component);
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout parameters; attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<FragmentOptimizeResultBinding>inflateInternal(inflater, R.layout.fragment_optimize_result, parent, attachToParent, component);
  }

  public static FragmentOptimizeResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimizeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (FragmentOptimizeResultBinding)bind(component, view, R.layout.fragment_optimize_result);
  }
}
