/*
 * Binds a CPU detail layout to the fields of FragmentCpuDetailBinding and also owns two child
 * bindings for layouts embedded in it. The static tables give mapBindings the slot for each view
 * id. For slots 1 and 2 they also give the embedded layout and the slot, 3 or 4, where its binding
 * object lands. Pending checks, invalidation, execution and lifecycle-owner changes are each
 * forwarded to both children after this binding's own step, so the embedded layouts refresh
 * together with this one. The binding itself holds no variables, so its own rebind only clears a
 * flag.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class CpuInfoBinding extends FragmentCpuDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The argument 34 is the total slot count and matches the size given to mapBindings.
        // setIncludes(1, ...) says the view in slot 1 contains the layout view_item_cpu_speed,
        // whose binding goes into slot 3; the next call does the same for slot 2 and slot 4.
        includes = new ViewDataBinding.IncludedLayouts(34);
        includes.setIncludes(1, new String[]{"view_item_cpu_speed"}, new int[]{3}, new int[]{R.layout.view_item_cpu_speed});
        includes.setIncludes(2, new String[]{"view_chart_cpu_speed"}, new int[]{4}, new int[]{R.layout.view_chart_cpu_speed});
        viewIdMap = new SparseIntArray();
        // Id-mapped views fill slots 5 to 33, after the root at 0, the two include containers at 1
        // and 2, and the two child bindings at 3 and 4.
        viewIdMap.put(R.id.tool_bar, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.btn_info, 7);
        viewIdMap.put(R.id.ly_recommend, 8);
        viewIdMap.put(R.id.native_view, 9);
        viewIdMap.put(R.id.ly_usage, 10);
        viewIdMap.put(R.id.lottie_icon, 11);
        viewIdMap.put(R.id.view_fan, 12);
        viewIdMap.put(R.id.ly_titles, 13);
        viewIdMap.put(R.id.tv_cpu_usage, 14);
        viewIdMap.put(R.id.tv_usage, 15);
        viewIdMap.put(R.id.ly_usage_chart, 16);
        viewIdMap.put(R.id.chart_cpu_usage, 17);
        viewIdMap.put(R.id.ly_cpu_model, 18);
        viewIdMap.put(R.id.iv1, 19);
        viewIdMap.put(R.id.tv_cpu_title, 20);
        viewIdMap.put(R.id.tv_cpu_model, 21);
        viewIdMap.put(R.id.ly_cores, 22);
        viewIdMap.put(R.id.iv2, 23);
        viewIdMap.put(R.id.tv_cores_title, 24);
        viewIdMap.put(R.id.tv_cores, 25);
        viewIdMap.put(R.id.ly_clock_info, 26);
        viewIdMap.put(R.id.iv3, 27);
        viewIdMap.put(R.id.tv_clock_range_title, 28);
        viewIdMap.put(R.id.tv_clock_range, 29);
        viewIdMap.put(R.id.iv_tip, 30);
        viewIdMap.put(R.id.btn_tips, 31);
        viewIdMap.put(R.id.tv_tips, 32);
        viewIdMap.put(R.id.btn_got_it, 33);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final ViewItemCpuSpeedBinding cpuSpeedItem;
    @Nullable
    private final ViewChartCpuSpeedBinding cpuChart;

    private long dirtyFlags = -1L;

    public CpuInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewIdMap));
    }

    private CpuInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to LinearLayout here, so those container views must be
        // LinearLayouts in the layout. Every cast must match the real class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.LinearLayout) bindings[31]
                , (com.vellaria.speed.booster.view.ChartDotView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[16]
                , (com.vellaria.ad.view.NativeView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[29]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[28]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[25]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[24]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[21]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[20]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[32]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
                , (android.widget.ImageView) bindings[12]
        );
        // The include containers have no entry in viewIdMap and are found by binding tag, so their
        // tags are cleared after mapping, as the root's is below.
        this.chartsContainer.setTag(null);
        this.cpusContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 holds the child binding object that mapBindings created for the embedded layout,
        // not a View.
        this.cpuSpeedItem = (ViewItemCpuSpeedBinding) bindings[3];
        // Registering the child makes this binding its container, so a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.cpuSpeedItem);
        this.cpuChart = (ViewChartCpuSpeedBinding) bindings[4];
        setContainedBinding(this.cpuChart);

        setRootTag(root);
        // Called last, after both children are assigned, because invalidateAll dereferences them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first, then each child, so a pending change in either embedded
        // layout also counts as pending here.
        if (cpuSpeedItem.hasPendingBindings()) {
            return true;
        }
        if (cpuChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Children are invalidated before requestRebind so that the scheduled pass finds them
        // dirty too.
        cpuSpeedItem.invalidateAll();
        cpuChart.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, which keeps the
        // embedded layouts in step with this one.
        executeBindingsOn(cpuSpeedItem);
        executeBindingsOn(cpuChart);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to each child as well, since each binding keeps its own lifecycle
        // owner.
        cpuSpeedItem.setLifecycleOwner(lifecycleOwner);
        cpuChart.setLifecycleOwner(lifecycleOwner);
    }
}
