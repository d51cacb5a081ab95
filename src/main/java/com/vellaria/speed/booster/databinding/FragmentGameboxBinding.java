/*
 * Holds the fifteen views of the fragment_gamebox layout as public final fields and gives static
 * factories that inflate or bind that layout. A concrete subclass maps the views and passes them
 * to the protected constructor, which stores each one once. The factories return that subclass
 * typed as this class, chosen by the layout id.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class FragmentGameboxBinding extends ViewDataBinding {

    /**
     * The subclass must pass its mapped views in this parameter order. The runs of ImageView,
     * RelativeLayout and TextView parameters would accept a swapped pair without a compile error.
     */
    protected FragmentGameboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tutorialButton
        , android.widget.ImageView slot2Icon
        , android.widget.ImageView slot3Icon
        , android.widget.ImageView slot1Icon
        , android.widget.RelativeLayout slot2Layout
        , android.widget.RelativeLayout slot3Layout
        , android.widget.RelativeLayout slot1Layout
        , com.vellaria.ad.view.NativeView nativeView
        , androidx.recyclerview.widget.RecyclerView gameList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView slot2Name
        , android.widget.TextView slot3Name
        , android.widget.TextView slot1Name
        , androidx.appcompat.widget.AppCompatTextView countText
        , com.vellaria.speed.booster.view.CustomTextView tvTitle
    ) {
        // The base constructor runs first. Within each run of same-typed views the order is slot
        // 2, slot 3, slot 1, and the assignments below mirror that order one for one.
        super(_bindingComponent, _root, _localFieldCount);
        // tutorialButton leads the run of four ImageView parameters, so it too could be swapped
        // with a slot icon without a compile error.
        this.tutorialButton = tutorialButton;
        this.slot2Icon = slot2Icon;
        this.slot3Icon = slot3Icon;
        this.slot1Icon = slot1Icon;
        // The three RelativeLayout fields follow the same 2, 3, 1 order as the icons.
        this.slot2Layout = slot2Layout;
        this.slot3Layout = slot3Layout;
        this.slot1Layout = slot1Layout;
        // nativeView, gameList and toolbar each have a distinct type, so a swapped pair among
        // these three would not compile.
        this.nativeView = nativeView;
        this.gameList = gameList;
        this.toolbar = toolbar;
        // slot2Name, slot3Name and slot1Name are all TextView. countText is an
        // AppCompatTextView and tvTitle is a CustomTextView, so a cast of the wrong view fails
        // only at runtime.
        this.slot2Name = slot2Name;
        this.slot3Name = slot3Name;
        this.slot1Name = slot1Name;
        this.countText = countText;
        this.tvTitle = tvTitle;
    }

    /**
     * Public and final: callers reach the views directly and cannot reassign them after
     * construction.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView tutorialButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView slot2Icon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView slot3Icon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView slot1Icon;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout slot2Layout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout slot3Layout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout slot1Layout;
    @androidx.annotation.NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView gameList;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The three name fields are typed as plain TextView, unlike countText and tvTitle, which are
     * narrower subtypes.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView slot2Name;
    @androidx.annotation.NonNull
    public final android.widget.TextView slot3Name;
    @androidx.annotation.NonNull
    public final android.widget.TextView slot1Name;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTitle;

    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, null unless one was set, through the
        // two-argument overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal uses the layout id to build the matching subclass; the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamebox, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameboxBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from fragment_gamebox.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameboxBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view came from fragment_gamebox.
        return (FragmentGameboxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gamebox);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGameboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Null and false: the view is not attached and takes no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamebox, null, false, component);
    }
}
