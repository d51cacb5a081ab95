/*
 * Gives typed access to the similar-photo screen built from R.layout.fragment_similar_photo. It
 * holds a clean button, a loading indicator from the com.wang.avi library, a container and a
 * RecyclerView, plus one bindable CleanPhotoHost.CleanPhotoCallback. inflate or bind lead through
 * ViewDataBinding helpers to the constructor, which stores each view. The callback is read with
 * getViewModel and changed only through the abstract setViewModel that a subclass implements.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoHost;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentSimilarPhotoBinding extends ViewDataBinding {
  /**
   * The callback last stored by a subclass's setViewModel; it stays null until set, so
   * getViewModel may return null.
   */
  @Bindable
  protected CleanPhotoHost.CleanPhotoCallback viewModel;

  @NonNull
  public final CustomTextView btnClean;

  /**
   * AVLoadingIndicatorView from the com.wang.avi library; callers show or hide it directly.
   */
  @NonNull
  public final AVLoadingIndicatorView indicator;

  @NonNull
  public final LinearLayout lyCleanOther;

  /**
   * RecyclerView whose adapter and layout manager must be supplied by the caller; nothing in this
   * binding sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments come in alphabetical field order: btnClean, indicator, lyCleanOther, recyclerView.
   */
  protected FragmentSimilarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnClean, AVLoadingIndicatorView indicator, LinearLayout lyCleanOther,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.indicator = indicator;
    this.lyCleanOther = lyCleanOther;
    this.recyclerView = recyclerView;
  }

  /**
   * Declared only; the subclass's implementation writes the protected field and schedules any
   * rebinding.
   */
  public abstract void setViewModel(@Nullable CleanPhotoHost.CleanPhotoCallback viewModel);

  @Nullable
  public CleanPhotoHost.CleanPhotoCallback getViewModel() {
    return viewModel;
  }

  /**
   * Passes DataBindingUtil's default component to the two-argument form, which inflates with no
   * parent and no attachment.
   */
  @NonNull
  public static FragmentSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal builds R.layout.fragment_similar_photo and attaches it to
   * root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_similar_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_similar_photo, null, false, component);
  }

  public static FragmentSimilarPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view inflated from R.layout.fragment_similar_photo.
   */
  @Deprecated
  public static FragmentSimilarPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSimilarPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_similar_photo);
  }
}
