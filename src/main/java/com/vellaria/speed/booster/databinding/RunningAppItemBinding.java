/*
 * Binds a running-app row, made of an icon and an app-name text, to ItemRunningAppBinding. It
 * accepts one variable, a RunningAppModel, through setVariable or setRunningApp. mapBindings fills
 * a three-slot array, with the root at 0 and the two id-mapped views at 1 and 2. The model is only
 * kept in the inherited field; executeBindings here writes nothing from it to the views.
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

import com.vellaria.speed.booster.model.RunningAppModel;

public class RunningAppItemBinding extends ItemRunningAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_icon, 1);
        viewIdMap.put(R.id.tv_app_name, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RunningAppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the two id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private RunningAppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit worth 2 rather than 1; any non-zero value still makes
            // hasPendingBindings true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. The value is cast to RunningAppModel, so a value of
        // another type throws ClassCastException, while null passes the cast. Other ids return
        // false.
        if (3 == variableId) {
            setRunningApp((com.vellaria.speed.booster.model.RunningAppModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRunningApp(@Nullable RunningAppModel Item) {
        // No dirty bit is set and no rebind is requested, so this change alone does not schedule
        // executeBindings.
        this.runningApp = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; runningApp is not read.
            this.dirtyFlags = 0;
        }
    }
}
