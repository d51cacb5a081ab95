/*
 * Holds direct references to the three id-bearing views of the activity_network_stats layout: a
 * FrameLayout container, a Toolbar and a CustomTextView title. Static factories either inflate
 * that layout or wrap a view that is already inflated. Each short overload fills in the default
 * component from DataBindingUtil and forwards to the deprecated overload that takes an explicit
 * component. Only those deprecated overloads call into ViewDataBinding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ActivityNetworkStatsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final Toolbar toolBar;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * Subclasses pass in the views they found by id, and _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityNetworkStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolBar, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  public static ActivityNetworkStatsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkStatsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given view against the
    // activity_network_stats layout id, and the result is cast to this type.
    return (ActivityNetworkStatsBinding)ViewDataBinding.bind(component, view, R.layout.activity_network_stats);
  }

  @androidx.annotation.NonNull
  public static ActivityNetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityNetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the parent and attachToRoot flag through unchanged, so the same LayoutInflater rules
    // apply as for a direct inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityNetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityNetworkStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_stats, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityNetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and layout
    // parameters declared on its root element are not resolved against any parent.
    return (ActivityNetworkStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_stats, null, false, component);
  }
}
