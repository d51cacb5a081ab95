/*
 * Holds the two views of a photo grid cell, a selection indicator and a RatioImageView for the
 * photo, plus the MediaInfoModel the cell shows. Static inflate and bind methods inflate
 * item_grid_photo or attach to a view built from it, the short overloads supplying the default
 * component. Setting the model goes through the abstract setMediaInfo; getMediaInfo returns
 * whatever is stored in mediaInfo.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.view.RatioImageView;

public abstract class ItemGridPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final RatioImageView imgPhoto;

  @Bindable
  protected MediaInfoModel mediaInfo;

  protected ItemGridPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelected, RatioImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelected = btnSelected;
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGridPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view, for example inside a list
    // adapter's view holder.
    return (ItemGridPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_photo, null, false, component);
  }

  public static ItemGridPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridPhotoBinding)ViewDataBinding.bind(component, view, R.layout.item_grid_photo);
  }

  /**
   * Left to the concrete binding; getMediaInfo sees the new value only if that implementation
   * writes the mediaInfo field.
   */
  public abstract void setMediaInfo(@Nullable MediaInfoModel mediaInfo);

  @Nullable
  public MediaInfoModel getMediaInfo() {
    // Returns null before any model has been stored.
    return mediaInfo;
  }
}
