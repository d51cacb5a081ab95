/*
 * Holds the seven views of the dialog_file_delete_info layout: an icon, three text views, a title,
 * and two text views named as the cancel and delete buttons. bind wraps an existing view tree and
 * inflate builds one. Each overload forwards to a deprecated one that takes a binding component,
 * and DataBindingUtil.getDefaultComponent fills that in when the caller gives none. Those calls
 * end in ViewDataBinding.bind or inflateInternal with the dialog_file_delete_info id, and the
 * result is cast to this type. DialogFileDeleteInfoBindingImpl finds the views and passes them to
 * the constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogFileDeleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvSelected;

  @NonNull
  public final CustomTextView tvSize;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Argument order must match what the subclass passes: cancel, delete, icon, desc, selected,
   * size, title. Swapping two CustomTextView arguments would still compile but would wire the
   * wrong views.
   */
  protected DialogFileDeleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnDelete, ImageView imgIcon, CustomTextView tvDesc,
      CustomTextView tvSelected, CustomTextView tvSize, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.imgIcon = imgIcon;
    this.tvDesc = tvDesc;
    this.tvSelected = tvSelected;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  public static DialogFileDeleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileDeleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class finds for this layout id, so view must come from
    // dialog_file_delete_info.
    return (DialogFileDeleteInfoBinding)bind(component, view, R.layout.dialog_file_delete_info);
  }

  @NonNull
  public static DialogFileDeleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFileDeleteInfoBinding)inflateInternal(inflater, R.layout.dialog_file_delete_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFileDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return (DialogFileDeleteInfoBinding)inflateInternal(inflater, R.layout.dialog_file_delete_info, null, false, component);
  }
}
