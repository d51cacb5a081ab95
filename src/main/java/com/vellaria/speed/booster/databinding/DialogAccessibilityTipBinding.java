/*
 * Declares the typed base for the accessibility tip dialog layout, with three public views and a
 * bindable callback. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_accessibility_tip, using the
 * default binding component unless a caller passes one. A concrete subclass supplies setCallback
 * and the work of binding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogAccessibilityTipBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the callback that the layout's expressions read. Subclasses assign it through
     * setCallback, and getCallback returns it, or null before any call.
     */
    @Bindable
    protected CacheOptionCallback mCallback;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final CustomTextView descView;

    @NonNull
    public final CustomTextView titleView;
    
    /**
     * Passes the component, root and local field count to ViewDataBinding, then keeps the three
     * views the subclass found by mapping.
     */
    protected DialogAccessibilityTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgView, CustomTextView descView, CustomTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
        this.descView = descView;
        this.titleView = titleView;
    }

    public abstract void setCallback(@Nullable CacheOptionCallback Callback);

    @Nullable
    public CacheOptionCallback getCallback() {
        return mCallback;
    }

    /**
     * Uses no parent and does not attach, so the caller must add the returned root to a view tree
     * itself.
     */
    @NonNull
    public static DialogAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, creates the binding for it and casts the result to this type.
        return ViewDataBinding.<DialogAccessibilityTipBinding>inflateInternal(inflater, R.layout.dialog_accessibility_tip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogAccessibilityTipBinding>inflateInternal(inflater, R.layout.dialog_accessibility_tip, null, false, component);
    }
    /**
     * Expects a view inflated from dialog_accessibility_tip, and uses the default binding
     * component.
     */
    public static DialogAccessibilityTipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAccessibilityTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAccessibilityTipBinding)bind(component, view, R.layout.dialog_accessibility_tip);
    }
}
