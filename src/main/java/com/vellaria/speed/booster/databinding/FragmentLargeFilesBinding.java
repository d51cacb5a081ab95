/*
 * Exposes the 31 id-bearing views of the fragment_large_files layout as public final fields. Those
 * views include a toolbar and title, a check-all control, a clean button, an empty-state frame, a
 * RecyclerView, a NativeView and a filter area. There are also six numbered groups, each made of a
 * RelativeLayout, an ImageView and a CustomTextView. The static bind and inflate overloads mirror
 * one another. Each variant without a component argument supplies DataBindingUtil's default
 * component and delegates to a deprecated variant that calls ViewDataBinding with the
 * fragment_large_files layout id. The class only holds these views; reading or changing them is
 * left to callers.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentLargeFilesBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout btnCheckAll;

  @androidx.annotation.NonNull
  public final CustomTextView btnClean;

  @androidx.annotation.NonNull
  public final FrameLayout flEmpty;

  @androidx.annotation.NonNull
  public final ImageView imgTag1;

  @androidx.annotation.NonNull
  public final ImageView imgTag2;

  @androidx.annotation.NonNull
  public final ImageView imgTag3;

  @androidx.annotation.NonNull
  public final ImageView imgTag4;

  @androidx.annotation.NonNull
  public final ImageView imgTag5;

  @androidx.annotation.NonNull
  public final ImageView imgTag6;

  @androidx.annotation.NonNull
  public final RelativeLayout itemType1;

  @androidx.annotation.NonNull
  public final RelativeLayout itemType2;

  @androidx.annotation.NonNull
  public final RelativeLayout itemType3;

  @androidx.annotation.NonNull
  public final RelativeLayout itemType4;

  @androidx.annotation.NonNull
  public final RelativeLayout itemType5;

  @androidx.annotation.NonNull
  public final RelativeLayout itemType6;

  @androidx.annotation.NonNull
  public final ImageView ivCheckAll;

  @androidx.annotation.NonNull
  public final NativeView nativeView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RelativeLayout rlFilter;

  @androidx.annotation.NonNull
  public final LinearLayout rlFilterButton;

  @androidx.annotation.NonNull
  public final RelativeLayout rlFilterContainer;

  @androidx.annotation.NonNull
  public final Toolbar toolBar;

  @androidx.annotation.NonNull
  public final View topLine;

  @androidx.annotation.NonNull
  public final CustomTextView tvFilterType;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvType1;

  @androidx.annotation.NonNull
  public final CustomTextView tvType2;

  @androidx.annotation.NonNull
  public final CustomTextView tvType3;

  @androidx.annotation.NonNull
  public final CustomTextView tvType4;

  @androidx.annotation.NonNull
  public final CustomTextView tvType5;

  @androidx.annotation.NonNull
  public final CustomTextView tvType6;

  /**
   * The views are assigned positionally in field order. Nine parameters are CustomTextView, seven
   * are ImageView and seven are RelativeLayout, so swapping two of the same type compiles
   * silently. For example, passing tvType2 where tvType1 belongs would leave each field pointing
   * at the other's view.
   */
  protected FragmentLargeFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCheckAll, CustomTextView btnClean, FrameLayout flEmpty, ImageView imgTag1,
      ImageView imgTag2, ImageView imgTag3, ImageView imgTag4, ImageView imgTag5, ImageView imgTag6,
      RelativeLayout itemType1, RelativeLayout itemType2, RelativeLayout itemType3,
      RelativeLayout itemType4, RelativeLayout itemType5, RelativeLayout itemType6,
      ImageView ivCheckAll, NativeView nativeView, RecyclerView recyclerView,
      RelativeLayout rlFilter, LinearLayout rlFilterButton, RelativeLayout rlFilterContainer,
      Toolbar toolBar, View topLine, CustomTextView tvFilterType, CustomTextView tvTitle,
      CustomTextView tvType1, CustomTextView tvType2, CustomTextView tvType3, CustomTextView tvType4,
      CustomTextView tvType5, CustomTextView tvType6) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnClean = btnClean;
    this.flEmpty = flEmpty;
    this.imgTag1 = imgTag1;
    this.imgTag2 = imgTag2;
    this.imgTag3 = imgTag3;
    this.imgTag4 = imgTag4;
    this.imgTag5 = imgTag5;
    this.imgTag6 = imgTag6;
    this.itemType1 = itemType1;
    this.itemType2 = itemType2;
    this.itemType3 = itemType3;
    this.itemType4 = itemType4;
    this.itemType5 = itemType5;
    this.itemType6 = itemType6;
    this.ivCheckAll = ivCheckAll;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.rlFilter = rlFilter;
    this.rlFilterButton = rlFilterButton;
    this.rlFilterContainer = rlFilterContainer;
    this.toolBar = toolBar;
    this.topLine = topLine;
    this.tvFilterType = tvFilterType;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
  }

  public static FragmentLargeFilesBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLargeFilesBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind looks up for the fragment_large_files layout id
    // to this type.
    return (FragmentLargeFilesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_large_files);
  }

  @androidx.annotation.NonNull
  public static FragmentLargeFilesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload with no parent, so the fragment root is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentLargeFilesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Suits fragment views: passing the container with attachToRoot false resolves layout
    // parameters against it while leaving attachment to the fragment machinery.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentLargeFilesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FragmentLargeFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_large_files, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentLargeFilesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its XML layout
    // parameters go unresolved.
    return (FragmentLargeFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_large_files, null, false, component);
  }
}
