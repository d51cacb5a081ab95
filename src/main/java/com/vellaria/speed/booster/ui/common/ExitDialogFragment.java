/*
 * Shows a non-cancelable exit confirmation dialog with a chosen message and reports the choice
 * through ExitCallback. The static show methods set the callback and message on fields, not in
 * arguments. After recreation, the message therefore falls back to the default and the callback is
 * null, so the dialog closes itself. Dismiss closes the dialog and then calls onCancel; confirm
 * only calls onConfirm and leaves closing to the callback.
 */
package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogExitBinding;

public class ExitDialogFragment extends FullScreenDialogFragment {

    private ExitCallback callback;
    private DialogExitBinding binding;
    @StringRes
    private int messageRes = R.string.exit_tip_optizime;

    public ExitDialogFragment() {
    }

    public static void show(FragmentManager fm, ExitCallback callback, @StringRes int msg) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        // Back presses and taps outside do not close the dialog; only its buttons act.
        dialog.setCancelable(false);
        dialog.callback = callback;
        dialog.messageRes = msg;
        // Any exception from showing, such as one thrown once the activity state is saved, is
        // printed, and the caller goes on with no dialog.
        try {
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showOptimizeExit(FragmentManager fm, ExitCallback callback) {
        show(fm, callback, R.string.exit_tip_optizime);
    }

    public static void showScanExit(FragmentManager fm, ExitCallback callback) {
        show(fm, callback, R.string.exit_tip_scan);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit, container, false);
        // Removes the title bar and makes the window background transparent so the layout's own
        // shape shows; this is skipped when no dialog or window exists yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's callback so the fragment does not hold it after destruction.
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && callback == null) {
            // Recreated without its callback, the dialog cannot act, so it is closed.
            dismissAllowingStateLoss();
            return;
        }
        binding.tvMessage.setText(messageRes);
        binding.setActionListener(new ExitDialogFragment.ExitActionListener() {
            @Override
            public void onDismissClicked() {
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirmClicked() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

    }

    public interface ExitCallback {

        void onConfirm();

        void onCancel();
    }

    public interface ExitActionListener {

        void onDismissClicked();

        void onConfirmClicked();
    }
}
