/*
 * Declares the three views and the bound InstalledAppModel for the item_game_edit layout, and
 * leaves setInstalledApp to a subclass. Every inflate and bind overload ends in inflateInternal or
 * the ViewDataBinding bind with R.layout.item_game_edit. The overloads without a component pass
 * DataBindingUtil's default component. Callers inflate or bind first and then set the app model;
 * getInstalledApp returns the mInstalledApp field, which setInstalledApp implementations are left
 * to fill.
 */
package com.vellaria.speed.booster.databinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class ItemGameEditBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.vellaria.speed.booster.model.InstalledAppModel mInstalledApp;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgTag;

    @androidx.annotation.NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvAppName;

    protected ItemGameEditBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imgIcon, android.widget.ImageView imgTag,
                                  com.vellaria.speed.booster.view.CustomTextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
    }

    public abstract void setInstalledApp(@androidx.annotation.Nullable com.vellaria.speed.booster.model.InstalledAppModel installedApp);

    @androidx.annotation.Nullable
    public com.vellaria.speed.booster.model.InstalledAppModel getInstalledApp() {
        return mInstalledApp;
    }

    @androidx.annotation.NonNull
    public static ItemGameEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The one-argument form inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemGameEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemGameEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // A parent passed as root supplies layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ItemGameEditBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_game_edit, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemGameEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (ItemGameEditBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_game_edit, null, false, component);
    }

    public static ItemGameEditBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameEditBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Returns the binding for a view already inflated from item_game_edit; the cast assumes
        // the view came from that layout.
        return (ItemGameEditBinding)bind(component, view, R.layout.item_game_edit);
    }
}
