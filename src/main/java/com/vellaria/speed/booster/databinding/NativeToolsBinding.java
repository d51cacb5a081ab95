/*
 * Binds a layout with a NestedScrollView, a native view, a CPU info container and a favorite tools
 * container onto the fields of FragmentHomeBinding. The constructor gathers the four tagged views
 * and the root FrameLayout through mapBindings, passes the views to the parent by position and
 * marks the binding dirty. With no binding variables, executeBindings only clears that flag.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class NativeToolsBinding extends FragmentHomeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.native_view, 2);
        sViewsWithIds.put(R.id.container_cpu_info, 3);
        sViewsWithIds.put(R.id.ly_favorite_tools, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    public NativeToolsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 5 slots: the root FrameLayout at index 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NativeToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. Slot 3 (the CPU info container) goes first, and
        // slot 1 (the scroll view) goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.vellaria.ad.view.NativeView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and no value is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing to zero makes hasPendingBindings return false until invalidateAll sets 0x1
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
