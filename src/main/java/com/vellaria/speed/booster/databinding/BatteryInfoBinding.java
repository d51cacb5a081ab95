/*
 * Holds the views of the battery information screen and hands all binding work to one nested
 * overview binding. The static block builds the slot map that mapBindings fills into a 34-entry
 * array, and the private constructor casts those entries into the parent class's fields. This
 * layout binds no expressions of its own, so invalidation, pending checks, lifecycle owner and
 * execution are forwarded to the nested item_info_overview binding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class BatteryInfoBinding extends FragmentBatteryInfoBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The capacity 34 matches the array size given to mapBindings, covering slots 0 to 33: the
        // root is slot 0, the container slot 1, the nested binding slot 2, and the listed views
        // slots 3 to 33.
        includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1 hosts an include of item_info_overview whose binding lands in slot 2,
        // which is why the constructor reads bindings[2] as an ItemInfoOverviewBinding.
        includedLayouts.setIncludes(1
            , new String[] {"item_info_overview"}
            , new int[] {2}
            , new int[] {R.layout.item_info_overview});
        // Maps each view id to its slot, e.g. R.id.btn_got_it to slot 33, which the constructor
        // passes as the CustomTextView button argument.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.scroll_view, 5);
        viewsWithIds.put(R.id.ly_recommend, 6);
        viewsWithIds.put(R.id.native_view, 7);
        viewsWithIds.put(R.id.lottie_battery, 8);
        viewsWithIds.put(R.id.tv_percent, 9);
        viewsWithIds.put(R.id.tv_cur_temp, 10);
        viewsWithIds.put(R.id.tv_time, 11);
        viewsWithIds.put(R.id.tv_status, 12);
        viewsWithIds.put(R.id.tv_temp, 13);
        viewsWithIds.put(R.id.ly_temp_axis, 14);
        viewsWithIds.put(R.id.tv_temp_100, 15);
        viewsWithIds.put(R.id.tv_temp_75, 16);
        viewsWithIds.put(R.id.tv_temp_50, 17);
        viewsWithIds.put(R.id.tv_temp_25, 18);
        viewsWithIds.put(R.id.tv_temp_0, 19);
        viewsWithIds.put(R.id.chart_temp, 20);
        viewsWithIds.put(R.id.tv_level, 21);
        viewsWithIds.put(R.id.ly_level_axis, 22);
        viewsWithIds.put(R.id.tv_level_100, 23);
        viewsWithIds.put(R.id.tv_level_75, 24);
        viewsWithIds.put(R.id.tv_level_50, 25);
        viewsWithIds.put(R.id.tv_level_25, 26);
        viewsWithIds.put(R.id.tv_level_0, 27);
        viewsWithIds.put(R.id.chart_level, 28);
        viewsWithIds.put(R.id.ly_running_app_num, 29);
        viewsWithIds.put(R.id.tv_apps_num, 30);
        viewsWithIds.put(R.id.view_divider, 31);
        viewsWithIds.put(R.id.app_recycler_view, 32);
        viewsWithIds.put(R.id.btn_got_it, 33);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1 and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding itemInfoOverview;
    public BatteryInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 34-slot array of views and nested
        // bindings, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewsWithIds));
    }
    private BatteryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, and each slot is cast to
        // the type that position expects. The 0 is the count of observed local fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[33]
            , (com.vellaria.speed.booster.view.ChartDotView) bindings[28]
            , (com.vellaria.speed.booster.view.ChartDotView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.vellaria.ad.view.NativeView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[30]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[21]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[27]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[23]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[26]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[25]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[24]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[12]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[19]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[18]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[17]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[16]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (android.view.View) bindings[31]
            );
        // Slots 0 and 1 have no entry in viewsWithIds and are located by tag, so their tags are
        // cleared once mapping is done.
        this.lyBatteryInfoItems.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemInfoOverview = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[2];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.itemInfoOverview);
        setRootTag(root);
        // Has to come after itemInfoOverview is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation of the screen also invalidates the overview item, so both refresh on
        // the next pass.
        itemInfoOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending work here even when this
        // binding's own flags are clear.
        if (itemInfoOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemInfoOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields were registered), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass consists of clearing the flags and running the
        // nested binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemInfoOverview);
    }
}
