/*
 * Declares the holder for the APK files fragment layout. It keeps final references to a check-all
 * image, a clean button, a RecyclerView and a size label, plus a bindable CleanFilesModel that
 * subclasses store through setModel. The static inflate and bind helpers all target layout
 * fragment_apk_files, and the short forms add DataBindingUtil's default component before
 * delegating.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.CleanFilesHost;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentApkFilesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCheckAll;
    @NonNull
    public final CustomTextView btnClean;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvSize;
    /**
     * Set only through a subclass's setModel; getModel hands it back unchanged, and it is null
     * before the first set.
     */
    @Bindable
    protected CleanFilesHost.CleanFilesModel mModel;

    protected FragmentApkFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnCheckAll
        , CustomTextView btnClean
        , RecyclerView recyclerView
        , CustomTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckAll = btnCheckAll;
        this.btnClean = btnClean;
        this.recyclerView = recyclerView;
        this.tvSize = tvSize;
    }
    public abstract void setModel(@Nullable CleanFilesHost.CleanFilesModel model);
    @Nullable
    public CleanFilesHost.CleanFilesModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; root may be null when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApkFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_apk_files through inflateInternal; with attachToRoot true the
        // view is added to root.
        return ViewDataBinding.<FragmentApkFilesBinding>inflateInternal(inflater, R.layout.fragment_apk_files, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentApkFilesBinding>inflateInternal(inflater, R.layout.fragment_apk_files, null, false, component);
    }
    @Deprecated
    public static FragmentApkFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a fragment_apk_files layout; the cast relies on that.
        return (FragmentApkFilesBinding)bind(component, view, R.layout.fragment_apk_files);
    }
}
