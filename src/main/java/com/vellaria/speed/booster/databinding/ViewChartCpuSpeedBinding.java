/*
 * Holds the views of the view_chart_cpu_speed layout as two parallel sets with suffixes 0 and 1,
 * each a ChartDotView plus tvCpuIndex, tvMax, tvSpeed and tvUsage text views. There are no
 * bindable variables, so callers inflate or bind through the static methods and then write to the
 * public fields directly. Every inflate and bind overload ends in inflateInternal or the
 * ViewDataBinding bind with R.layout.view_chart_cpu_speed. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class ViewChartCpuSpeedBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.ChartDotView progressCpu0;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.ChartDotView progressCpu1;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvCpuIndex0;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvCpuIndex1;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvMax0;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvMax1;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvSpeed0;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvSpeed1;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvUsage0;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvUsage1;

    /**
     * A subclass passes the views in this parameter order; eight of them share the CustomTextView
     * type, so reordering parameters would swap fields without any compile error.
     */
    protected ViewChartCpuSpeedBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.vellaria.speed.booster.view.ChartDotView progressCpu0,
                                       com.vellaria.speed.booster.view.ChartDotView progressCpu1, com.vellaria.speed.booster.view.CustomTextView tvCpuIndex0, com.vellaria.speed.booster.view.CustomTextView tvCpuIndex1,
                                       com.vellaria.speed.booster.view.CustomTextView tvMax0, com.vellaria.speed.booster.view.CustomTextView tvMax1, com.vellaria.speed.booster.view.CustomTextView tvSpeed0,
                                       com.vellaria.speed.booster.view.CustomTextView tvSpeed1, com.vellaria.speed.booster.view.CustomTextView tvUsage0, com.vellaria.speed.booster.view.CustomTextView tvUsage1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCpu0 = progressCpu0;
        this.progressCpu1 = progressCpu1;
        this.tvCpuIndex0 = tvCpuIndex0;
        this.tvCpuIndex1 = tvCpuIndex1;
        this.tvMax0 = tvMax0;
        this.tvMax1 = tvMax1;
        this.tvSpeed0 = tvSpeed0;
        this.tvSpeed1 = tvSpeed1;
        this.tvUsage0 = tvUsage0;
        this.tvUsage1 = tvUsage1;
    }

    @androidx.annotation.NonNull
    public static ViewChartCpuSpeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewChartCpuSpeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root take layout parameters from it; attachToRoot decides
        // whether it is added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewChartCpuSpeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewChartCpuSpeedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_chart_cpu_speed, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewChartCpuSpeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Uses a null root and attachToRoot false, the same as the one-argument overload.
        return (ViewChartCpuSpeedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_chart_cpu_speed, null, false, component);
    }

    public static ViewChartCpuSpeedBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChartCpuSpeedBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from view_chart_cpu_speed.
        return (ViewChartCpuSpeedBinding)bind(component, view, R.layout.view_chart_cpu_speed);
    }
}
