/*
 * Binds a RAM usage layout, with a header, a chart with axis labels, a progress bar and a list, to
 * the fields of FragmentScanMemoryBinding. mapBindings fills a 24-slot array using the static id
 * table. The private constructor passes 23 of those slots on in the parent's parameter order and
 * then keeps slot 0 as the root. The binding declares no variables and watches no fields, so
 * invalidateAll, requestRebind and executeBindings only move a dirty flag between 1 and 0.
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

public class RamInfoBinding extends FragmentScanMemoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 23 each come from one view id. Slot 0 is reserved for the root, which is why
        // mapBindings is asked for 24 slots.
        viewIdMap.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.native_view, 3);
        viewIdMap.put(R.id.ly_header, 4);
        viewIdMap.put(R.id.tv_percent, 5);
        viewIdMap.put(R.id.tv_ra, 6);
        viewIdMap.put(R.id.ly_chart, 7);
        viewIdMap.put(R.id.ly_chart_axis, 8);
        viewIdMap.put(R.id.tv_percent_100, 9);
        viewIdMap.put(R.id.tv_percent_75, 10);
        viewIdMap.put(R.id.tv_percent_50, 11);
        viewIdMap.put(R.id.tv_percent_25, 12);
        viewIdMap.put(R.id.tv_percent_0, 13);
        viewIdMap.put(R.id.chart_ram_usage, 14);
        viewIdMap.put(R.id.progress_ram, 15);
        viewIdMap.put(R.id.tv_ram, 16);
        viewIdMap.put(R.id.ly_running_app_num, 17);
        viewIdMap.put(R.id.tv_apps_num, 18);
        viewIdMap.put(R.id.view_divider, 19);
        viewIdMap.put(R.id.ly_notification_toggle, 20);
        viewIdMap.put(R.id.img_tag, 21);
        viewIdMap.put(R.id.recycler_view, 22);
        viewIdMap.put(R.id.btn_got_it, 23);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public RamInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null includes table tells mapBindings there are no embedded layouts to expand.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIdMap));
    }

    private RamInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts name several classes: ConstraintLayout for slots 4 and 8, AppCompatTextView
        // for slot 6, and custom chart and progress views. Each must match the view the layout
        // really holds or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[23]
                , (com.vellaria.speed.booster.view.ChartDotView) bindings[14]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (com.vellaria.ad.view.NativeView) bindings[3]
                , (com.vellaria.speed.booster.view.RoundCornerProgressBar) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[18]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[12]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[16]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
                , (android.view.View) bindings[19]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root, which mapBindings used to locate it, once the view
        // is stored in rootLayout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind; until it runs, dirtyFlags stays non-zero.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any non-zero flag, including the starting -1, counts as pending.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
