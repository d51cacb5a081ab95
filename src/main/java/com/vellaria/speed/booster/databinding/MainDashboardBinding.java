/*
 * Concrete binding for a layout of 21 id-located views plus a root RelativeLayout, with no
 * bindable variables. The constructor maps 22 slots, keeps the root in a private field and passes
 * the other 21 views to the superclass in its parameter order. dirtyFlags is guarded by
 * synchronized(this) and only records whether a bind pass is pending. executeBindings clears it
 * and sets nothing on the views, so all view content comes from code that uses the superclass
 * fields.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class MainDashboardBinding extends FavoriteToolsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 21 in the order listed; slot 0, the root, is found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_storage, 1);
        sViewsWithIds.put(R.id.ly_storage_tv, 2);
        sViewsWithIds.put(R.id.btn_clean, 3);
        sViewsWithIds.put(R.id.tv_storage_usage, 4);
        sViewsWithIds.put(R.id.progress_storage, 5);
        sViewsWithIds.put(R.id.tv_storage, 6);
        sViewsWithIds.put(R.id.tv_ram_usage, 7);
        sViewsWithIds.put(R.id.progress_ram, 8);
        sViewsWithIds.put(R.id.tv_ram, 9);
        sViewsWithIds.put(R.id.ly_battery, 10);
        sViewsWithIds.put(R.id.ly_bat_tv, 11);
        sViewsWithIds.put(R.id.tv_bat_level, 12);
        sViewsWithIds.put(R.id.btn_bat_detail, 13);
        sViewsWithIds.put(R.id.progress_bat, 14);
        sViewsWithIds.put(R.id.tv_bat_usage, 15);
        sViewsWithIds.put(R.id.progress_bat_temp, 16);
        sViewsWithIds.put(R.id.tv_bat_temp, 17);
        sViewsWithIds.put(R.id.ly_bottom, 18);
        sViewsWithIds.put(R.id.btn_virus, 19);
        sViewsWithIds.put(R.id.btn_appmanager, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public MainDashboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = root slot 0 plus 21 id slots; a new id entry above needs this count raised and a
        // matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 20 (btn_appmanager), the second is slot 13 (btn_bat_detail) and the
        // third is slot 3 (btn_clean), so an edit must keep each index paired with the right
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[14]
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[16]
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[8]
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[12]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[17]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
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
