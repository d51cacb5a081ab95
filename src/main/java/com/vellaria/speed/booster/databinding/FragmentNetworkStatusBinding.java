/*
 * Gives typed access to the fragment_network_status layout. It holds a loading indicator, a
 * NativeView, a RecyclerView and three text views as final fields, and offers static factories
 * that inflate the layout or bind a view already inflated from it. No bindable variable is
 * declared, so callers set content, adapters and visibility directly through the fields once they
 * have an instance.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNetworkStatusBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final AVLoadingIndicatorView loadingView;

  @androidx.annotation.NonNull
  public final NativeView nativeView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final CustomTextView tvRxSpeed;

  @androidx.annotation.NonNull
  public final CustomTextView tvTxSpeed;

  @androidx.annotation.NonNull
  public final CustomTextView tvWifiName;

  /**
   * Views are assigned in parameter order. The three CustomTextView arguments must arrive as rx
   * speed, tx speed and then wifi name, because a swap would compile and still show the wrong text
   * in each view.
   */
  protected FragmentNetworkStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView loadingView, NativeView nativeView,
      RecyclerView recyclerView, CustomTextView tvRxSpeed, CustomTextView tvTxSpeed,
      CustomTextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvRxSpeed = tvRxSpeed;
    this.tvTxSpeed = tvTxSpeed;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Fills in the default binding component. With attachToRoot true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static FragmentNetworkStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentNetworkStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNetworkStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates fragment_network_status and returns the binding created for its
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_network_status, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNetworkStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_network_status, null, false, component);
  }

  public static FragmentNetworkStatusBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkStatusBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works only on the root view of fragment_network_status; any other view fails the cast or the
    // lookup by layout id.
    return (FragmentNetworkStatusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_network_status);
  }
}
