/*
 * Typed access to the fragment_favorite_tools layout through twenty-one final view references.
 * There is no bindable variable, so the binding only locates views and never pushes data into them
 * itself. Four overloads of inflate funnel into ViewDataBinding.inflateInternal and two of bind
 * into ViewDataBinding.bind, each using fragment_favorite_tools. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands
 * them to the protected constructor in a fixed order, and calling code then works with the public
 * fields directly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.ColorProgressView;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * No setVariable override or variable field appears here, so anything these views display must be
 * set through the fields by calling code.
 */
public abstract class FavoriteToolsBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final LinearLayout btnAppManager;
  @androidx.annotation.NonNull
  public final CustomTextView btnBattery;
  @androidx.annotation.NonNull
  public final CustomTextView btnClean;
  @androidx.annotation.NonNull
  public final LinearLayout btnVirusScan;
  @androidx.annotation.NonNull
  public final RelativeLayout lyBatTv;
  @androidx.annotation.NonNull
  public final RelativeLayout lyBattery;
  @androidx.annotation.NonNull
  public final LinearLayout lyBottom;
  @androidx.annotation.NonNull
  public final RelativeLayout lyStorage;
  @androidx.annotation.NonNull
  public final RelativeLayout lyStorageTv;
  @androidx.annotation.NonNull
  public final ColorProgressView progressBat;
  @androidx.annotation.NonNull
  public final ColorProgressView progressBatTemp;
  @androidx.annotation.NonNull
  public final ColorProgressView progressRam;
  @androidx.annotation.NonNull
  public final ColorProgressView progressStorage;
  /**
   * This is the only collection view in the class, and the binding sets no adapter or items on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvTools;
  @androidx.annotation.NonNull
  public final CustomTextView tvBatLevel;
  @androidx.annotation.NonNull
  public final CustomTextView tvBatTemp;
  @androidx.annotation.NonNull
  public final CustomTextView tvBatUsage;
  @androidx.annotation.NonNull
  public final CustomTextView tvRam;
  @androidx.annotation.NonNull
  public final CustomTextView tvRamUsage;
  @androidx.annotation.NonNull
  public final CustomTextView tvStorage;
  @androidx.annotation.NonNull
  public final CustomTextView tvStorageUsage;

  /**
   * The twenty-one view arguments are assigned by position. Swapping two arguments of the same
   * type, such as two CustomTextViews, still compiles but connects the fields to the wrong views.
   */
  protected FavoriteToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAppManager, CustomTextView btnBattery, CustomTextView btnClean,
      LinearLayout btnVirusScan, RelativeLayout lyBatTv, RelativeLayout lyBattery, LinearLayout lyBottom,
      RelativeLayout lyStorage, RelativeLayout lyStorageTv, ColorProgressView progressBat,
      ColorProgressView progressBatTemp, ColorProgressView progressRam,
      ColorProgressView progressStorage, RecyclerView rvTools, CustomTextView tvBatLevel,
      CustomTextView tvBatTemp, CustomTextView tvBatUsage, CustomTextView tvRam,
      CustomTextView tvRamUsage, CustomTextView tvStorage, CustomTextView tvStorageUsage) {
    // Java requires this call to run first; ViewDataBinding records the component and root view
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppManager = btnAppManager;
    this.btnBattery = btnBattery;
    this.btnClean = btnClean;
    this.btnVirusScan = btnVirusScan;
    this.lyBatTv = lyBatTv;
    this.lyBattery = lyBattery;
    this.lyBottom = lyBottom;
    this.lyStorage = lyStorage;
    this.lyStorageTv = lyStorageTv;
    this.progressBat = progressBat;
    this.progressBatTemp = progressBatTemp;
    this.progressRam = progressRam;
    this.progressStorage = progressStorage;
    this.rvTools = rvTools;
    this.tvBatLevel = tvBatLevel;
    this.tvBatTemp = tvBatTemp;
    this.tvBatUsage = tvBatUsage;
    this.tvRam = tvRam;
    this.tvRamUsage = tvRamUsage;
    this.tvStorage = tvStorage;
    this.tvStorageUsage = tvStorageUsage;
  }

  // inflate
  @androidx.annotation.NonNull
  public static FavoriteToolsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @androidx.annotation.NonNull
  public static FavoriteToolsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @Deprecated
  @androidx.annotation.NonNull
  public static FavoriteToolsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_tools, root, attachToRoot, component);
  }

  // inflate
  @Deprecated
  @androidx.annotation.NonNull
  public static FavoriteToolsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_tools, null, false, component);
  }

  // bind
  public static FavoriteToolsBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from fragment_favorite_tools; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bind
  @Deprecated
  public static FavoriteToolsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library returns for this layout id.
    return (FavoriteToolsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_favorite_tools);
  }
}
