/*
 * Exposes about twenty-seven views of the fragment_phone_monitor screen as final fields. These
 * include button rows, layout sections, two ColorProgressView gauges for battery and storage, and
 * text views for battery, junk, storage, app count and virus status. The class declares no
 * @Bindable variable and no setter, so the code that owns it fills every view directly through
 * these fields. An instance comes from the static inflate overloads, which build
 * fragment_phone_monitor, or from bind on a root view that already exists. The short overloads
 * supply DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.ColorProgressView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class PhoneMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAppmanager;

  /**
   * A CustomTextView, not a LinearLayout like most of the btn fields, so it needs text-view
   * handling when it is styled or when a click listener is set.
   */
  @NonNull
  public final CustomTextView btnBatDetail;

  @NonNull
  public final LinearLayout btnBigFiles;

  @NonNull
  public final CustomTextView btnClean;

  @NonNull
  public final LinearLayout btnGame;

  @NonNull
  public final LinearLayout btnNetwork;

  @NonNull
  public final LinearLayout btnNotify;

  @NonNull
  public final LinearLayout btnPhotoCleaner;

  @NonNull
  public final LinearLayout btnRunningApp;

  @NonNull
  public final LinearLayout btnVirus;

  @NonNull
  public final LinearLayout lyBattery;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyClean;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * progressBat and progressStorage are ColorProgressView instances whose values are set from
   * code, because this binding has no bindable variable to drive them.
   */
  @NonNull
  public final ColorProgressView progressBat;

  @NonNull
  public final ColorProgressView progressStorage;

  @NonNull
  public final CustomTextView tvAppNum;

  @NonNull
  public final CustomTextView tvBatRemain;

  @NonNull
  public final CustomTextView tvBatRemainTitle;

  @NonNull
  public final CustomTextView tvBatTemp;

  @NonNull
  public final CustomTextView tvBatUsage;

  @NonNull
  public final CustomTextView tvBattery;

  @NonNull
  public final CustomTextView tvJunkFound;

  @NonNull
  public final CustomTextView tvJunks;

  @NonNull
  public final CustomTextView tvStoragePercent;

  @NonNull
  public final CustomTextView tvStorageUsage;

  @NonNull
  public final CustomTextView tvVirusStatus;

  /**
   * The order of the parameters has to match the order of the fields exactly: nine btn
   * LinearLayouts and two btn CustomTextViews are mixed in, along with many CustomTextView
   * parameters, so swapping two of them compiles without error but wires the wrong view to a
   * field.
   */
  protected PhoneMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAppmanager, CustomTextView btnBatDetail, LinearLayout btnBigFiles,
      CustomTextView btnClean, LinearLayout btnGame, LinearLayout btnNetwork,
      LinearLayout btnNotify, LinearLayout btnPhotoCleaner, LinearLayout btnRunningApp,
      LinearLayout btnVirus, LinearLayout lyBattery, LinearLayout lyBottom, LinearLayout lyClean,
      LinearLayout lyTop, ColorProgressView progressBat, ColorProgressView progressStorage,
      CustomTextView tvAppNum, CustomTextView tvBatRemain, CustomTextView tvBatRemainTitle,
      CustomTextView tvBatTemp, CustomTextView tvBatUsage, CustomTextView tvBattery,
      CustomTextView tvJunkFound, CustomTextView tvJunks, CustomTextView tvStoragePercent,
      CustomTextView tvStorageUsage, CustomTextView tvVirusStatus) {
    // The super call has to come first, because ViewDataBinding sets up the root view and the
    // binding component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppmanager = btnAppmanager;
    this.btnBatDetail = btnBatDetail;
    this.btnBigFiles = btnBigFiles;
    this.btnClean = btnClean;
    this.btnGame = btnGame;
    this.btnNetwork = btnNetwork;
    this.btnNotify = btnNotify;
    this.btnPhotoCleaner = btnPhotoCleaner;
    this.btnRunningApp = btnRunningApp;
    this.btnVirus = btnVirus;
    this.lyBattery = lyBattery;
    this.lyBottom = lyBottom;
    this.lyClean = lyClean;
    this.lyTop = lyTop;
    this.progressBat = progressBat;
    this.progressStorage = progressStorage;
    this.tvAppNum = tvAppNum;
    this.tvBatRemain = tvBatRemain;
    this.tvBatRemainTitle = tvBatRemainTitle;
    this.tvBatTemp = tvBatTemp;
    this.tvBatUsage = tvBatUsage;
    this.tvBattery = tvBattery;
    this.tvJunkFound = tvJunkFound;
    this.tvJunks = tvJunks;
    this.tvStoragePercent = tvStoragePercent;
    this.tvStorageUsage = tvStorageUsage;
    this.tvVirusStatus = tvVirusStatus;
  }

  @NonNull
  public static PhoneMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as its child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller receives a detached root, as a fragment's onCreateView
    // usually needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_monitor, null, false, component);
  }

  public static PhoneMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_phone_monitor.
    return (PhoneMonitorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_monitor);
  }
}
