/*
 * Gives typed access to the views of the dialog_gamebox_tutorial layout: a next button, a shortcut
 * checkbox, a done button, two step layouts and a ViewAnimator. The static inflate overloads build
 * the view tree from that layout, and bind wraps a view tree that already exists. Both return this
 * abstract type, and the data binding library supplies the concrete instance. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which takes the component explicitly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class DialogGameboxTutorialBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout btnNext;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkboxShortcut;
    @androidx.annotation.NonNull
    public final TextView btnDone;
    @androidx.annotation.NonNull
    public final LinearLayout lyStep1;
    @androidx.annotation.NonNull
    public final LinearLayout lyStep2;
    @androidx.annotation.NonNull
    public final ViewAnimator viewFlipper;
    /**
     * Only stores the views it receives. The fields are final, so they are set once here and never
     * reassigned.
     */
    protected DialogGameboxTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnNext, AppCompatCheckBox checkboxShortcut, TextView btnDone, LinearLayout lyStep1
        , LinearLayout lyStep2, ViewAnimator viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.checkboxShortcut = checkboxShortcut;
        this.btnDone = btnDone;
        this.lyStep1 = lyStep1;
        this.lyStep2 = lyStep2;
        this.viewFlipper = viewFlipper;
    }

    @androidx.annotation.NonNull
    public static DialogGameboxTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogGameboxTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere
        // and gets no layout params from a parent. The caller must add it to a window or dialog
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gamebox_tutorial, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DialogGameboxTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogGameboxTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gamebox_tutorial, root, attachToRoot, component);
    }

    public static DialogGameboxTutorialBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGameboxTutorialBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (DialogGameboxTutorialBinding)ViewDataBinding.bind(component, view, R.layout.dialog_gamebox_tutorial);
    }
}
