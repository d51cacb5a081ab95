/*
 * Binds a device overview screen whose content container includes three view_info_overview
 * bindings and five item_info_overview bindings, and keeps all eight child bindings in step with
 * this one. mapBindings fills a 36-slot array from the include table and the id table. The include
 * table says which layout each container slot includes and which child slot receives its binding.
 * The constructor passes most slots to the superclass and keeps the root, the content layout and
 * the five item bindings. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each fan out to all eight children, and the three overview children are also watched as
 * observable fields 0 to 2 that set their own dirty bits.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class DeviceInfoBinding extends com.vellaria.speed.booster.databinding.FragmentDeviceOverviewBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot count and must equal the array length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Slot 1 is layoutContent; its three view_info_overview includes land in slots 10, 11 and
        // 12, which the constructor hands to the superclass as overview bindings.
        sIncludes.setIncludes(1, 
            new String[] {"view_info_overview", "view_info_overview", "view_info_overview"},
            new int[] {10, 11, 12},
            new int[] {R.layout.view_info_overview,
                R.layout.view_info_overview,
                R.layout.view_info_overview});
        // Slots 2 to 6 are LinearLayouts that each include one item_info_overview; the child
        // bindings land in slots 7, 8, 9, 13 and 14 and become includedOverview1 to 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_info_overview"},
            new int[] {7},
            new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(3, 
            new String[] {"item_info_overview"},
            new int[] {8},
            new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(4, 
            new String[] {"item_info_overview"},
            new int[] {9},
            new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(5, 
            new String[] {"item_info_overview"},
            new int[] {13},
            new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(6, 
            new String[] {"item_info_overview"},
            new int[] {14},
            new int[] {R.layout.item_info_overview});
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 15 to 35, after every include slot, so the highest slot is 35
        // and the array needs 36 entries.
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.native_view, 16);
        sViewsWithIds.put(R.id.ly_memory_info, 17);
        sViewsWithIds.put(R.id.btn_memory_details, 18);
        sViewsWithIds.put(R.id.ly_chart_axis, 19);
        sViewsWithIds.put(R.id.tv_percent_100, 20);
        sViewsWithIds.put(R.id.tv_percent_75, 21);
        sViewsWithIds.put(R.id.tv_percent_50, 22);
        sViewsWithIds.put(R.id.tv_percent_25, 23);
        sViewsWithIds.put(R.id.tv_percent_0, 24);
        sViewsWithIds.put(R.id.chart_ram_usage, 25);
        sViewsWithIds.put(R.id.tv_ram_usage, 26);
        sViewsWithIds.put(R.id.ly_cpu_info, 27);
        sViewsWithIds.put(R.id.btn_cpu_details, 28);
        sViewsWithIds.put(R.id.ly_battery_info, 29);
        sViewsWithIds.put(R.id.btn_battery_details, 30);
        sViewsWithIds.put(R.id.ly_camera_info, 31);
        sViewsWithIds.put(R.id.ly_camera_switch, 32);
        sViewsWithIds.put(R.id.segment_back, 33);
        sViewsWithIds.put(R.id.segment_front, 34);
        sViewsWithIds.put(R.id.btn_get_cam_permission, 35);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutContent;
    @androidx.annotation.Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding includedOverview1;
    @androidx.annotation.Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding includedOverview2;
    @androidx.annotation.Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding includedOverview3;
    @androidx.annotation.Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding includedOverview4;
    @androidx.annotation.Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding includedOverview5;

    public DeviceInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DeviceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observable fields 0 to 2, which onFieldChange maps to
        // DeviceInfo, SystemInfo and DisplayInfo.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[35]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[18]
            , (com.vellaria.speed.booster.view.ChartDotView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) bindings[11]
            , (com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) bindings[10]
            , (com.vellaria.ad.view.NativeView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[33]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[34]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[24]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[20]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[23]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[22]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[21]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[26]
            );
        this.lyBatteryInfoItems.setTag(null);
        this.lyCpuInfoItems.setTag(null);
        // Registers the overview binding as a child of this one; it is also among the children
        // invalidated, checked and executed below.
        setContainedBinding(this.lyDeviceInfo);
        setContainedBinding(this.lyDisplayInfo);
        this.lyFrontCameraInfoItems.setTag(null);
        this.lyRearCameraInfoItems.setTag(null);
        this.lyStorageInfoItems.setTag(null);
        setContainedBinding(this.lySystemInfo);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        // The item bindings come from the child slots named in the include table; they are kept
        // here rather than in the superclass but get the same fan-out as the overview children.
        this.includedOverview1 = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[7];
        setContainedBinding(this.includedOverview1);
        this.includedOverview2 = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[8];
        setContainedBinding(this.includedOverview2);
        this.includedOverview3 = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[9];
        setContainedBinding(this.includedOverview3);
        this.includedOverview4 = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[13];
        setContainedBinding(this.includedOverview4);
        this.includedOverview5 = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[14];
        setContainedBinding(this.includedOverview5);
        setRootTag(root);
        // Sets bit 0x8 and invalidates every child, so the first pass rebinds the whole tree.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then the children in a fixed order; one child with pending
        // work makes the whole screen report pending.
        if (includedOverview1.hasPendingBindings()) {
            return true;
        }
        if (includedOverview2.hasPendingBindings()) {
            return true;
        }
        if (includedOverview3.hasPendingBindings()) {
            return true;
        }
        if (lySystemInfo.hasPendingBindings()) {
            return true;
        }
        if (lyDeviceInfo.hasPendingBindings()) {
            return true;
        }
        if (lyDisplayInfo.hasPendingBindings()) {
            return true;
        }
        if (includedOverview4.hasPendingBindings()) {
            return true;
        }
        if (includedOverview5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears the child-change bits 0x1 to 0x4, which is harmless because every
            // child is invalidated right after.
            dirtyFlags = 0x8L;
        }
        includedOverview1.invalidateAll();
        includedOverview2.invalidateAll();
        includedOverview3.invalidateAll();
        lySystemInfo.invalidateAll();
        lyDeviceInfo.invalidateAll();
        lyDisplayInfo.invalidateAll();
        includedOverview4.invalidateAll();
        includedOverview5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 follow the order of the DeviceInfo, SystemInfo and DisplayInfo
        // bits; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onDeviceInfoChanged((com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) object, fieldId);
            case 1 :
                return onSystemInfoChanged((com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) object, fieldId);
            case 2 :
                return onDisplayInfoChanged((com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDeviceInfoChanged(com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding LyDeviceInfo, int fieldId) {
        // Only change id 0 from the child sets bit 0x1 and returns true; other ids are reported
        // unhandled and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSystemInfoChanged(com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding LySystemInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayInfoChanged(com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding LyDisplayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding sets no view values
            // itself; every pass simply runs each child's pending bindings.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings within this pass, so one pass on the
        // parent brings all eight children up to date.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedOverview1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedOverview2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedOverview3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lySystemInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lyDeviceInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lyDisplayInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedOverview4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedOverview5);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as the parent, so lifecycle-aware data the
        // children observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedOverview1.setLifecycleOwner(lifecycleOwner);
        includedOverview2.setLifecycleOwner(lifecycleOwner);
        includedOverview3.setLifecycleOwner(lifecycleOwner);
        lySystemInfo.setLifecycleOwner(lifecycleOwner);
        lyDeviceInfo.setLifecycleOwner(lifecycleOwner);
        lyDisplayInfo.setLifecycleOwner(lifecycleOwner);
        includedOverview4.setLifecycleOwner(lifecycleOwner);
        includedOverview5.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceInfo
        flag 1 (0x2L): SystemInfo
        flag 2 (0x4L): DisplayInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
