/*
 * Holds the views of the fragment_lottie_scanning layout: three Lottie animation views, a Toolbar
 * and two CustomTextView fields, with no bindable variables. Static inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing root
 * through ViewDataBinding.bind. Overloads without a component use the app-wide default from
 * DataBindingUtil.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentLottieScanningBinding extends ViewDataBinding {
  /**
   * These animation views come from the Lottie library; this binding never starts or stops them,
   * so the code holding the binding must do so.
   */
  @NonNull
  public final LottieAnimationView lottieCpu;

  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final LottieAnimationView lottieSnow;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the six views; the
   * three LottieAnimationView parameters come first and must not be reordered.
   */
  protected FragmentLottieScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieCpu, LottieAnimationView lottieScan,
      LottieAnimationView lottieSnow, Toolbar toolBar, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieCpu = lottieCpu;
    this.lottieScan = lottieScan;
    this.lottieSnow = lottieSnow;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentLottieScanningBinding>inflateInternal(inflater, R.layout.fragment_lottie_scanning, null, false, component);
  }

  @NonNull
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the returned binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentLottieScanningBinding>inflateInternal(inflater, R.layout.fragment_lottie_scanning, root, attachToRoot, component);
  }

  public static FragmentLottieScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLottieScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_lottie_scanning inflation; the result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentLottieScanningBinding)bind(component, view, R.layout.fragment_lottie_scanning);
  }
}
