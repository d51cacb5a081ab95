/*
 * Abstract binding for the dialog_system_cache_warn layout that exposes an OK button and a message
 * view, plus a bindable CacheOptionCallback the layout can call. Callers get an instance from bind
 * on an existing view or from inflate. The overloads without a component fill in DataBindingUtil's
 * default component, and every path ends in ViewDataBinding.bind or inflateInternal with this
 * layout id. The handler is read through getDialogHandler and written through setDialogHandler,
 * which a concrete subclass implements.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogSystemCacheWarnBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final CustomTextView tvMsg;
    @Bindable
    protected CacheOptionCallback dialogHandler;
    /**
     * The two views come from the subclass after it maps the layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected DialogSystemCacheWarnBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnOk, CustomTextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
    }
    public static DialogSystemCacheWarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSystemCacheWarnBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Builds the binding for view using this layout id and casts the result back to this type.
        return (DialogSystemCacheWarnBinding) bind(component, view, R.layout.dialog_system_cache_warn);
    }

    @NonNull
    public static DialogSystemCacheWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSystemCacheWarnBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; if attachToRoot is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSystemCacheWarnBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSystemCacheWarnBinding)inflateInternal(inflater, R.layout.dialog_system_cache_warn, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSystemCacheWarnBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return (DialogSystemCacheWarnBinding)inflateInternal(inflater, R.layout.dialog_system_cache_warn, null, false, component);
    }

    @Nullable
    public CacheOptionCallback getDialogHandler() {
        // Returns null if no handler has been set yet.
        return dialogHandler;
    }
    /**
     * Left to the concrete binding so that setting a handler can also mark the layout for
     * rebinding.
     */
    public abstract void setDialogHandler(@Nullable CacheOptionCallback dialogHandler);
}
