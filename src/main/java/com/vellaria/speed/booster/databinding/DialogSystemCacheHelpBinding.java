/*
 * Gives typed access to the dialog_system_cache_help layout. It holds six text views as final
 * fields and one bindable CacheOptionCallback, and offers static factories that either inflate the
 * layout or bind a view that is already inflated, both through the data binding library. Callers
 * get a concrete subclass from these factories and then pass it a callback through setCallback;
 * the subclass decides how that callback reaches the buttons.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogSystemCacheHelpBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomTextView btnCancel;

  @androidx.annotation.NonNull
  public final CustomTextView btnOk;

  @androidx.annotation.NonNull
  public final CustomTextView tvMsg;

  @androidx.annotation.NonNull
  public final CustomTextView tvName;

  @androidx.annotation.NonNull
  public final CustomTextView tvPackage;

  @androidx.annotation.NonNull
  public final CustomTextView tvSize;

  /**
   * Stays null until setCallback stores a value, and getCallback returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected CacheOptionCallback mCallback;

  /**
   * The views arrive already resolved from the inflated layout, so these fields are fixed for the
   * life of the binding. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected DialogSystemCacheHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvMsg,
      CustomTextView tvName, CustomTextView tvPackage, CustomTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
    this.tvSize = tvSize;
  }

  /**
   * Abstract so that the implementation can also mark its bindings dirty and schedule a rebind
   * when the value changes. Passing null clears the callback.
   */
  public abstract void setCallback(@androidx.annotation.Nullable CacheOptionCallback callback);

  @androidx.annotation.Nullable
  public CacheOptionCallback getCallback() {
    return mCallback;
  }

  /**
   * Fills in the process-wide default binding component. With attachToRoot true the inflated tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static DialogSystemCacheHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogSystemCacheHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component unchanged to inflateInternal, which inflates dialog_system_cache_help and
   * returns the binding made for its root view.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSystemCacheHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_system_cache_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until the caller adds it
   * somewhere.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSystemCacheHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_system_cache_help, null, false, component);
  }

  public static DialogSystemCacheHelpBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemCacheHelpBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view is the root of a dialog_system_cache_help layout, because
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (DialogSystemCacheHelpBinding)ViewDataBinding.bind(component, view, R.layout.dialog_system_cache_help);
  }
}
