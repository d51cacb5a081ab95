/*
 * Holds the thirty-two views of the fragment_battery_info2 layout as final fields and provides
 * factories that inflate or bind that layout. A concrete subclass maps views from the inflated
 * tree and passes them to the protected constructor in its fixed parameter order. The factories
 * hand that subclass back typed as this class. No bindable variable is declared here, so the class
 * carries views only.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class FragmentBatteryInfoBinding2 extends ViewDataBinding {

    protected FragmentBatteryInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView appRecyclerView
        , com.vellaria.speed.booster.view.CustomTextView btnGotIt
        , com.vellaria.speed.booster.view.ChartDotView chartLevel
        , com.vellaria.speed.booster.view.ChartDotView chartTemp
        , com.airbnb.lottie.LottieAnimationView lottieBattery
        , android.widget.LinearLayout lyBatteryInfoItems
        , androidx.constraintlayout.widget.ConstraintLayout lyLevelAxis
        , android.widget.RelativeLayout lyRecommend
        , android.widget.LinearLayout lyRunningAppNum
        , androidx.constraintlayout.widget.ConstraintLayout lyTempAxis
        , com.vellaria.ad.view.NativeView nativeView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolBar
        , com.vellaria.speed.booster.view.CustomTextView tvAppsNum
        , com.vellaria.speed.booster.view.CustomTextView tvCurTemp
        , com.vellaria.speed.booster.view.CustomTextView tvLevel
        , com.vellaria.speed.booster.view.CustomTextView tvLevel0
        , com.vellaria.speed.booster.view.CustomTextView tvLevel100
        , com.vellaria.speed.booster.view.CustomTextView tvLevel25
        , com.vellaria.speed.booster.view.CustomTextView tvLevel50
        , com.vellaria.speed.booster.view.CustomTextView tvLevel75
        , com.vellaria.speed.booster.view.CustomTextView tvPercent
        , com.vellaria.speed.booster.view.CustomTextView tvStatus
        , com.vellaria.speed.booster.view.CustomTextView tvTemp
        , com.vellaria.speed.booster.view.CustomTextView tvTemp0
        , com.vellaria.speed.booster.view.CustomTextView tvTemp100
        , com.vellaria.speed.booster.view.CustomTextView tvTemp25
        , com.vellaria.speed.booster.view.CustomTextView tvTemp50
        , com.vellaria.speed.booster.view.CustomTextView tvTemp75
        , com.vellaria.speed.booster.view.CustomTextView tvTime
        , com.vellaria.speed.booster.view.CustomTextView tvTitle
        , android.view.View viewDivider
    ) {
        // Parameters run in name order as strings sort, so tvLevel100 precedes tvLevel25. Eighteen
        // CustomTextView parameters sit in a row from tvAppsNum to tvTitle, and a swapped pair
        // among them still compiles but puts the wrong view in a field.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, after the base constructor has run.
        this.appRecyclerView = appRecyclerView;
        this.btnGotIt = btnGotIt;
        // chartLevel and chartTemp share a type, as do lyLevelAxis and lyTempAxis, so these pairs
        // also rely on argument order rather than on types to land in the right field.
        this.chartLevel = chartLevel;
        this.chartTemp = chartTemp;
        this.lottieBattery = lottieBattery;
        // lyBatteryInfoItems and lyRunningAppNum are both LinearLayout and are not adjacent, so a
        // mix-up between them compiles as well.
        this.lyBatteryInfoItems = lyBatteryInfoItems;
        this.lyLevelAxis = lyLevelAxis;
        this.lyRecommend = lyRecommend;
        this.lyRunningAppNum = lyRunningAppNum;
        this.lyTempAxis = lyTempAxis;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvAppsNum = tvAppsNum;
        this.tvCurTemp = tvCurTemp;
        this.tvLevel = tvLevel;
        // The five numbered tvLevel fields and the five numbered tvTemp fields follow the same 0,
        // 100, 25, 50, 75 sequence, which is string order and not numeric.
        this.tvLevel0 = tvLevel0;
        this.tvLevel100 = tvLevel100;
        this.tvLevel25 = tvLevel25;
        this.tvLevel50 = tvLevel50;
        this.tvLevel75 = tvLevel75;
        this.tvPercent = tvPercent;
        this.tvStatus = tvStatus;
        this.tvTemp = tvTemp;
        this.tvTemp0 = tvTemp0;
        this.tvTemp100 = tvTemp100;
        this.tvTemp25 = tvTemp25;
        this.tvTemp50 = tvTemp50;
        this.tvTemp75 = tvTemp75;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Public final and non-null by annotation: callers read these views directly and cannot
     * replace them after construction.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView appRecyclerView;
    /**
     * btnGotIt shares the CustomTextView type with the tv fields but sits apart from them in name
     * order.
     */
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView btnGotIt;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.ChartDotView chartLevel;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.ChartDotView chartTemp;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieBattery;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lyBatteryInfoItems;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyLevelAxis;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyRecommend;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lyRunningAppNum;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyTempAxis;
    /**
     * Typed as NativeView from the com.vellaria.ad.view package rather than a platform view, so a
     * subclass must cast its mapped view to that exact class.
     */
    @androidx.annotation.NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvAppsNum;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvCurTemp;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvLevel;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvLevel0;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvLevel100;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvLevel25;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvLevel50;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvLevel75;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvPercent;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvStatus;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTemp;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTemp0;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTemp100;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTemp25;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTemp50;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTemp75;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTime;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTitle;
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;

    @androidx.annotation.NonNull
    public static FragmentBatteryInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes the default component, null unless one was installed, through the deprecated
        // two-argument overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentBatteryInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id lets inflateInternal build the matching subclass; with attachToRoot true
        // the new view is added to root, and with false root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated three-argument form; the same as the four-argument call with the
        // default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBatteryInfoBinding2 bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from fragment_battery_info2, where only the binding object
        // is needed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatteryInfoBinding2 bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the view having come from fragment_battery_info2; a view from another
        // layout does not yield this type.
        return (FragmentBatteryInfoBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_battery_info2);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentBatteryInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes null and false, so the view is neither attached nor given layout parameters from
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info2, null, false, component);
    }
}
