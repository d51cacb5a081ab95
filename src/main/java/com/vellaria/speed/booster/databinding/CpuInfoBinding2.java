/*
 * Binds a FrameLayout-rooted CPU screen and passes its views on to FragmentCpuResultInfoBinding:
 * an arc progress, text views for usage, model, cores and clock range, and a nested
 * ViewItemCpuSpeedBinding for an included layout. mapBindings fills 16 slots. Slot 0 is the root,
 * slot 1 is the container that includes the child layout, slot 2 is the child binding, and slots 3
 * to 15 are the views listed in sViewsWithIds. Pending checks, invalidation, execution and the
 * lifecycle owner are all forwarded to the child, so parent and included item rebind together.
 * This binding has no variables of its own, so its own rebind only clears the dirty flag.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.ArcProgress;
import com.vellaria.speed.booster.view.CustomTextView;

public class CpuInfoBinding2 extends FragmentCpuResultInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final ViewItemCpuSpeedBinding cpuSpeedItem;
    private long mDirtyFlags = -1;

    static {
        // Sixteen is the total slot count and must equal the count the public constructor gives to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // view_item_cpu_speed is included inside binding 1 and mapped to binding 2
        sIncludes.setIncludes(1, new String[] {"view_item_cpu_speed"}, new int[] {2}, new int[] {R.layout.view_item_cpu_speed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_left, 3);
        sViewsWithIds.put(R.id.progress_cpu, 4);
        sViewsWithIds.put(R.id.tv_cpu_usage, 5);
        sViewsWithIds.put(R.id.tv_cpu, 6);
        sViewsWithIds.put(R.id.ly_cpu_model, 7);
        sViewsWithIds.put(R.id.tv_cpu_title, 8);
        sViewsWithIds.put(R.id.tv_cpu_model, 9);
        sViewsWithIds.put(R.id.ly_cores, 10);
        sViewsWithIds.put(R.id.tv_cores_title, 11);
        sViewsWithIds.put(R.id.tv_cores, 12);
        sViewsWithIds.put(R.id.ly_clock_info, 13);
        sViewsWithIds.put(R.id.tv_clock_range_title, 14);
        sViewsWithIds.put(R.id.tv_clock_range, 15);
    }

    public CpuInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CpuInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order. For example, ly_clock_info
        // from slot 13 comes second, tv_cpu_usage from slot 5 is second to last, and view_left
        // from slot 3 is cast to FrameLayout and passed last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (ArcProgress) bindings[4]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (FrameLayout) bindings[3]
            );
        this.cpusContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding object rather than a view, because sIncludes maps the included
        // layout to that index.
        this.cpuSpeedItem = (ViewItemCpuSpeedBinding) bindings[2];
        // Registers the child as contained in this binding, so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.cpuSpeedItem);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The parent still counts as pending while the included item is, even after its own flag
        // is 0. The call dereferences cpuSpeedItem, so mapBindings must have filled slot 2.
        if (cpuSpeedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Invalidates the child before requesting the rebind, so the child's bindings also run in
        // the next pass.
        cpuSpeedItem.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flag has been
        // cleared.
        ViewDataBinding.executeBindingsOn(cpuSpeedItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so its observed data follows the
        // same lifecycle as the parent.
        cpuSpeedItem.setLifecycleOwner(lifecycleOwner);
    }
}
