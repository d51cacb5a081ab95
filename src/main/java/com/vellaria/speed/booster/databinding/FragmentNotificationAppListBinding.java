/*
 * Abstract binding for the fragment_notification_applist layout that exposes a close background
 * view, a notification switch image, a loading indicator, a RecyclerView, a Toolbar and a title
 * view as final fields. The constructor stores the views the concrete subclass hands it, and the
 * static factories create that subclass. bind wraps an already inflated view, and inflate builds
 * the layout first. The overloads without a component pass DataBindingUtil's default component on,
 * and all paths end in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_notification_applist.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNotificationAppListBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as click listeners or visibility are
     * available without a cast.
     */
    @NonNull
    public final View bgClose;
    @NonNull
    public final ImageView imgSwitchNotification;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Parameter order must match what the subclass passes; each argument lands in the field of the
     * same name.
     */
    protected FragmentNotificationAppListBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgClose, ImageView imgSwitchNotification, AVLoadingIndicatorView loadingView, RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgClose = bgClose;
        this.imgSwitchNotification = imgSwitchNotification;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }
    public static FragmentNotificationAppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationAppListBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Builds the binding for the existing view from this layout id, then casts the result to
        // this type.
        return (FragmentNotificationAppListBinding) bind(component, view, R.layout.fragment_notification_applist);
    }

    @NonNull
    public static FragmentNotificationAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, the same as the overload taking a component, with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationAppListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves parent and attach behaviour to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationAppListBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it when attachToRoot is true,
        // and returns its binding.
        return (FragmentNotificationAppListBinding)inflateInternal(inflater, R.layout.fragment_notification_applist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationAppListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attach false inflates the view standalone, so LayoutInflater applies
        // no parent layout params.
        return (FragmentNotificationAppListBinding)inflateInternal(inflater, R.layout.fragment_notification_applist, null, false, component);
    }
}
