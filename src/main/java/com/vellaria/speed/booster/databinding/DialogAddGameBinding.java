/*
 * Abstract binding for the dialog_add_game layout that exposes a cancel button, an OK button and a
 * RecyclerView as final fields set once in the constructor. The static factories either bind an
 * existing view or inflate the layout. Each overload without a component supplies
 * DataBindingUtil's default component and ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_add_game.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogAddGameBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnCancel;
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Subclasses pass in the views they found; _localFieldCount goes to ViewDataBinding as the
     * number of observed fields.
     */
    protected DialogAddGameBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnCancel, CustomTextView btnOk, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
    }
    public static DialogAddGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddGameBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The layout id tells the data binding library which binding to build for the view; the
        // result is cast back to this type.
        return (DialogAddGameBinding) bind(component, view, R.layout.dialog_add_game);
    }

    @NonNull
    public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, like the overload taking a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; when attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets inflateInternal inflate dialog_add_game and return its
        // binding, which is cast to this type.
        return (DialogAddGameBinding)inflateInternal(inflater, R.layout.dialog_add_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attach false inflates the view on its own, so LayoutInflater applies
        // no parent layout params to the root element.
        return (DialogAddGameBinding)inflateInternal(inflater, R.layout.dialog_add_game, null, false, component);
    }
}
