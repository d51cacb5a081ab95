/*
 * Binds a layout whose root is a RelativeLayout holding seven fixed views (four circle images, an
 * icon background, an icon and a name text) to the FragmentGameBoostAnimationBinding base class.
 * The public constructor maps the view tree into a slot array, and the private one casts each slot
 * into the base fields and then calls invalidateAll. No variables or expressions are bound, so
 * executeBindings only clears the dirty flag.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class AppIconAnimBindingImpl extends FragmentGameBoostAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1;
     * executeBindings then resets it to 0, which makes hasPendingBindings return false.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // mapBindings is asked for 8 slots (the root plus these 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_circle_1, 1);
        sViewsWithIds.put(R.id.img_circle_2, 2);
        sViewsWithIds.put(R.id.img_circle_3, 3);
        sViewsWithIds.put(R.id.img_circle_4, 4);
        sViewsWithIds.put(R.id.img_icon_bg, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
    }

    public AppIconAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppIconAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the icon (slot
        // 6) is passed before its background (slot 5).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
