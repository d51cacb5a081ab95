/*
 * Declares typed view fields for the fragment_optimize_finish layout, plus the static entry points
 * that create a binding for it. A subclass passes each view to the protected constructor, which
 * stores it in a public final field, so callers reach views without lookups. The inflate overloads
 * build the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component. No
 * bindable variable is declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentOptimizeFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout finishContainer;

  @NonNull
  public final View gradientBar;

  @NonNull
  public final ImageView iconFinishLeft;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final LinearLayout lyFinishTop;

  @NonNull
  public final LinearLayout lyFinishTvsCenter;

  @NonNull
  public final LinearLayout lyFinishTvsTop;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView sucRecyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvFinishDescCenter;

  @NonNull
  public final CustomTextView tvFinishDescTop;

  @NonNull
  public final CustomTextView tvFinishTitleCenter;

  @NonNull
  public final CustomTextView tvFinishTitleTop;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final FrameLayout viewFinishBig;

  /**
   * Views arrive in alphabetical field order (finishContainer first, viewFinishBig last), not
   * layout order. A subclass must pass each view in exactly this position, or a field will hold
   * the wrong view.
   */
  protected FragmentOptimizeFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout finishContainer, View gradientBar, ImageView iconFinishLeft,
      LottieAnimationView lottieFinish, RelativeLayout lyContainer, LinearLayout lyFinishTop,
      LinearLayout lyFinishTvsCenter, LinearLayout lyFinishTvsTop, NativeView nativeView,
      RecyclerView sucRecyclerView, Toolbar toolBar, CustomTextView tvFinishDescCenter,
      CustomTextView tvFinishDescTop, CustomTextView tvFinishTitleCenter,
      CustomTextView tvFinishTitleTop, CustomTextView tvTitle, FrameLayout viewFinishBig) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentOptimizeFinishBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishContainer = finishContainer;
    this.gradientBar = gradientBar;
    this.iconFinishLeft = iconFinishLeft;
    this.lottieFinish = lottieFinish;
    this.lyContainer = lyContainer;
    this.lyFinishTop = lyFinishTop;
    this.lyFinishTvsCenter = lyFinishTvsCenter;
    this.lyFinishTvsTop = lyFinishTvsTop;
    this.nativeView = nativeView;
    this.sucRecyclerView = sucRecyclerView;
    this.toolBar = toolBar;
    this.tvFinishDescCenter = tvFinishDescCenter;
    this.tvFinishDescTop = tvFinishDescTop;
    this.tvFinishTitleCenter = tvFinishTitleCenter;
    this.tvFinishTitleTop = tvFinishTitleTop;
    this.tvTitle = tvTitle;
    this.viewFinishBig = viewFinishBig;
  }

  public static FragmentOptimizeFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimizeFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the cast
    // assumes that binding is this type.
    return (FragmentOptimizeFinishBinding)bind(component, view, R.layout.fragment_optimize_finish);
  }

  @NonNull
  public static FragmentOptimizeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptimizeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so every
    // inflate path ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptimizeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOptimizeFinishBinding)inflateInternal(inflater, R.layout.fragment_optimize_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOptimizeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so LayoutInflater does not resolve the root's
    // layout params against any container.
    return (FragmentOptimizeFinishBinding)inflateInternal(inflater, R.layout.fragment_optimize_finish, null, false, component);
  }
}
