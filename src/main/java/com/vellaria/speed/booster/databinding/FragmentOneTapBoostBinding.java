/*
 * Holds the views of the one-tap boost layout as public final fields, together with a bindable
 * CpuCoolerListener presenter. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_one_tap_boost. A concrete
 * subclass, chosen by the data binding library, supplies setPresenter. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.CpuCoolerFragment.CpuCoolerListener;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentOneTapBoostBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout activityOneTapBoost;

  @androidx.annotation.NonNull
  public final ImageView btnClose;

  @androidx.annotation.NonNull
  public final ImageView cleanFan;

  @androidx.annotation.NonNull
  public final RelativeLayout cleanView;

  @androidx.annotation.NonNull
  public final View clearView;

  @androidx.annotation.NonNull
  public final LinearLayout mainLayout;

  @androidx.annotation.NonNull
  public final LinearLayout nativeAdContainer;

  @androidx.annotation.NonNull
  public final CustomTextView resultText;

  @androidx.annotation.NonNull
  public final ImageView resultView;

  @androidx.databinding.Bindable
  protected CpuCoolerListener presenter;

  /**
   * Stores each view the subclass found in the layout; _localFieldCount is handed to the base
   * class unchanged.
   */
  protected FragmentOneTapBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityOneTapBoost, ImageView btnClose, ImageView cleanFan,
      RelativeLayout cleanView, View clearView, LinearLayout mainLayout,
      LinearLayout nativeAdContainer, CustomTextView resultText, ImageView resultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOneTapBoost = activityOneTapBoost;
    this.btnClose = btnClose;
    this.cleanFan = cleanFan;
    this.cleanView = cleanView;
    this.clearView = clearView;
    this.mainLayout = mainLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.resultText = resultText;
    this.resultView = resultView;
  }

  /**
   * Left abstract so that the concrete subclass can store the value and request a rebind.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable CpuCoolerListener presenter);

  @androidx.annotation.Nullable
  public CpuCoolerListener getPresenter() {
    // Returns the last value given to setPresenter, or null before any call.
    return presenter;
  }

  @androidx.annotation.NonNull
  public static FragmentOneTapBoostBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and does not attach
    // the result.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentOneTapBoostBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOneTapBoostBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentOneTapBoostBinding>inflateInternal(inflater, R.layout.fragment_one_tap_boost, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOneTapBoostBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The null parent and false mean the view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentOneTapBoostBinding>inflateInternal(inflater, R.layout.fragment_one_tap_boost, null, false, component);
  }

  public static FragmentOneTapBoostBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneTapBoostBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind returns a general binding for this layout id, which is cast to this type.
    return (FragmentOneTapBoostBinding)bind(component, view, R.layout.fragment_one_tap_boost);
  }
}
