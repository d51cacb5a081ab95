/*
 * Binds one installed-app row. It maps the row's views from the inflated layout, keeps a bound app
 * model, and fills the date text from that model's last update time. setAppModel and invalidateAll
 * record pending work in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * snapshots and clears those flags, then formats the time and writes the text only when either
 * flag bit is set. The public constructor has to run mapBindings before any view can be read, so
 * it chains through the private one.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class AppItemBinding extends ItemInstalledApkBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each keyed to its slot in the bindings array; slot 0 is the root and
        // slot 1 is found by its layout tag during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public AppItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 sizes the bindings array as slots 0 through 5, one past the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.relativeLayout.setTag(null);
        this.tvAppDate.setTag(null);
        setRootTag(root);
        // Marks work pending so the first pass writes the date text, formatted from time 0 if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh; executeBindings tests 0x3, so this alone redoes the
                // date text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 3 is the id of the bound app model variable
            if (3 == variableId) {
                setAppModel((com.vellaria.speed.booster.model.InstalledAppModel) variable);
            }
            else {
                // Any other id leaves the model unchanged and reports false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAppModel(@androidx.annotation.Nullable com.vellaria.speed.booster.model.InstalledAppModel Item) {
        this.appModel = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. Example: after invalidateAll (0x2), setting a
            // model gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, the same id setVariable accepts for this model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter running during this pass sets
            // a fresh flag and triggers a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appModelLastUpdateTimeToDate = null;
        com.vellaria.speed.booster.model.InstalledAppModel appModel = this.appModel;

        // Either bit, 0x1 for a new model or 0x2 for a full refresh, recomputes the text; with no
        // bit set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // read appModel.lastUpdateTime, 0 without a model
                long appModelLastUpdateTime = appModel != null ? appModel.getLastUpdateTime() : 0L;


                // Example: a model with last update time t yields formatTime(t, "MMM dd,yyyy"); a
                // null model passes 0.
                appModelLastUpdateTimeToDate = com.vellaria.speed.booster.util.TimeFormatUtils.formatTime(appModelLastUpdateTime, "MMM dd,yyyy");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same flag test guards the write, so the view is touched only when the text was
            // recomputed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppDate, appModelLastUpdateTimeToDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appModel
        flag 1 (0x2L): null
    flag mapping end*/
}
