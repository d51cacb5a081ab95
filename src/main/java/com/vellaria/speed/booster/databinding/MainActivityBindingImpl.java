/*
 * Binds the main activity's FrameLayout root, whose child views are found by the ids below and
 * handed to the MainActivityBinding superclass. The constructor passes them in the superclass's
 * parameter order, clears the root's tag, links the root with setRootTag and marks the binding
 * dirty. Every rebind only resets the dirty flags.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binds the main activity layout. All 17 child views are found by id, and none gets a listener or
 * variable.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_remove_ad, 3);
        // Looked up through the Material library's R class rather than the app's. mapBindings
        // matches it against view ids like the other entries.
        sViewsWithIds.put(com.google.android.material.R.id.container, 4);
        sViewsWithIds.put(R.id.tab_bottom, 5);
        sViewsWithIds.put(R.id.btn_home, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
        sViewsWithIds.put(R.id.btn_sys, 9);
        sViewsWithIds.put(R.id.iv_sys, 10);
        sViewsWithIds.put(R.id.tv_sys, 11);
        sViewsWithIds.put(R.id.btn_setting, 12);
        sViewsWithIds.put(R.id.iv_set, 13);
        sViewsWithIds.put(R.id.tv_set, 14);
        sViewsWithIds.put(R.id.splash_container, 15);
        sViewsWithIds.put(R.id.calculator_icon, 16);
        sViewsWithIds.put(R.id.drawer_layout, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout lyRoot;

    public MainActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 18 slots: 0 is the root and 1–17 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (btn_home) is
        // first and slot 1 (tool_bar) is thirteenth. Changing the ids or these casts without the
        // other gives views to the wrong fields, or fails with ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[2]
            );
        // Slot 0 is the root itself, kept here rather than passed to the superclass.
        this.lyRoot = (FrameLayout) bindings[0];
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, and the pass that follows only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings clears it without touching a view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings clears 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
