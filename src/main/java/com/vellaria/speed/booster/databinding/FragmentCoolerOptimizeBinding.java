/*
 * Gives typed access to the views of the fragment_cooler_optimize layout: fan images, a CPU
 * temperature image, two snow images inside a ScrollView, two CustomTextView temperature labels
 * and the RelativeLayout that holds the fans. Instances come only from the static inflate and bind
 * methods, which pass the layout resource to ViewDataBinding and return the concrete instance the
 * library creates. Each overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both routes end in the same inflateInternal or bind
 * call.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentCoolerOptimizeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView fanLeaf;
    @androidx.annotation.NonNull
    public final ImageView ivCpuTemp;
    @androidx.annotation.NonNull
    public final ImageView ivFan;
    @androidx.annotation.NonNull
    public final ImageView snow1;
    @androidx.annotation.NonNull
    public final ImageView snow2;
    @androidx.annotation.NonNull
    public final ScrollView snowContainer;
    @androidx.annotation.NonNull
    public final CustomTextView tvTemp;
    @androidx.annotation.NonNull
    public final CustomTextView tvTempNote;
    @androidx.annotation.NonNull
    public final RelativeLayout viewFans;
    /**
     * Views are passed by position, so a subclass's super call must match this parameter order
     * exactly. Swapping two of the ImageView arguments would still compile but would bind the
     * wrong views.
     */
    protected FragmentCoolerOptimizeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView fanLeaf, ImageView ivCpuTemp, ImageView ivFan,
        ImageView snow1, ImageView snow2, ScrollView snowContainer, CustomTextView tvTemp,
        CustomTextView tvTempNote, RelativeLayout viewFans) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanLeaf = fanLeaf;
        this.ivCpuTemp = ivCpuTemp;
        this.ivFan = ivFan;
        this.snow1 = snow1;
        this.snow2 = snow2;
        this.snowContainer = snowContainer;
        this.tvTemp = tvTemp;
        this.tvTempNote = tvTempNote;
        this.viewFans = viewFans;
    }

    @androidx.annotation.NonNull
    public static FragmentCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passing null and false returns a root that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cooler_optimize, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. When it is false, root only shapes
        // the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cooler_optimize, root, attachToRoot, component);
    }

    public static FragmentCoolerOptimizeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoolerOptimizeBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from fragment_cooler_optimize. ViewDataBinding.bind looks
        // up or creates the binding for that layout id.
        return (FragmentCoolerOptimizeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cooler_optimize);
    }
}
