/*
 * Concrete subclass of ViewBoostOptimizeBinding for a layout whose root is a RelativeLayout
 * holding a scroll container, two lower layouts, a rocket container and three rocket images. The
 * constructor has mapBindings fill an 8-slot array by view id, passes slots 1 to 7 to the
 * superclass in the order it declares, and keeps slot 0 as the root. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flags.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class RocketBinding extends ViewBoostOptimizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run 1 to 7; slot 0 is left for the root view, which is why mapBindings is
        // asked for 8 slots.
        viewsWithIds.put(R.id.ly_container, 1);
        viewsWithIds.put(R.id.ly_down1, 2);
        viewsWithIds.put(R.id.ly_down2, 3);
        viewsWithIds.put(R.id.rocket, 4);
        viewsWithIds.put(R.id.img_rocket_big_fire, 5);
        viewsWithIds.put(R.id.img_rocket_small_fire, 6);
        viewsWithIds.put(R.id.img_rocket, 7);
    }
    
    /**
     * All bits set at construction; invalidateAll then sets it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public RocketBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private RocketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: the first argument is
        // slot 7 (R.id.img_rocket), then slots 5 and 6 (big and small fire), then 1 (ly_container
        // as ScrollView), 2 and 3 (ly_down1, ly_down2) and 4 (rocket as RelativeLayout).
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (ScrollView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; localFieldCount was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the instance lock; no view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
