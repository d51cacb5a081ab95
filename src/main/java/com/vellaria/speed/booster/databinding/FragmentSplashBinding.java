/*
 * Holds the views of the splash screen: two animation views, a logo block, a tips row, a seek bar
 * named progressBar, and two texts. The static inflate and bind methods either inflate
 * fragment_splash or attach to a view already built from it, with each short overload supplying
 * DataBindingUtil's default component to its deprecated overload. Instances come from a concrete
 * subclass that looks up the views and passes them to the protected constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final LottieAnimationView lottieSnow;

  @NonNull
  public final ConstraintLayout lyLogoDesc;

  @NonNull
  public final LinearLayout lyTips;

  /**
   * Typed as SeekBar despite the name, so callers get SeekBar's API on it.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final CustomTextView tvTipDesc;

  @NonNull
  public final CustomTextView tvTitle;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieScan, LottieAnimationView lottieSnow,
      ConstraintLayout lyLogoDesc, LinearLayout lyTips, SeekBar progressBar,
      CustomTextView tvTipDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieScan = lottieScan;
    this.lottieSnow = lottieSnow;
    this.lyLogoDesc = lyLogoDesc;
    this.lyTips = lyTips;
    this.progressBar = progressBar;
    this.tvTipDesc = tvTipDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of a layout built from fragment_splash; the result is cast to this
    // binding type.
    return (FragmentSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
  }
}
