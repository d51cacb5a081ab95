/*
 * Exposes the fifteen views of the fragment_clean_scanning layout. These are four DashProgressView
 * bars and four CustomTextView progress fields named after them, a Lottie animation, a toolbar, a
 * frame, and text views for title, description, size and size unit. The static methods either wrap
 * an existing root (bind) or inflate the layout (inflate). Overloads without a component use
 * DataBindingUtil's default component and then call the deprecated form that takes one, which ends
 * in ViewDataBinding with the fragment_clean_scanning id. The constructor only stores references;
 * finding the views is left to a concrete subclass.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.DashProgressView;

public abstract class FragmentCleanScanningBinding extends ViewDataBinding {
  @NonNull
  public final DashProgressView adCacheBar;

  @NonNull
  public final DashProgressView cacheJunkBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView lottieCleanScan;

  @NonNull
  public final DashProgressView residualBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvAdCacheProgress;

  @NonNull
  public final CustomTextView tvCacheJunkProgress;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvResidualProgress;

  @NonNull
  public final CustomTextView tvSize;

  @NonNull
  public final CustomTextView tvSizeUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUselessApkProgress;

  @NonNull
  public final DashProgressView uselessApkBar;

  /**
   * Fifteen view arguments in field order. Several share a type, so a subclass that swaps two
   * DashProgressView or CustomTextView arguments still compiles but binds the wrong view.
   */
  protected FragmentCleanScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashProgressView adCacheBar, DashProgressView cacheJunkBar,
      FrameLayout frm, LottieAnimationView lottieCleanScan, DashProgressView residualBar,
      Toolbar toolBar, CustomTextView tvAdCacheProgress, CustomTextView tvCacheJunkProgress,
      CustomTextView tvDesc, CustomTextView tvResidualProgress, CustomTextView tvSize,
      CustomTextView tvSizeUnit, CustomTextView tvTitle, CustomTextView tvUselessApkProgress,
      DashProgressView uselessApkBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCacheBar = adCacheBar;
    this.cacheJunkBar = cacheJunkBar;
    // The parameter frm is stored as the field frame.
    this.frame = frm;
    this.lottieCleanScan = lottieCleanScan;
    this.residualBar = residualBar;
    this.toolBar = toolBar;
    this.tvAdCacheProgress = tvAdCacheProgress;
    this.tvCacheJunkProgress = tvCacheJunkProgress;
    this.tvDesc = tvDesc;
    this.tvResidualProgress = tvResidualProgress;
    this.tvSize = tvSize;
    this.tvSizeUnit = tvSizeUnit;
    this.tvTitle = tvTitle;
    this.tvUselessApkProgress = tvUselessApkProgress;
    this.uselessApkBar = uselessApkBar;
  }

  public static FragmentCleanScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_clean_scanning inflation.
    return (FragmentCleanScanningBinding)bind(component, view, R.layout.fragment_clean_scanning);
  }

  @NonNull
  public static FragmentCleanScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the root is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCleanScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_clean_scanning and builds the binding for it,
    // which is why the cast holds.
    return (FragmentCleanScanningBinding)inflateInternal(inflater, R.layout.fragment_clean_scanning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCleanScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout_ attributes have no parent to resolve
    // against until the caller adds the view.
    return (FragmentCleanScanningBinding)inflateInternal(inflater, R.layout.fragment_clean_scanning, null, false, component);
  }
}
