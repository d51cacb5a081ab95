/*
 * Holds the icon, title and description views of the info overview item layout as public final
 * fields, with no bindable variables. Static inflate and bind overloads build or wrap
 * R.layout.item_info_overview through ViewDataBinding. Those that take no component supply
 * DataBindingUtil.getDefaultComponent(). With no variables there is nothing to set after
 * inflating; callers fill the views directly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemInfoOverviewBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final CustomTextView tvDesc;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * Keeps the three views that the subclass located; the local field count goes to the base class.
   */
  protected ItemInfoOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static ItemInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload, which neither uses a parent nor attaches the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate call for this type ends in inflateInternal with this layout id.
    return ViewDataBinding.<ItemInfoOverviewBinding>inflateInternal(inflater, R.layout.item_info_overview, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ItemInfoOverviewBinding>inflateInternal(inflater, R.layout.item_info_overview, null, false, component);
  }

  public static ItemInfoOverviewBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoOverviewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the base result, which was bound for the item_info_overview layout id.
    return (ItemInfoOverviewBinding)bind(component, view, R.layout.item_info_overview);
  }
}
