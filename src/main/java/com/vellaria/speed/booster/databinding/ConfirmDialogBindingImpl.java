/*
 * Binds the confirm dialog layout, which has no data variables. A static table maps four view ids
 * to slots 1 to 4 of the bindings array, and slot 0 holds the root FrameLayout. The constructor
 * hands those views to the parent binding. A dirty-flag field tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, because there
 * are no expressions to evaluate.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ConfirmDialogBindingImpl extends DialogCleanConfirmBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are array slots, not ids: mapBindings puts each view found with that id into
        // the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.btn_cancle, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public ConfirmDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root into a five-element array, the root plus four ids, and
        // sIncludes is null because nothing is mapped as an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The slots are passed in the parent constructor's
        // argument order, 3, 4, 2 and then 1, rather than in slot order.
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observed field can report a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
