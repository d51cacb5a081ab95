/*
 * Binds a one-tap-boost result layout and sends taps on two of its views to a CpuCoolerListener
 * presenter. The constructor maps the inflated views into a slot array and hands them to the
 * superclass. It then creates two ClickHandler listeners with source ids 1 and 2 and calls
 * invalidateAll. dirtyFlags is shared state guarded by synchronized(this): invalidateAll sets bit
 * 0x2, setPresenter sets bit 0x1, and executeBindings takes and clears the flags, attaching the
 * listeners only when 0x2 is set. Taps come back through onClick, which calls onFinish for id 1 or
 * onBack for id 2.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Implements ClickCallback so that the two ClickHandler listeners send clicks back to
 * onClick with their source id.
 */
public class CleanResultBinding extends FragmentOneTapBoostBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    /**
     * Passed to mapBindings as the included-layout table; being null, it names no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 3 to 8 are filled by id, and
     * slots 0 to 2 are left for views found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.result_view, 4);
        sViewsWithIds.put(R.id.result_text, 5);
        sViewsWithIds.put(R.id.nativeAdContainer, 6);
        sViewsWithIds.put(R.id.clean_view, 7);
        sViewsWithIds.put(R.id.clean_fan, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x2
     * before any bind pass runs.
     */
    private long dirtyFlags = -1;
    public CleanResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slots 0 to 2 for tag-located views and slots 3 to 8 for the six
        // id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CleanResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass's parameter order, not slot order, so any change to the
        // indices in sViewsWithIds must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags on the three tag-located views after mapping has used them.
        this.activityOneTapBoost.setTag(null);
        this.btnClose.setTag(null);
        this.clearView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        firstClickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        // Source ids 1 and 2 are the keys onClick switches on, so changing one here changes which
        // presenter method a tap calls.
        secondClickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        // Sets dirtyFlags to 0x2 and schedules a rebind, so the first executeBindings attaches
        // both listeners.
        invalidateAll();
    }

    /**
     * Accepts only variable id 1 and casts it to CpuCoolerListener, so another object type under
     * id 1 throws ClassCastException; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.vellaria.speed.booster.ui.main.CpuCoolerFragment.CpuCoolerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * True from construction until the first executeBindings, and again after each setPresenter or
     * invalidateAll.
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
     * Returns false because the constructor registers no observable fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each tap through a ClickHandler listener. It reads presenter into a local once, so
     * the null check and the call use the same object.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.vellaria.speed.booster.ui.main.CpuCoolerFragment.CpuCoolerListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set the tap is dropped; ids other than 1 and 2 fall through the switch
        // with no call.
        if (presenterJavaLangObjectNull) {




            switch(sourceId) {
                // Id 1 belongs to firstClickListener, which executeBindings puts on clearView, so
                // tapping clearView calls onFinish.
                case 1: {
                    presenter.onFinish();
                    break;
                }
                // Id 2 belongs to secondClickListener on btnClose, so tapping btnClose calls
                // onBack.
                case 2: {
                    presenter.onBack();
                    break;
                }
            }
        }
    }
    /**
     * Stores the presenter in the superclass field that onClick reads, notifies observers of
     * property id 1 and requests a rebind.
     */
    @Override
    public void setPresenter(@Nullable com.vellaria.speed.booster.ui.main.CpuCoolerFragment.CpuCoolerListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. Listeners read presenter when clicked, so
            // the views need no rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so a change made during the pass marks a fresh
     * one. For example, after construction the flags are 0x2 and both listeners are attached. A
     * later setPresenter alone leaves the flags at 0x1, the test below fails, and the listeners
     * stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(secondClickListener);
            this.clearView.setOnClickListener(firstClickListener);
        }
    }

}
