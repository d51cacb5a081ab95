/*
 * Wraps the main screen layout: a RelativeLayout root plus 27 views known by id, with no variables
 * and no binding expressions. The constructor maps 28 slots from the view tree and hands 27 of
 * them to PhoneMonitorBinding in that class's own parameter order. It keeps the root in its own
 * field. The single dirty flag exists so that hasPendingBindings reports the first pass until it
 * runs. executeBindings writes nothing to any view.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ActivityMainBinding extends PhoneMonitorBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the slot that mapBindings fills for that id. Slot 0 is reserved for the
        // root, so the numbering runs from 1 to 27 with no gaps.
        sViewsWithIds.put(R.id.ly_top, 1);
        sViewsWithIds.put(R.id.ly_clean, 2);
        sViewsWithIds.put(R.id.tv_junks, 3);
        sViewsWithIds.put(R.id.tv_junk_found, 4);
        sViewsWithIds.put(R.id.progress_storage, 5);
        sViewsWithIds.put(R.id.tv_storage_usage, 6);
        sViewsWithIds.put(R.id.tv_storage_percent, 7);
        sViewsWithIds.put(R.id.btn_clean, 8);
        sViewsWithIds.put(R.id.ly_battery, 9);
        sViewsWithIds.put(R.id.tv_bat_temp, 10);
        sViewsWithIds.put(R.id.tv_battery, 11);
        sViewsWithIds.put(R.id.progress_bat, 12);
        sViewsWithIds.put(R.id.tv_bat_remain_title, 13);
        sViewsWithIds.put(R.id.tv_bat_remain, 14);
        sViewsWithIds.put(R.id.tv_bat_usage, 15);
        sViewsWithIds.put(R.id.btn_bat_detail, 16);
        sViewsWithIds.put(R.id.ly_bottom, 17);
        sViewsWithIds.put(R.id.btn_virus, 18);
        sViewsWithIds.put(R.id.tv_virus_status, 19);
        sViewsWithIds.put(R.id.btn_running_app, 20);
        sViewsWithIds.put(R.id.btn_big_files, 21);
        sViewsWithIds.put(R.id.btn_appmanager, 22);
        sViewsWithIds.put(R.id.tv_app_num, 23);
        sViewsWithIds.put(R.id.btn_notify, 24);
        sViewsWithIds.put(R.id.btn_photo_cleaner, 25);
        sViewsWithIds.put(R.id.btn_game, 26);
        sViewsWithIds.put(R.id.btn_network, 27);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables to store, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    public ActivityMainBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 slots: the root at 0 plus the 27 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is slot 22, which sViewsWithIds assigns to btn_appmanager, and the
        // last is slot 19, tv_virus_status. Changing an entry in the id table means changing the
        // matching index here. A cast fails at run time if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[12]
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[23]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view this class keeps itself. Its binding tag is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);

        // Links this binding to the root view so that it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the first pass as still pending.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
