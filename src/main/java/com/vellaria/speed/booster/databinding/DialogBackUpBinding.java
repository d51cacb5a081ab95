/*
 * Declares the holder for the backup-progress dialog layout. It keeps final references to the
 * progress bar, two LinearLayout panels and the text views, plus a bindable BackupDismissListener
 * model that subclasses store through setModel. Every static inflate and bind method resolves to
 * layout dialog_back_up. The shorter overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take an explicit component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogBackUpBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final LinearLayout lyBackUpProgress;
    @NonNull
    public final LinearLayout lyCompleted;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView tvPkg;
    @NonNull
    public final CustomTextView tvProgress;
    @NonNull
    public final CustomTextView tvResult;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Written by subclass implementations of setModel; getModel returns it as is, and it is null
     * until a model is set.
     */
    @Bindable
    protected BackupProgressDialog.BackupDismissListener mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored once in
     * final fields, so a subclass must find all eight in the inflated tree before calling this.
     */
    protected DialogBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnOk
        , LinearLayout lyBackUpProgress
        , LinearLayout lyCompleted
        , ProgressBar progressBar
        , CustomTextView tvPkg
        , CustomTextView tvProgress
        , CustomTextView tvResult
        , CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.lyBackUpProgress = lyBackUpProgress;
        this.lyCompleted = lyCompleted;
        this.progressBar = progressBar;
        this.tvPkg = tvPkg;
        this.tvProgress = tvProgress;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }
    public abstract void setModel(@Nullable BackupProgressDialog.BackupDismissListener model);
    @Nullable
    public BackupProgressDialog.BackupDismissListener getModel() {
        return mModel;
    }
    @NonNull
    public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must still
        // add the returned root view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new view has no parent layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBackUpBinding bind(@NonNull View view) {
        // view should be the root of an inflated dialog_back_up layout, since bind is given that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_back_up and returns the binding typed as
        // DialogBackUpBinding; when attachToRoot is true the view is added to root.
        return ViewDataBinding.<DialogBackUpBinding>inflateInternal(inflater, R.layout.dialog_back_up, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBackUpBinding>inflateInternal(inflater, R.layout.dialog_back_up, null, false, component);
    }
    @Deprecated
    public static DialogBackUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to this layout; a view from another
        // layout would not yield a DialogBackUpBinding.
        return (DialogBackUpBinding)bind(component, view, R.layout.dialog_back_up);
    }
}
