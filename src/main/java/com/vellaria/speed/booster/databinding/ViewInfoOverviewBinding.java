/*
 * Declares the two views of the view_info_overview layout, a LinearLayout of items and a title
 * text, along with the static bind and inflate entry points for it. The protected constructor
 * stores the views a subclass passes in. With no bindable variable, callers fill the views
 * directly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ViewInfoOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyItems;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * lyItems comes before tvTitle, so subclasses must pass the container first.
   */
  protected ViewInfoOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyItems, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyItems = lyItems;
    this.tvTitle = tvTitle;
  }

  public static ViewInfoOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding wraps the view, and the cast assumes that binding is
    // this type.
    return (ViewInfoOverviewBinding)bind(component, view, R.layout.view_info_overview);
  }

  @NonNull
  public static ViewInfoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewInfoOverviewBinding)inflateInternal(inflater, R.layout.view_info_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate forms end in inflateInternal with this layout id; this one uses no
    // parent and does not attach.
    return (ViewInfoOverviewBinding)inflateInternal(inflater, R.layout.view_info_overview, null, false, component);
  }
}
