/*
 * Holds references to the views of the bottom filter dialog layout: six ImageViews, six
 * RelativeLayouts and six CustomTextViews numbered 1 to 6, plus a LinearLayout container and a top
 * line view. It has no bindable variable, so it only gives typed access to views. Every static
 * inflate and bind helper leads to inflateInternal or bind with layout fragment_dialog_bottom, and
 * the shorter ones use DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentDialogBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTag1;
    @NonNull
    public final ImageView imgTag2;
    @NonNull
    public final ImageView imgTag3;
    @NonNull
    public final ImageView imgTag4;
    @NonNull
    public final ImageView imgTag5;
    @NonNull
    public final ImageView imgTag6;
    @NonNull
    public final RelativeLayout itemType1;
    @NonNull
    public final RelativeLayout itemType2;
    @NonNull
    public final RelativeLayout itemType3;
    @NonNull
    public final RelativeLayout itemType4;
    @NonNull
    public final RelativeLayout itemType5;
    @NonNull
    public final RelativeLayout itemType6;
    /**
     * Typed as LinearLayout, so code treating it as a RelativeLayout would fail at the cast.
     */
    @NonNull
    public final LinearLayout rlFilterContainer;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View topLine;
    @NonNull
    public final CustomTextView tvType1;
    @NonNull
    public final CustomTextView tvType2;
    @NonNull
    public final CustomTextView tvType3;
    @NonNull
    public final CustomTextView tvType4;
    @NonNull
    public final CustomTextView tvType5;
    @NonNull
    public final CustomTextView tvType6;

    /**
     * Twenty view arguments are stored in the order given. Many share a type, so a subclass that
     * swaps two of them would still compile but bind the wrong views.
     */
    protected FragmentDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTag1
        , ImageView imgTag2
        , ImageView imgTag3
        , ImageView imgTag4
        , ImageView imgTag5
        , ImageView imgTag6
        , RelativeLayout itemType1
        , RelativeLayout itemType2
        , RelativeLayout itemType3
        , RelativeLayout itemType4
        , RelativeLayout itemType5
        , RelativeLayout itemType6
        , LinearLayout rlFilterContainer
        , View topLine
        , CustomTextView tvType1
        , CustomTextView tvType2
        , CustomTextView tvType3
        , CustomTextView tvType4
        , CustomTextView tvType5
        , CustomTextView tvType6
    ) {
        // The superclass is set up first, before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTag1 = imgTag1;
        this.imgTag2 = imgTag2;
        this.imgTag3 = imgTag3;
        this.imgTag4 = imgTag4;
        this.imgTag5 = imgTag5;
        this.imgTag6 = imgTag6;
        this.itemType1 = itemType1;
        this.itemType2 = itemType2;
        this.itemType3 = itemType3;
        this.itemType4 = itemType4;
        this.itemType5 = itemType5;
        this.itemType6 = itemType6;
        this.rlFilterContainer = rlFilterContainer;
        this.topLine = topLine;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.tvType6 = tvType6;
    }
    @NonNull
    public static FragmentDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; pass attachToRoot false when the caller adds the
        // view to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogBottomBinding bind(@NonNull View view) {
        // view should be the root of an inflated fragment_dialog_bottom layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_dialog_bottom and returns the result typed as
        // this class.
        return ViewDataBinding.<FragmentDialogBottomBinding>inflateInternal(inflater, R.layout.fragment_dialog_bottom, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentDialogBottomBinding>inflateInternal(inflater, R.layout.fragment_dialog_bottom, null, false, component);
    }
    @Deprecated
    public static FragmentDialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from fragment_dialog_bottom.
        return (FragmentDialogBottomBinding)bind(component, view, R.layout.fragment_dialog_bottom);
    }
}
