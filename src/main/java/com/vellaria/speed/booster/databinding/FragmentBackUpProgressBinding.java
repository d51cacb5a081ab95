/*
 * Binds a backup progress dialog layout to a BackupProgressDialog.BackupDismissListener held in
 * the inherited mModel field. The constructor maps ten view slots, hands the typed views to the
 * parent, keeps the root frame and the path text for itself, creates one click handler and calls
 * invalidateAll. On a full invalidation executeBindings builds the path text from
 * FeatureFlags.getPath and attaches the OK button listener. Clicks reach onClick, which calls
 * onDismiss on whatever listener is set at click time.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.callback.listener.ClickHandler;
import com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog;
import com.vellaria.speed.booster.view.CustomTextView;

public class FragmentBackUpProgressBinding extends DialogBackUpBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ly_back_up_progress, 4);
    sViewsWithIds.put(R.id.tv_pkg, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.ly_completed, 8);
    // Slots 3 to 9 are found by id; slot 0 is the root frame, 1 the path text and 2 the OK button,
    // all located by binding tags.
    sViewsWithIds.put(R.id.tv_result, 9);
  }

  // views
  @NonNull
  private final FrameLayout containerFrame;

  @NonNull
  private final CustomTextView tvPath;

  @Nullable
  private final android.view.View.OnClickListener callback;

  // 0x1: model changed, 0x2: all bindings invalidated
  private long dirtyFlags = -1;
  public FragmentBackUpProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentBackUpProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, so slot numbers appear out of
    // sequence; each index must match the view mapped to that slot.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (ProgressBar) bindings[7]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[3]
        );
    this.btnOk.setTag(null);
    this.containerFrame = (FrameLayout) bindings[0];
    this.containerFrame.setTag(null);
    this.tvPath = (CustomTextView) bindings[1];
    this.tvPath.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ClickHandler(this, 1);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 sets the listener; any other id returns false, and a wrong type for id 1 fails the
    // cast.
    if (1 == variableId) {
      setModel((BackupProgressDialog.BackupDismissListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is no observable field that could report a change.
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog.BackupDismissListener model = mModel;

    boolean modelDismissDialogJavaLangObjectNull;

    // Every source id leads to the same action because this binding creates a single handler; with
    // no listener set the click does nothing.
    modelDismissDialogJavaLangObjectNull = (model) != (null);
    if (modelDismissDialogJavaLangObjectNull) {
      model.onDismiss();
    }
  }

  public void setModel(@Nullable BackupProgressDialog.BackupDismissListener Callback) {
    this.mModel = Callback;
    synchronized(this) {
      // Sets bit 0x1, which executeBindings never reads, so setting the listener changes no view;
      // onClick picks it up when the button is pressed.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock so a change made while binding runs is kept for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String pathText = null;

    if ((dirtyFlags & 0x2L) != 0) {

        // The path is read only on a full invalidation, so a later change in what getPath returns
        // shows only after invalidateAll.
        pathText = FeatureFlags.getPath();


        // The raw path is inserted into the format_path string resource and a slash is appended,
        // so the shown text always ends with "/".
        pathText = (((tvPath.getResources().getString(R.string.format_path, pathText)) + ("/")));
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The listener and the path text are applied together, both only on a full invalidation.
      this.btnOk.setOnClickListener(callback);
      TextViewBindingAdapter.setText(this.tvPath, pathText);
    }
  }

}
