package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Abstract holder for fragment_gamebox. It takes 15 views in one constructor and stores them as
 * final fields annotated non-null. It declares no variables.
 */
public abstract class FragmentGameboxBinding extends ViewDataBinding {

    /**
     * Parameters follow the field names sorted as strings. The subclass must pass its mapped views
     * in this order. The runs of ImageView, RelativeLayout and TextView parameters would accept a
     * swapped pair without a compile error.
     */
    protected FragmentGameboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnOneTap
        , android.widget.ImageView imgLastAdd
        , android.widget.ImageView imgLastGame
        , android.widget.ImageView imgMostGame
        , android.widget.RelativeLayout lyLastAdd
        , android.widget.RelativeLayout lyLastGame
        , android.widget.RelativeLayout lyMostPlay
        , com.vellaria.ad.view.NativeView nativeView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvLastAdd
        , android.widget.TextView tvLastGameName
        , android.widget.TextView tvMostGameName
        , androidx.appcompat.widget.AppCompatTextView tvOptimizeValue
        , com.vellaria.speed.booster.view.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneTap = btnOneTap;
        this.imgLastAdd = imgLastAdd;
        this.imgLastGame = imgLastGame;
        this.imgMostGame = imgMostGame;
        this.lyLastAdd = lyLastAdd;
        this.lyLastGame = lyLastGame;
        this.lyMostPlay = lyMostPlay;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        // tvLastAdd, tvLastGameName and tvMostGameName are all TextView. tvOptimizeValue is an
        // AppCompatTextView and tvTitle is a CustomTextView, so a cast of the wrong view fails
        // only at runtime.
        this.tvLastAdd = tvLastAdd;
        this.tvLastGameName = tvLastGameName;
        this.tvMostGameName = tvMostGameName;
        this.tvOptimizeValue = tvOptimizeValue;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnOneTap;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLastAdd;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLastGame;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgMostGame;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyLastAdd;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyLastGame;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyMostPlay;
    @androidx.annotation.NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLastAdd;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLastGameName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMostGameName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOptimizeValue;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTitle;

    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned root stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamebox, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameboxBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameboxBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of a fragment_gamebox layout for the cast to hold.
        return (FragmentGameboxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gamebox);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root element's layout attributes have no parent to apply to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamebox, null, false, component);
    }
}
