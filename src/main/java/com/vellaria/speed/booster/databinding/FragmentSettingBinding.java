/*
 * Declares the view fields and the bindable settings listener for the settings screen layout, and
 * gives static factories that inflate or bind that layout. The fields are assigned once by the
 * constructor, which a concrete subclass calls after mapping the views, and setCallback is left
 * abstract for that subclass. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass
 * R.layout.fragment_setting to the ViewDataBinding helpers.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.setting.DrawerFragment;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final ConstraintLayout btnRemoveAd;

  @NonNull
  public final SwitchCompat btnSwitchNotification;

  @NonNull
  public final LinearLayout btnTerms;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout lySettingNotification;

  @NonNull
  public final LinearLayout lyTempUnit;

  @NonNull
  public final CustomTextView segmentC;

  @NonNull
  public final CustomTextView segmentF;

  @NonNull
  public final CustomTextView tvRemoveAd;

  @NonNull
  public final CustomTextView tvRemoveAdDesc;

  @NonNull
  public final CustomTextView tvVersion;

  @Bindable
  protected DrawerFragment.SettingListener callback;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrivacy, LinearLayout btnRate, ConstraintLayout btnRemoveAd,
      SwitchCompat btnSwitchNotification, LinearLayout btnTerms, ImageView imgVip,
      LinearLayout lySettingNotification, LinearLayout lyTempUnit, CustomTextView segmentC,
      CustomTextView segmentF, CustomTextView tvRemoveAd, CustomTextView tvRemoveAdDesc,
      CustomTextView tvVersion) {
    // The count of observed local fields goes to ViewDataBinding first; the fields below are
    // final, so this is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnRemoveAd = btnRemoveAd;
    this.btnSwitchNotification = btnSwitchNotification;
    this.btnTerms = btnTerms;
    this.imgVip = imgVip;
    this.lySettingNotification = lySettingNotification;
    this.lyTempUnit = lyTempUnit;
    this.segmentC = segmentC;
    this.segmentF = segmentF;
    this.tvRemoveAd = tvRemoveAd;
    this.tvRemoveAdDesc = tvRemoveAdDesc;
    this.tvVersion = tvVersion;
  }

  /**
   * The settings implementation stores the listener, sets its dirty bit, notifies property 1 and
   * requests a rebind.
   */
  public abstract void setCallback(@Nullable DrawerFragment.SettingListener callback);

  @Nullable
  public DrawerFragment.SettingListener getCallback() {
    return callback;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the inflated view gets no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root view is inflated without parent layout
    // params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the fragment_setting layout and casts the ViewDataBinding
    // result to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
