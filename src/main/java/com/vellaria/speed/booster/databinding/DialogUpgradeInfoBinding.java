/*
 * Wraps the upgrade dialog layout: it holds typed references to its background and title images,
 * close image, action button and text containers, plus one bindable
 * UpgradeDialogFragment.UpgradeDialogListener. An instance comes from inflate, which builds views
 * from R.layout.dialog_upgrade_info, or from bind, which wraps a view built earlier from that
 * layout. Both routes finish in the constructor, which stores every view in a final field. The
 * listener is exposed through getViewModel and changed only through the abstract setViewModel,
 * which a subclass implements.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.UpgradeDialogFragment;

public abstract class DialogUpgradeInfoBinding extends ViewDataBinding {
  /**
   * The listener a subclass stored through setViewModel; it is null until the first call, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected UpgradeDialogFragment.UpgradeDialogListener viewModel;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final Button colorGreen;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout textFirst;

  @NonNull
  public final LinearLayout textSecond;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameters come in alphabetical order of field name, so bgBottom precedes bgTop and textFirst
   * precedes textSecond; a subclass calling this positionally must keep that order or views land
   * in the wrong fields.
   */
  protected DialogUpgradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBottom, ImageView bgTop, Button colorGreen, ImageView imgClose,
      ImageView imgTitle, LinearLayout textFirst, LinearLayout textSecond,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.colorGreen = colorGreen;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.topLayout = topLayout;
  }

  /**
   * Only declared here; the subclass's implementation is what updates the protected field and
   * triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable UpgradeDialogFragment.UpgradeDialogListener viewModel);

  @Nullable
  public UpgradeDialogFragment.UpgradeDialogListener getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the two-argument form, which inflates
   * without a parent and without attaching.
   */
  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component filled in.
   */
  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal inflates R.layout.dialog_upgrade_info into root when
   * attachToRoot is true and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_info, null, false, component);
  }

  /**
   * Fills in the default component and forwards to the two-argument bind.
   */
  public static DialogUpgradeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_upgrade_info.
    return (DialogUpgradeInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_upgrade_info);
  }
}
