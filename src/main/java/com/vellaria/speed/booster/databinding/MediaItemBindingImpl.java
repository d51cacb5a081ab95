/*
 * Binds an item layout that has a selection mark and a photo: it locates three views, holds a
 * MediaInfoModel, and makes btnSelected's drawable follow the model's selected state. setMediaInfo
 * and invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits; if either of the low two bits is set, it reads
 * isSelected() and applies the checked or unchecked drawable. The photo view is located but never
 * bound here.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class MediaItemBindingImpl extends ItemGridPhotoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_photo is found by id and placed in slot 2; the root and btnSelected reach slots 0
        // and 1 through their layout tags instead.
        sViewsWithIds.put(R.id.img_photo, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public MediaItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.vellaria.speed.booster.view.RatioImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.btnSelected.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass picks a drawable even before any MediaInfoModel is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setMediaInfo reports through notifyPropertyChanged; any other
        // id is ignored and returns false.
        if (3 == variableId) {
            setMediaInfo((com.vellaria.speed.booster.model.map.MediaInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaInfo(@androidx.annotation.Nullable com.vellaria.speed.booster.model.map.MediaInfoModel Item) {
        this.mediaInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called during the pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellaria.speed.booster.model.map.MediaInfoModel mediaInfo = this.mediaInfo;
        android.graphics.drawable.Drawable mediaInfoIsSelectedBtnSelectedAndroidDrawableCheckedBtnSelectedAndroidDrawableCheck = null;
        boolean mediaInfoIsSelected = false;

        // Example: after setMediaInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read mediaInfo.isSelected()
                    mediaInfoIsSelected = (mediaInfo) != null ? mediaInfo.isSelected() : false;
            if((dirtyFlags & 0x3L) != 0) {
                // A null mediaInfo yields false above, so an unbound item shows R.drawable.check.
                if(mediaInfoIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // pick the checked or unchecked drawable
                    mediaInfoIsSelectedBtnSelectedAndroidDrawableCheckedBtnSelectedAndroidDrawableCheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelected.getContext(), mediaInfoIsSelected ? R.drawable.checked : R.drawable.check);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSelected, mediaInfoIsSelectedBtnSelectedAndroidDrawableCheckedBtnSelectedAndroidDrawableCheck);
        }
    }

    // dirty flag; all bits set means every binding is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
