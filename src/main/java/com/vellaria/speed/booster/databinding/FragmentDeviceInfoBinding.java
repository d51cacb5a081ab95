/*
 * Abstract binding for the fragment_device_info layout that exposes a permission button, a
 * RecyclerView and a title view, plus a bindable DeviceInfoFragment Callback held as viewModel.
 * The static bind and inflate overloads all resolve to ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_device_info. When no component is given, the default one comes from
 * DataBindingUtil. The callback is read through getViewModel and stored through the abstract
 * setViewModel, which a concrete subclass supplies.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment.Callback;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGetCamPermission;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Null until setViewModel runs; the layout reads this Callback when it binds.
     */
    @Bindable
    protected Callback viewModel;
    /**
     * Fields are assigned once here from views the subclass found, and they never change
     * afterwards.
     */
    protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCamPermission, RecyclerView recyclerView, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCamPermission = btnGetCamPermission;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
    public static FragmentDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceInfoBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Builds the binding for view using this layout id and casts it back to this type.
        return (FragmentDeviceInfoBinding) bind(component, view, R.layout.fragment_device_info);
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; with a non-null root, the root element's
        // layout params come from that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeviceInfoBinding)inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with false attach returns a standalone view that the caller must add to a
        // container.
        return (FragmentDeviceInfoBinding)inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
    }

    @Nullable
    public Callback getViewModel() {
        // Returns null if setViewModel has not been called.
        return viewModel;
    }
    /**
     * Implemented by the concrete binding so that storing the callback can also schedule a rebind.
     */
    public abstract void setViewModel(@Nullable Callback viewModel);
}
