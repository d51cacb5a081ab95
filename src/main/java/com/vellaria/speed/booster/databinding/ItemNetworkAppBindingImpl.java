/*
 * Data binding for one network-monitor row. The public constructor maps the inflated tree into a
 * five-slot array, and the private one passes the typed views to the base class and schedules a
 * first pass. The dirty flag is the only state the binding methods share: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it, each under
 * the instance lock.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.NetworkStatsAppModel;

/**
 * Binds one network-monitor row. The root is the clickable container. It holds the
 * NetworkStatsAppModel but writes nothing from it into the views; NetworkStatsAdapter fills them.
 */
public class ItemNetworkAppBindingImpl extends ItemNetworkAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: icon is 1, the name
        // 2, tx speed 3 and rx speed 4, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_tx_speed, 3);
        sViewsWithIds.put(R.id.tv_rx_speed, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemNetworkAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNetworkAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange can always answer
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted here; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setModel((NetworkStatsAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NetworkStatsAppModel model) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so setting it
        // changes no view.
        this.mModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
