/*
 * Holds final references to the views of the fragment_scan_security layout: containers, three
 * Lottie animation views, a RecyclerView, a DashProgressView, a Toolbar and many text fields, with
 * no bindable variables. Code that uses the binding reaches the screen's parts through these
 * fields instead of looking views up by id. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated root through
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.DashProgressView;
import com.vellaria.speed.booster.view.StrokeTextView;

public abstract class FragmentScanSecurityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgContainer;

  /**
   * btnResolve is a CustomTextView and btnRetry a FrameLayout, so a click listener attaches to
   * those views directly rather than to a Button.
   */
  @NonNull
  public final CustomTextView btnResolve;

  @NonNull
  public final FrameLayout btnRetry;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivScanBar;

  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Three Lottie views from the Lottie library; this class never plays them, so the owning code
   * controls each animation.
   */
  @NonNull
  public final LottieAnimationView lottieGuard;

  @NonNull
  public final LottieAnimationView lottieGuardRed;

  @NonNull
  public final LottieAnimationView lottieRisk;

  @NonNull
  public final RelativeLayout lyRiskHeader;

  @NonNull
  public final LinearLayout lyRunningAppNum;

  @NonNull
  public final ConstraintLayout lySafe;

  @NonNull
  public final FrameLayout lyScanContainer;

  /**
   * Typed as the app's DashProgressView, not a platform ProgressBar, so progress is set through
   * that class's own methods.
   */
  @NonNull
  public final DashProgressView pbScanning;

  /**
   * Nothing in this binding sets an adapter or layout manager; the using code must supply both
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout riskContentContainer;

  @NonNull
  public final RelativeLayout rlRiskContainer;

  @NonNull
  public final ConstraintLayout rlScanContainer;

  @NonNull
  public final RelativeLayout scanTipsContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvAppsNum;

  @NonNull
  public final CustomTextView tvDesc;

  /**
   * tvPercent and tvScanning are StrokeTextView, while the other text fields are CustomTextView.
   */
  @NonNull
  public final StrokeTextView tvPercent;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final StrokeTextView tvScanning;

  @NonNull
  public final CustomTextView tvScanningPkgName;

  @NonNull
  public final CustomTextView tvSumVirus;

  @NonNull
  public final CustomTextView tvSumVirusNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVirusScan;

  @NonNull
  public final View viewSpace;

  /**
   * Takes the 31 views sorted by field name, the same order as the assignments below; runs of
   * parameters such as the three LottieAnimationView or the CustomTextView fields share a type, so
   * a swapped argument would compile.
   */
  protected FragmentScanSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bgContainer, CustomTextView btnResolve,
      FrameLayout btnRetry, ImageView ivGuard, ImageView ivScanBar, RelativeLayout llRoot,
      LottieAnimationView lottieGuard, LottieAnimationView lottieGuardRed,
      LottieAnimationView lottieRisk, RelativeLayout lyRiskHeader, LinearLayout lyRunningAppNum,
      ConstraintLayout lySafe, FrameLayout lyScanContainer, DashProgressView pbScanning,
      RecyclerView recyclerView, RelativeLayout riskContentContainer,
      RelativeLayout rlRiskContainer, ConstraintLayout rlScanContainer,
      RelativeLayout scanTipsContainer, Toolbar toolBar, CustomTextView tvAppsNum,
      CustomTextView tvDesc, StrokeTextView tvPercent, CustomTextView tvProgress,
      StrokeTextView tvScanning, CustomTextView tvScanningPkgName, CustomTextView tvSumVirus,
      CustomTextView tvSumVirusNote, CustomTextView tvTitle, CustomTextView tvVirusScan,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.btnResolve = btnResolve;
    this.btnRetry = btnRetry;
    this.ivGuard = ivGuard;
    this.ivScanBar = ivScanBar;
    this.llRoot = llRoot;
    this.lottieGuard = lottieGuard;
    this.lottieGuardRed = lottieGuardRed;
    this.lottieRisk = lottieRisk;
    this.lyRiskHeader = lyRiskHeader;
    this.lyRunningAppNum = lyRunningAppNum;
    this.lySafe = lySafe;
    this.lyScanContainer = lyScanContainer;
    this.pbScanning = pbScanning;
    this.recyclerView = recyclerView;
    this.riskContentContainer = riskContentContainer;
    this.rlRiskContainer = rlRiskContainer;
    this.rlScanContainer = rlScanContainer;
    this.scanTipsContainer = scanTipsContainer;
    this.toolBar = toolBar;
    this.tvAppsNum = tvAppsNum;
    this.tvDesc = tvDesc;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvScanning = tvScanning;
    this.tvScanningPkgName = tvScanningPkgName;
    this.tvSumVirus = tvSumVirus;
    this.tvSumVirusNote = tvSumVirusNote;
    this.tvTitle = tvTitle;
    this.tvVirusScan = tvVirusScan;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentScanSecurityBinding>inflateInternal(inflater, R.layout.fragment_scan_security, null, false, component);
  }

  @NonNull
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root; the returned binding still wraps the layout's
    // own root view.
    return ViewDataBinding.<FragmentScanSecurityBinding>inflateInternal(inflater, R.layout.fragment_scan_security, root, attachToRoot, component);
  }

  public static FragmentScanSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_scan_security inflation; the generic binding from
    // ViewDataBinding.bind is cast to this type.
    return (FragmentScanSecurityBinding)bind(component, view, R.layout.fragment_scan_security);
  }
}
