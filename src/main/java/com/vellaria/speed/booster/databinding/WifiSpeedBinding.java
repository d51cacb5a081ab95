/*
 * Binds a LinearLayout-rooted network status screen and hands its views to
 * FragmentNetworkStatusBinding: a NativeView, text views for network name and receive and transmit
 * speed, a loading indicator and a RecyclerView. The public constructor has mapBindings fill seven
 * slots, with the root in slot 0 and the six ids from sViewsWithIds in slots 1 to 6. The private
 * constructor casts those slots in the superclass's parameter order. The only state is a dirty
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class WifiSpeedBinding extends FragmentNetworkStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Begins at -1 so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.tv_wifi_name, 2);
        sViewsWithIds.put(R.id.tv_rx_speed, 3);
        sViewsWithIds.put(R.id.tv_tx_speed, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public WifiSpeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus six mapped ids, and it must cover the highest slot read, which is
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WifiSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, loading_view from
        // slot 5 comes first, native_view from slot 1 second, and tv_wifi_name from slot 2 last.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[5]
            , (NativeView) bindings[1]
            , (RecyclerView) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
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
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Asks the data binding library to schedule executeBindings, which will reset the flag set
        // above.
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // The superclass gets a local field count of 0, so there are no observed fields and
            // any id returns false.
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
                // No expressions are bound, so running the bindings only marks them as done.
                mDirtyFlags = 0;
        }
    }


}
