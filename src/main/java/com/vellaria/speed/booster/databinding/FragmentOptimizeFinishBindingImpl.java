/*
 * Fills the fields of FragmentOptimizeFinishBinding from an inflated fragment_optimize_finish tree
 * whose root is a FrameLayout. The public constructor calls mapBindings with 18 slots, which finds
 * the 17 id-tagged views in the static table plus the root at slot 0. The private constructor then
 * casts each slot into the base constructor. No variables are bound, so the dirty flag is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class FragmentOptimizeFinishBindingImpl extends FragmentOptimizeFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout frameRoot;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Each id maps to a slot index. With 17 ids and slot 0 for the root, mapBindings needs 18
        // slots, so adding an entry here also requires raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ly_container, 3);
        sViewsWithIds.put(R.id.finish_container, 4);
        sViewsWithIds.put(R.id.ly_finish_top, 5);
        sViewsWithIds.put(R.id.icon_finish_left, 6);
        sViewsWithIds.put(R.id.ly_finish_tvs_top, 7);
        sViewsWithIds.put(R.id.tv_finish_title_top, 8);
        sViewsWithIds.put(R.id.tv_finish_desc_top, 9);
        sViewsWithIds.put(R.id.view_finish_big, 10);
        sViewsWithIds.put(R.id.lottie_finish, 11);
        sViewsWithIds.put(R.id.ly_finish_tvs_center, 12);
        sViewsWithIds.put(R.id.tv_finish_title_center, 13);
        sViewsWithIds.put(R.id.tv_finish_desc_center, 14);
        sViewsWithIds.put(R.id.gradient_bar, 15);
        sViewsWithIds.put(R.id.native_view, 16);
        sViewsWithIds.put(R.id.suc_recycler_view, 17);
    }

    public FragmentOptimizeFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentOptimizeFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters. For example, slot 4 (finish_container)
        // is passed first and slot 1 (tool_bar) eleventh; a wrong index fails its cast or puts a
        // view in the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (com.vellaria.ad.view.NativeView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // The tag left on the root during mapping is cleared. setRootTag then records this binding
        // on the root view so a later lookup on that view can find it.
        frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves the flag at 1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
