/*
 * Binds the views of a list screen's layout to the typed fields of FragmentLargeFilesBinding. The
 * static id table tells ViewDataBinding.mapBindings which array slot each view goes into, and the
 * private constructor passes those slots to the parent. The binding has no variables or observed
 * fields, so its cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * dirty flag and never writes to a view. Construction goes through the public constructor, which
 * builds the 32-slot array before the private one reads it.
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

public class CleanListBinding extends FragmentLargeFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Each entry maps a layout view id to its slot in the bindings array. Slots run 1 to 31,
        // with slot 0 left for the root, so the count passed to mapBindings must be 32, one more
        // than the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.native_view, 3);
        viewIdMap.put(R.id.btn_check_all, 4);
        viewIdMap.put(R.id.rl_filter, 5);
        viewIdMap.put(R.id.rl_filter_button, 6);
        viewIdMap.put(R.id.tv_filter_type, 7);
        viewIdMap.put(R.id.iv_check_all, 8);
        viewIdMap.put(R.id.recycler_view, 9);
        viewIdMap.put(R.id.fl_empty, 10);
        viewIdMap.put(R.id.btn_clean, 11);
        viewIdMap.put(R.id.rl_filter_container, 12);
        viewIdMap.put(R.id.top_line, 13);
        viewIdMap.put(R.id.item_type1, 14);
        viewIdMap.put(R.id.tv_type1, 15);
        viewIdMap.put(R.id.img_tag1, 16);
        viewIdMap.put(R.id.item_type2, 17);
        viewIdMap.put(R.id.tv_type2, 18);
        viewIdMap.put(R.id.img_tag2, 19);
        viewIdMap.put(R.id.item_type3, 20);
        viewIdMap.put(R.id.tv_type3, 21);
        viewIdMap.put(R.id.img_tag3, 22);
        viewIdMap.put(R.id.item_type4, 23);
        viewIdMap.put(R.id.tv_type4, 24);
        viewIdMap.put(R.id.img_tag4, 25);
        viewIdMap.put(R.id.item_type5, 26);
        viewIdMap.put(R.id.tv_type5, 27);
        viewIdMap.put(R.id.img_tag5, 28);
        viewIdMap.put(R.id.item_type6, 29);
        viewIdMap.put(R.id.tv_type6, 30);
        viewIdMap.put(R.id.img_tag6, 31);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public CleanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // includes is null because this layout embeds no other binding layouts. mapBindings walks
        // the view tree under root and returns the array filled by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewIdMap));
    }

    private CleanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. Each cast
        // must match the view's real class or construction throws ClassCastException. The 0 is the
        // count of observed local fields, which agrees with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.ImageView) bindings[8]
                , (com.vellaria.ad.view.NativeView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.view.View) bindings[13]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[18]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[21]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[24]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[27]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[30]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root view, which mapBindings finds by its binding tag rather than by id;
        // that tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so that later lookups of a binding from that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the flag is already set when the scheduled
        // executeBindings runs and clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, a rebind only resets the flag to 0, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
