/*
 * Binds a guide screen layout to the FragmentNotificationCleanAnimationBinding fields. The
 * constructor maps the tree into 23 slots, passes slots 2–22 to the superclass, and keeps slot 0
 * (the RelativeLayout root) and slot 1 (a LinearLayout) in private fields. No variable is stored,
 * so the dirty flag only records one pending pass, which executeBindings clears without changing
 * any view.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public class GuideScreenBinding extends FragmentNotificationCleanAnimationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_1, 2);
        sViewsWithIds.put(R.id.item_2, 3);
        sViewsWithIds.put(R.id.item_3, 4);
        sViewsWithIds.put(R.id.item_4, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.new_function, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_guide, 10);
        sViewsWithIds.put(R.id.img_guide_phone, 11);
        sViewsWithIds.put(R.id.container_lighting, 12);
        sViewsWithIds.put(R.id.view_lighting_trans, 13);
        sViewsWithIds.put(R.id.view_header_bg, 14);
        sViewsWithIds.put(R.id.img_logo, 15);
        sViewsWithIds.put(R.id.tv_app_name, 16);
        sViewsWithIds.put(R.id.tv_junk_num, 17);
        sViewsWithIds.put(R.id.diamonds4, 18);
        sViewsWithIds.put(R.id.diamonds3, 19);
        sViewsWithIds.put(R.id.diamonds2, 20);
        sViewsWithIds.put(R.id.diamonds1, 21);
        sViewsWithIds.put(R.id.btn_apply, 22);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public GuideScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GuideScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values follow the superclass's parameter order: slot 22 (btn_apply) first, then slot 12,
        // then slots 21 down to 18, so diamonds1 reaches the superclass before diamonds4.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[22]
            , (FrameLayout) bindings[12]
            , (View) bindings[21]
            , (View) bindings[20]
            , (View) bindings[19]
            , (View) bindings[18]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (Toolbar) bindings[6]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[7]
            , (View) bindings[14]
            , (View) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept only so its tag can be cleared; no other member of this class reads
        // it.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets; any nonzero value counts as pending.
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
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
