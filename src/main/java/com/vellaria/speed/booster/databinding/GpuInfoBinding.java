/*
 * Exposes the icon, three RelativeLayout containers and five CustomTextViews of the
 * fragment_gpu_info layout as final fields. Unlike most of the other bindings here, it declares no
 * @Bindable variable and no setter. Code that uses it must therefore write text into tvModel,
 * tvVendor and the title views directly. Instances come from the static inflate overloads, which
 * build fragment_gpu_info, or from bind on an existing root view.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

/**
 * The class name does not match the layout it wraps: every factory method here uses
 * R.layout.fragment_gpu_info.
 */
public abstract class GpuInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final RelativeLayout lyModel;

  @NonNull
  public final RelativeLayout lyVendor;

  @NonNull
  public final CustomTextView tvModel;

  @NonNull
  public final CustomTextView tvModelTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVendor;

  @NonNull
  public final CustomTextView tvVendorTitle;

  /**
   * The constructor has nine view parameters, and six of them share the types CustomTextView or
   * RelativeLayout, so passing two of them in the wrong order would still compile but attach the
   * wrong views to the fields.
   */
  protected GpuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout lyContainer, RelativeLayout lyModel, RelativeLayout lyVendor,
      CustomTextView tvModel, CustomTextView tvModelTitle, CustomTextView tvTitle,
      CustomTextView tvVendor, CustomTextView tvVendorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.lyContainer = lyContainer;
    this.lyModel = lyModel;
    this.lyVendor = lyVendor;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvTitle = tvTitle;
    this.tvVendor = tvVendor;
    this.tvVendorTitle = tvVendorTitle;
  }

  @NonNull
  public static GpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params and becomes the parent when attachToRoot is true; when it
    // is false the returned view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gpu_info, root, attachToRoot, component);
  }

  @NonNull
  public static GpuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout and component handling as the four-argument overload, but with no parent, so the
    // result is always a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gpu_info, null, false, component);
  }

  public static GpuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the fragment_gpu_info layout id, and the cast
    // fails if view came from another layout.
    return (GpuInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gpu_info);
  }
}
