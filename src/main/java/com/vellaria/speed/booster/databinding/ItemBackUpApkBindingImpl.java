/*
 * Builds a backed-up APK row's binding and keeps tvDesc in step with the bound AppItem. The
 * constructor maps six slots, clears the mapping tags and calls invalidateAll. setModel stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then formats R.string.format_back_up with the item's name into tvDesc. setVariable
 * with id 3 follows the same path as setModel.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Binds a backed-up APK row. The tvDesc text is formatted from the model's name.
 */
public class ItemBackUpApkBindingImpl extends ItemBackUpApkBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is tvDesc, which has no id entry and is found by its binding tag.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }
    /**
     * All bits are set at first, and invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public ItemBackUpApkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0, tvDesc at 1 and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBackUpApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument is slot 1, the tag-found view, and lands in tvDesc. The others
        // follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvDesc's binding tag is cleared after mapping, the same as the root's.
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all. 0x1 means the model changed and is set in setModel.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value that is not an AppItem throws ClassCastException. Null is allowed, and the
            // next pass then formats the text with a null name.
            setModel((com.vellaria.speed.booster.model.AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.vellaria.speed.booster.model.AppItem Item) {
        this.model = Item;
        synchronized(this) {
            // OR keeps an earlier invalidate bit: after the constructor's 0x2, setModel makes the
            // flags 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3, the same id that setVariable accepts for the model.
        notifyPropertyChanged(3);
        // Schedules the pass rather than running it, so several setModel calls before it runs lead
        // to one text update from the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setModel during the pass
        // therefore sets a fresh bit and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.name
        java.lang.String modelName = null;
        // model
        com.vellaria.speed.booster.model.AppItem model = this.model;
        // tvDesc.getResources().getString(R.string.format_back_up, model.name)
        java.lang.String tvDescXResourcesGetStringRIdFormatBackUpModelName = null;
        // tvDesc.getResources()
        android.content.res.Resources tvDescXResources = null;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The null check runs on every pass, but the name is used only when a 0x3 bit is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelName = model.name;
        }

        // Mask 0x3 covers both a model change and a full invalidate, and either one reformats the
        // text. After invalidateAll alone, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // read tvDesc.getResources()
                tvDescXResources = tvDesc.getResources();

            // When the model is null, modelName stays null and is still passed as the format
            // argument.
            tvDescXResourcesGetStringRIdFormatBackUpModelName = tvDescXResources.getString(R.string.format_back_up, modelName);
        }
        // Uses the same mask as above, so the text is set exactly when it was just formatted. With
        // dirtyFlags 0, neither block runs and tvDesc keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescXResourcesGetStringRIdFormatBackUpModelName);
        }
    }
}
