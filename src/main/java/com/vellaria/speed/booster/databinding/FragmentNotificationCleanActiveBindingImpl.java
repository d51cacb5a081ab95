/*
 * Builds the notification-access screen's binding by walking the inflated tree once and handing
 * the found views to the base constructor. The static id map says which slot each view id fills.
 * The public constructor runs mapBindings with that map, and the private one casts the slots and
 * marks the root. With no variables or observable fields, the dirty flag is the only state:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reads it, all under the object's lock.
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

/**
 * Binds the notification-access screen: all its views are found by id. No variables.
 */
public class FragmentNotificationCleanActiveBindingImpl extends FragmentNotificationCleanActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. Moving an id to
        // another slot without changing that cast hands the wrong view to a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.box_icon_1, 2);
        sViewsWithIds.put(R.id.box_icon_2, 3);
        sViewsWithIds.put(R.id.box_icon_3, 4);
        sViewsWithIds.put(R.id.box_icon_4, 5);
        sViewsWithIds.put(R.id.grant_button, 6);
        sViewsWithIds.put(R.id.guide_layout, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.notification_item_1, 9);
        sViewsWithIds.put(R.id.notification_item_2, 10);
        sViewsWithIds.put(R.id.notification_item_3, 11);
        sViewsWithIds.put(R.id.notification_item_4, 12);
        sViewsWithIds.put(R.id.notification_list, 13);
        sViewsWithIds.put(R.id.overlay, 14);
        sViewsWithIds.put(R.id.skip_button, 15);
        sViewsWithIds.put(R.id.tip_placeholder, 16);
        sViewsWithIds.put(R.id.tip_text, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x1 before
     * the object is used.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationCleanActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 and ids 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout puts a view of another type under that id,
     * for example a TextView at slot 1 where a LinearLayout is expected.
     */
    private FragmentNotificationCleanActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the lock means a concurrent invalidateAll either finishes before the clear, or sets
     * the flag again afterward and schedules a new pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
