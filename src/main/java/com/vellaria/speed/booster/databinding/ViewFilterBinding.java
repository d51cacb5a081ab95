/*
 * Binds a bottom filter panel with six filter entries, each made of a container, a label and a tag
 * image, and has no data variables. The constructor maps 21 view slots, slot 0 for the root and 1
 * to 20 by id, hands the typed views to FragmentDialogBottomBinding in that class's parameter
 * order, and calls invalidateAll. With no expressions to evaluate, executeBindings only clears the
 * dirty flag, so the binding itself never changes any view.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public class ViewFilterBinding extends FragmentDialogBottomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_line, 1);
    sViewsWithIds.put(R.id.rl_filter_container, 2);
    // Each entry takes three consecutive slots, container, label and tag image: entry n uses 3n,
    // 3n+1 and 3n+2, so entry 4 sits at slots 12, 13 and 14.
    sViewsWithIds.put(R.id.item_type1, 3);
    sViewsWithIds.put(R.id.tv_type1, 4);
    sViewsWithIds.put(R.id.img_tag1, 5);
    sViewsWithIds.put(R.id.item_type2, 6);
    sViewsWithIds.put(R.id.tv_type2, 7);
    sViewsWithIds.put(R.id.img_tag2, 8);
    sViewsWithIds.put(R.id.item_type3, 9);
    sViewsWithIds.put(R.id.tv_type3, 10);
    sViewsWithIds.put(R.id.img_tag3, 11);
    sViewsWithIds.put(R.id.item_type4, 12);
    sViewsWithIds.put(R.id.tv_type4, 13);
    sViewsWithIds.put(R.id.img_tag4, 14);
    sViewsWithIds.put(R.id.item_type5, 15);
    sViewsWithIds.put(R.id.tv_type5, 16);
    sViewsWithIds.put(R.id.img_tag5, 17);
    sViewsWithIds.put(R.id.item_type6, 18);
    sViewsWithIds.put(R.id.tv_type6, 19);
    sViewsWithIds.put(R.id.img_tag6, 20);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // 0x1: all bindings invalidated
  private long dirtyFlags = -1;
  public ViewFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ViewFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: the six tag images first, then the six
    // containers, the filter container, the top line and the six labels, so slot numbers run out
    // of sequence.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ImageView) bindings[20]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[18]
        , (LinearLayout) bindings[2]
        , (View) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[19]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The layout declares no variable, so nothing is stored, and the method returns true for any
    // id without reading its arguments.
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags starts at -1, so pending work is reported until the first executeBindings pass
      // clears it.
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; executeBindings clears it without touching any view.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Uses the same lock as hasPendingBindings and invalidateAll, so the 64-bit flag is never
      // read or written halfway by another thread.
      this.dirtyFlags = 0;
    }
  }

}
