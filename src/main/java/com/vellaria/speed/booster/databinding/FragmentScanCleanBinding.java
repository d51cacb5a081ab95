/*
 * Binds the fragment_scan_clean layout: a LinearLayout header, a RecyclerView, a toolbar, and
 * CustomTextView and TextView fields for title, sizes and a clean button. It also carries one
 * bindable variable, cleanItem, of type CleanScanFragment.ScanActionListener. The factory
 * overloads converge on the deprecated forms that take a component, filling in DataBindingUtil's
 * default component otherwise. The listener is the only value a caller pushes in. setCleanItem is
 * abstract, so a concrete subclass decides how the listener reaches the views, and getCleanItem
 * returns null until it is stored.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.clean.CleanScanFragment;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentScanCleanBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnClean;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvSizeDesc;

  @NonNull
  public final TextView tvSizeUnit;

  @NonNull
  public final TextView tvSumSize;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected CleanScanFragment.ScanActionListener cleanItem;

  /**
   * The listener is not a constructor argument, so it starts as null.
   */
  protected FragmentScanCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnClean, LinearLayout lyHeader, RecyclerView recyclerView, Toolbar toolBar,
      CustomTextView tvSizeDesc, TextView tvSizeUnit, TextView tvSumSize, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvSizeDesc = tvSizeDesc;
    this.tvSizeUnit = tvSizeUnit;
    this.tvSumSize = tvSumSize;
    this.tvTitle = tvTitle;
  }

  public static FragmentScanCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_scan_clean.
    return (FragmentScanCleanBinding)bind(component, view, R.layout.fragment_scan_clean);
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanCleanBinding)inflateInternal(inflater, R.layout.fragment_scan_clean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is returned unattached.
    return (FragmentScanCleanBinding)inflateInternal(inflater, R.layout.fragment_scan_clean, null, false, component);
  }

  @Nullable
  public CleanScanFragment.ScanActionListener getCleanItem() {
    // Returns the field as it stands: null until a subclass stores a listener in it.
    return cleanItem;
  }

  /**
   * A concrete binding must implement this; the annotation allows null.
   */
  public abstract void setCleanItem(@Nullable CleanScanFragment.ScanActionListener cleanItem);
}
