/*
 * Gives typed access to the fragment_scan_cpu layout, whose ten views include a toolbar, a header
 * RelativeLayout, a LinearLayout for the running-app count, a RecyclerView, a divider and five
 * CustomTextViews. Those text views are a cool-down button, temperature, unit, note and title. The
 * class also holds one bindable handler of type CpuFragment.CpuCallback. This abstract class
 * stores the views and returns the handler through getHandler, while a concrete subclass
 * implements setHandler. Instances come from inflate overloads that end in inflateInternal with
 * the layout id, or from bind on an existing view.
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

import com.vellaria.speed.booster.ui.cpu.CpuFragment;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ScanCpuBinding extends ViewDataBinding {

  /**
   * Typed as a CustomTextView although it is used as a button, so it shares a type with the four
   * text fields below.
   */
  @NonNull
  public final CustomTextView btnCoolDown;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final LinearLayout runningAppNumLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CustomTextView tempText;
  @NonNull
  public final CustomTextView tempNoteText;
  @NonNull
  public final CustomTextView tempUnitText;
  @NonNull
  public final CustomTextView titleText;
  /**
   * Declared as a plain View, so it accepts whatever view type the layout places at this id.
   */
  @NonNull
  public final View dividerView;

  @Bindable
  protected CpuFragment.CpuCallback handler;

  protected ScanCpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCoolDown, RelativeLayout lyHeader, LinearLayout lyRunningAppNum,
      RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvTemp,
      CustomTextView tvTempNote, CustomTextView tvTempUnit, CustomTextView tvTitle, View viewDivide) {
    // Views arrive in the order cool-down button, header, running-app layout, RecyclerView,
    // toolbar, temperature, note, unit, title, divider. The five CustomTextViews can be swapped
    // among themselves without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoolDown = btnCoolDown;
    this.headerLayout = lyHeader;
    this.runningAppNumLayout = lyRunningAppNum;
    this.recyclerView = recyclerView;
    this.toolbar = toolBar;
    this.tempText = tvTemp;
    this.tempNoteText = tvTempNote;
    this.tempUnitText = tvTempUnit;
    this.titleText = tvTitle;
    this.dividerView = viewDivide;
  }

  /**
   * Abstract, so the concrete binding decides how the callback reaches the layout's views.
   */
  public abstract void setHandler(@Nullable CpuFragment.CpuCallback handler);

  @Nullable
  public CpuFragment.CpuCallback getHandler() {
    return handler;
  }

  @NonNull
  public static ScanCpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in inflateInternal with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters and receives the view only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_cpu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_cpu, null, false, component);
  }

  public static ScanCpuBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanCpuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_scan_cpu, so the binding found is of this
    // type.
    return (ScanCpuBinding)ViewDataBinding.bind(component, view, R.layout.fragment_scan_cpu);
  }
}
