/*
 * Binds an app card layout to ItemGameEditBinding. The constructor maps four slots (the CardView
 * root, the icon, the name text and the tag image) and passes slots 1–3 to the superclass. Its
 * single variable, id 3, is an InstalledAppModel stored by setInstalledApp, which sets no dirty
 * bit and requests no rebind. Because executeBindings only clears the flags, storing a model
 * changes no view here.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

public class InstalledAppItemBinding2 extends ItemGameEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }
    @NonNull
    private final CardView mboundView0;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public InstalledAppItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InstalledAppItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is icon (slot 1), tag image (slot 3), then name text (slot 2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. hasPendingBindings only tests for a nonzero value,
                // so the choice of bit does not change its answer.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only one accepted; any other id returns false and stores nothing. A non-null
        // value of another type throws ClassCastException at the cast.
        if (3 == variableId) {
            setInstalledApp((InstalledAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstalledApp(@Nullable InstalledAppModel item) {
        // Only stores the field. No bit is set and no rebind is requested, so if
        // hasPendingBindings was false it stays false.
        this.mInstalledApp = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading mInstalledApp.
            mDirtyFlags = 0;
        }
    }
}
