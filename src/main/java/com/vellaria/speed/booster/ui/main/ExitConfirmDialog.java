/*
 * Asks the user to confirm leaving the app and reports the choice through an ExitConfirmCallback.
 * The static show method creates the dialog, makes it non-cancelable and stores the callback.
 * onCreateView inflates the data-bound layout and clears the window background. onViewCreated then
 * decides once whether a clean action is offered, and that one decision sets the tip text, the
 * confirm label and what confirm does. Every button dismisses the dialog first and only then calls
 * the callback.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.databinding.DialogConfirmExitBinding;
import com.vellaria.speed.booster.ui.common.FullScreenDialogFragment;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;

public class ExitConfirmDialog extends FullScreenDialogFragment {

    private FragmentScopedHolder<DialogConfirmExitBinding> binding;

    /**
     * Set only by show. When the system recreates this fragment the field stays null, and every
     * null check below then skips the callback.
     */
    private ExitConfirmCallback callback;

    public interface ExitConfirmCallback{
        void onConfirmClean();
        void cancel();
        void onExit();
    }

    public static void show(FragmentManager fragmentManager, ExitConfirmCallback callback){
        try {
            ExitConfirmDialog f = new ExitConfirmDialog();
            f.callback = callback;
            // Because the dialog is not cancelable, back and outside touches do nothing, and it
            // closes only through its buttons.
            f.setCancelable(false);
            // Showing can throw, for example once the FragmentManager has saved its state. The
            // catch keeps the caller running, and the dialog is simply not shown.
            f.show(fragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogConfirmExitBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_exit, container,false);
        // The holder ties the binding to this fragment, so later code reads it through getValue().
        binding = new FragmentScopedHolder<>(this,b);
        // The dialog already exists by this point, so its title feature and transparent background
        // can be set here before the view is returned.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        return b.getRoot();
    }

    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
        if (callback != null){
            callback.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is true only when the junk_files feature is off, usage access is granted or the
        // device is below Android O, and storage permission is granted. Example: on API 29 with
        // the feature off, storage granted and no usage access, the result is false, so the tip
        // shows exit_tip and confirm shows the system cancel label.
        final boolean cleanAction = !FeatureFlags.isEnabled("junk_files")
                && (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) || PermissionUtils.hasUsageAccess(getContext()))
                && PermissionUtils.hasStoragePermission(getContext());

        binding.getValue().tvExitTips.setText(cleanAction ? R.string.dialog_exit_clean_des_zero: R.string.exit_tip);
        binding.getValue().btnConfirm.setText(cleanAction ? R.string.dialog_exit_clean_action  : android.R.string.cancel);

        binding.getValue().btnClose.setOnClickListener(v -> onCancelClicked(v));
        binding.getValue().setViewModel(new ExitDialogListener() {
            @Override
            public void onConfirm() {
                dismissAllowingStateLoss();
                try {
                    if (callback != null) {
                        // When no clean is offered, confirm acts like cancel. The analytics event
                        // is logged after the callback, so it is skipped if the callback throws.
                        if (cleanAction) {
                            callback.onConfirmClean();
                            AnalyticsUtils.logEventWithParam("退出弹窗", "点击", "OK");
                        }else{
                            callback.cancel();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onExitRequested() {
                dismissAllowingStateLoss();
                try {
                    if (callback != null) {
                        callback.onExit();
                        AnalyticsUtils.logEventWithParam("退出弹窗", "点击", "Exit");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Passed to the binding as its viewModel variable; the implementation is built in
     * onViewCreated so that it can capture cleanAction.
     */
    public interface ExitDialogListener{
        void onConfirm();
        void onExitRequested();
    }


}
