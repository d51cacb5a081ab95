/*
 * Binds the virus scan fragment layout to thirty-one view fields in FragmentScanSecurityBinding
 * without binding any data. The static table gives thirty view ids slots 1 to 30, and mapBindings
 * fills a 31-slot array with the root at slot 0. The private constructor casts each slot to its
 * view class and passes all of them to the superclass. Variables are ignored, and executeBindings
 * only resets the dirty flag that invalidateAll sets.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class VirusScanBinding extends FragmentScanSecurityBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 30 with no gaps. A new id needs the next free slot and a
        // larger count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_container, 1);
        sViewsWithIds.put(R.id.rl_scan_container, 2);
        sViewsWithIds.put(R.id.ly_safe, 3);
        sViewsWithIds.put(R.id.lottie_guard, 4);
        sViewsWithIds.put(R.id.lottie_guard_red, 5);
        sViewsWithIds.put(R.id.iv_guard, 6);
        sViewsWithIds.put(R.id.ly_scan_container, 7);
        sViewsWithIds.put(R.id.iv_scan_bar, 8);
        sViewsWithIds.put(R.id.tv_scanning, 9);
        sViewsWithIds.put(R.id.tv_percent, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
        sViewsWithIds.put(R.id.pb_scanning, 13);
        sViewsWithIds.put(R.id.tv_virus_scan, 14);
        sViewsWithIds.put(R.id.tv_progress, 15);
        sViewsWithIds.put(R.id.tv_scanning_pkg_name, 16);
        sViewsWithIds.put(R.id.rl_risk_container, 17);
        sViewsWithIds.put(R.id.risk_content_container, 18);
        sViewsWithIds.put(R.id.view_space, 19);
        sViewsWithIds.put(R.id.ly_running_app_num, 20);
        sViewsWithIds.put(R.id.tv_apps_num, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.btn_resolve, 23);
        sViewsWithIds.put(R.id.ly_risk_header, 24);
        sViewsWithIds.put(R.id.lottie_risk, 25);
        sViewsWithIds.put(R.id.tv_sum_virus, 26);
        sViewsWithIds.put(R.id.tv_sum_virus_note, 27);
        sViewsWithIds.put(R.id.scan_tips_container, 28);
        // tool_bar gets slot 29, so bindings[29] is cast to Toolbar and passed as the twentieth
        // view argument below.
        sViewsWithIds.put(R.id.tool_bar, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
    }

    // Field definitions.
    private long mDirtyFlags = -1;

    public VirusScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirty-one slots: the root at slot 0 plus the thirty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private VirusScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Each cast must
        // match the layout's view class; for example, tv_percent (10) and tv_scanning (9) are cast
        // to StrokeTextView and pb_scanning (13) to DashProgressView. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[23]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (com.vellaria.speed.booster.view.DashProgressView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[28]
                , (androidx.appcompat.widget.Toolbar) bindings[29]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[21]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
                , (com.vellaria.speed.booster.view.StrokeTextView) bindings[10]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
                , (com.vellaria.speed.booster.view.StrokeTextView) bindings[9]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[16]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[26]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[27]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[30]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
                , (android.view.View) bindings[19]
        );
        // llRoot receives slot 0, the root, whose data-binding tag is cleared here once mapping is
        // done.
        this.llRoot.setTag(null);
        // Registers this binding on the root so the root view can later give it back.
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because the flag starts at -1, a binding is reported as pending until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with 0x1, so invalidating twice before a rebind still leads to
            // just one executeBindings pass.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock is all a rebind does, since no expression reads any
        // view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
