/*
 * Binds a dialog layout and forwards taps on two of its tag-located text views to a
 * ResidualDialogListener presenter. Construction maps eight view slots, keeps the root FrameLayout
 * and two CustomTextViews in private fields, creates ClickHandler listeners with source ids 1 and
 * 2, and calls invalidateAll. dirtyFlags is guarded by synchronized(this). It gets bit 0x2 from
 * invalidateAll and bit 0x1 from setPresenter. executeBindings clears it and attaches the
 * listeners only when 0x2 is set. onClick maps id 1 to onCancel and id 2 to onConfirm, and ignores
 * taps while no presenter is set.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ConfirmDialogBinding extends FragmentUninstallAppBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are filled by view id; slots 0 to 2 hold the root and the two text views, found
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_dialog, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.ly_buttons, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout dialogLayout;
    /**
     * Slot 1; it receives positiveClickListener, so a tap on it ends in onCancel.
     */
    @NonNull
    private final com.vellaria.speed.booster.view.CustomTextView tvTitle2;
    /**
     * Slot 2; it receives negativeClickListener, so a tap on it ends in onConfirm.
     */
    @NonNull
    private final com.vellaria.speed.booster.view.CustomTextView tvDesc2;
    @Nullable
    private final android.view.View.OnClickListener positiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener negativeClickListener;

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;
    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, tagged text views at 1 and 2, and id-mapped views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the id-mapped views in its own parameter order (slots 4, 7, 3, 6,
        // 5), so renumbering sViewsWithIds means updating these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
            );
        this.dialogLayout = (android.widget.FrameLayout) bindings[0];
        // Each tag-located view has its binding tag cleared once it is stored.
        this.dialogLayout.setTag(null);
        this.tvTitle2 = (com.vellaria.speed.booster.view.CustomTextView) bindings[1];
        this.tvTitle2.setTag(null);
        this.tvDesc2 = (com.vellaria.speed.booster.view.CustomTextView) bindings[2];
        this.tvDesc2.setTag(null);
        setRootTag(root);
        // listeners
        positiveClickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        // Ids 1 and 2 are the values onClick switches on.
        negativeClickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Accepts only id 1 and casts it to ResidualDialogListener, so a different object type under
     * that id throws ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.vellaria.speed.booster.ui.main.UninstallResidualFragment.ResidualDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * True until executeBindings has run after the latest invalidateAll or setPresenter.
     */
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
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.vellaria.speed.booster.ui.main.UninstallResidualFragment.ResidualDialogListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads the local copy of the presenter once, so a later setPresenter cannot change the
        // object between the check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap with no presenter, or with a source id other than 1 or 2, calls nothing.
        if (presenterJavaLangObjectNull) {




            switch(sourceId) {
                // Id 1 comes from positiveClickListener, set on tvTitle2.
                case 1: {
                    presenter.onCancel();
                    break;
                }
                // Id 2 comes from negativeClickListener, set on tvDesc2.
                case 2: {
                    presenter.onConfirm();
                    break;
                }
            }
        }
    }
    /**
     * Replaces the presenter used by later taps, sets bit 0x1, notifies property id 1 and requests
     * a rebind.
     */
    @Override
    public void setPresenter(@Nullable com.vellaria.speed.booster.ui.main.UninstallResidualFragment.ResidualDialogListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Setting bit 0x1 does not change the views. Clicks read presenter at the moment they
            // happen.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Takes and zeroes dirtyFlags under the lock. Only a pass with bit 0x2, such as the first one
     * after construction, sets the two listeners; with flags of 0x1 from setPresenter alone, no
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDesc2.setOnClickListener(negativeClickListener);
            this.tvTitle2.setOnClickListener(positiveClickListener);
        }
    }

}
