/*
 * Gives typed access to the RecyclerView and title text of the dialog_delete_photo layout, and
 * carries a bindable PhotoItem from CleanPhotoFragment. Instances come from the static inflate
 * overloads or from bind on a view already built from that layout. The short overloads forward
 * DataBindingUtil's default component. setPhotoItem is abstract and is implemented by a subclass,
 * while getPhotoItem returns the stored field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoFragment.PhotoItem;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogDeletePhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Starts as null, so getPhotoItem returns null until a setPhotoItem implementation stores an
   * item here.
   */
  @Bindable
  protected PhotoItem photoItem;

  protected DialogDeletePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is only exposed here; the caller still has to give it a layout manager and
    // an adapter before any rows appear.
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setPhotoItem(@Nullable PhotoItem photoItem);

  @Nullable
  public PhotoItem getPhotoItem() {
    return photoItem;
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view returned by getRoot() is unattached, which suits handing it to
    // a dialog as its content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_photo, null, false, component);
  }

  public static DialogDeletePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a different layout whose binding is not a
    // DialogDeletePhotoBinding.
    return (DialogDeletePhotoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delete_photo);
  }
}
