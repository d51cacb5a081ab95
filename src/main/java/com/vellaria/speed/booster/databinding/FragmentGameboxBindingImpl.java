/*
 * Builds the game box home binding. mapBindings reads the root and fifteen id-mapped views into a
 * sixteen-slot array. The private constructor casts them in the order FragmentGameboxBinding's
 * constructor expects, then queues one rebind. No variables or observed fields exist, so the dirty
 * bit only marks the first pass and executeBindings changes no view.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Binds the game box home: toolbar, shortcut button, game count, the three quick-launch slots, an
 * ad view and the game list. All views are found by id; the layout has no variables.
 */
public class FragmentGameboxBindingImpl extends FragmentGameboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_one_tap, 3);
        sViewsWithIds.put(R.id.tv_optimize_value, 4);
        // Each quick-launch group is laid out as container, image, name, in slots 5 to 7, 8 to 10
        // and 11 to 13.
        sViewsWithIds.put(R.id.ly_most_play, 5);
        sViewsWithIds.put(R.id.img_most_game, 6);
        sViewsWithIds.put(R.id.tv_most_game_name, 7);
        sViewsWithIds.put(R.id.ly_last_add, 8);
        sViewsWithIds.put(R.id.img_last_add, 9);
        sViewsWithIds.put(R.id.tv_last_add, 10);
        sViewsWithIds.put(R.id.ly_last_game, 11);
        sViewsWithIds.put(R.id.img_last_game, 12);
        sViewsWithIds.put(R.id.tv_last_game_name, 13);
        sViewsWithIds.put(R.id.native_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGameboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the one-tap button first, then images 9, 12 and 6 and
        // containers 8, 11 and 5, so each group's parts are scattered through the argument list.
        // Misordering two ImageView slots still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.vellaria.ad.view.NativeView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No variables exist, so nothing is stored; the result is true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since zero local fields were passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the constructor has already set up every view, so there is no
            // binding work.
            mDirtyFlags = 0;
        }
    }
}
