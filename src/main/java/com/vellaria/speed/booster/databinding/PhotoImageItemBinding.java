/*
 * Gives typed access to the single ImageView of the item_photo_image layout. The inflate overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * overloads marked deprecated. Those call inflateInternal with the layout id, and bind does the
 * same for an existing view. No variables are declared, so the binding carries only the view
 * reference.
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

public abstract class PhotoImageItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView photoImage;

  protected PhotoImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto) {
    // The local field count goes to ViewDataBinding unchanged, and the one view is kept as
    // photoImage.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = imgPhoto;
  }

  @NonNull
  public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root argument provides layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_image, null, false, component);
  }

  public static PhotoImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_photo_image.
    return (PhotoImageItemBinding)ViewDataBinding.bind(component, view, R.layout.item_photo_image);
  }
}
