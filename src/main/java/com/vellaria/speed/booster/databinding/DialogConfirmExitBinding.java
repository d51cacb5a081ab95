/*
 * Declares the view fields and the bindable listener for the dialog_confirm_exit layout, and
 * offers static factories that inflate or bind that layout. A concrete subclass supplies
 * setViewModel and maps the views into the protected constructor. The factories go through
 * ViewDataBinding's inflateInternal and bind and return that subclass typed as this class.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.ExitConfirmDialog.ExitDialogListener;

public abstract class DialogConfirmExitBinding extends ViewDataBinding {

    protected DialogConfirmExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , com.vellaria.speed.booster.view.CustomTextView btnConfirm
        , android.widget.LinearLayout lyMain
        , com.vellaria.ad.view.NativeView nativeView
        , com.vellaria.speed.booster.view.CustomTextView tvExitTips
        , android.view.View viewLine
    ) {
        // The base class is set up before the view fields are assigned; all six are final and set
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.lyMain = lyMain;
        this.nativeView = nativeView;
        this.tvExitTips = tvExitTips;
        this.viewLine = viewLine;
    }

    /**
     * Protected so the subclass's setViewModel can store it; bindable so property changes can be
     * announced for it.
     */
    @androidx.databinding.Bindable
    protected ExitDialogListener viewModel;

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnClose;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView btnConfirm;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lyMain;
    @androidx.annotation.NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvExitTips;
    @androidx.annotation.NonNull
    public final android.view.View viewLine;

    public abstract void setViewModel(@androidx.annotation.Nullable ExitDialogListener viewModel);

    @androidx.annotation.Nullable
    public ExitDialogListener getViewModel() {
        // Returns null until a listener has been stored.
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static DialogConfirmExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed
        // app-wide, and goes through the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogConfirmExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id lets the library build the matching binding; with attachToRoot false, root
        // only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_exit, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogConfirmExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated form; behaves as the four-argument call with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmExitBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from dialog_confirm_exit; uses the same default component as
        // the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmExitBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from dialog_confirm_exit; a view from another layout does
        // not yield this type.
        return (DialogConfirmExitBinding) ViewDataBinding.bind(component, view, R.layout.dialog_confirm_exit);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogConfirmExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null parent, the inflated root gets no layout parameters from its XML attributes,
        // so the caller sizes it when attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_exit, null, false, component);
    }
}
