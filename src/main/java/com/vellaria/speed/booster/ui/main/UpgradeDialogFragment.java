/*
 * Offers ad removal in a full-screen dialog that slides in from the bottom. show() creates the
 * dialog only when App.analyticsEnabled is set and keeps the calling activity for the purchase
 * flow, and onCreate records that the dialog was shown. Both layout actions dismiss the dialog;
 * confirm then starts the remove-ads purchase with that activity if it is still held. onDestroy
 * drops the activity reference.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.billing.PurchaseHolder;
import com.vellaria.speed.booster.databinding.DialogUpgradeInfoBinding;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

public class UpgradeDialogFragment extends DialogFragment {

    /**
     * Kept in a FragmentScopedHolder scoped to this fragment; onViewCreated reads it back through
     * getValue.
     */
    private FragmentScopedHolder<DialogUpgradeInfoBinding> bindingHolder;
    /**
     * Passed in by show rather than taken from getActivity; onDestroy clears it, and onConfirm
     * checks for that.
     */
    private Activity activity;

    public static void show(FragmentManager fragmentManager, Activity activity) {
        // Returns silently when the flag is off; show can throw, for example after the fragment
        // manager has saved its state, and such exceptions are only printed.
        if(!App.analyticsEnabled) return;
        try {
            UpgradeDialogFragment fragment = new UpgradeDialogFragment();
            fragment.activity = activity;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure while recording the display is printed and does not stop the dialog.
            AppSettings.UpgradeTracker.logShown(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUpgradeInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, container, false);
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.getValue().setViewModel(new UpgradeDialogListener() {
            @Override
            public void onDismiss() {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // Dismisses first and then launches the purchase with the stored activity; if that
                // activity was cleared, nothing is launched.
                dismissAllowingStateLoss();
                if (activity != null) {
                    PurchaseHolder.getInstance().launchRemoveAdsPurchase(activity);
                }
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {

            // The window feature has to be requested before the dialog gets its content; any
            // exception in this block is printed, and the remaining window settings are then not
            // applied.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {

                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Color 0 is fully transparent, so only the layout's own background shows; zero
                // padding and a match-parent size let the layout fill the screen, and bottom
                // gravity anchors it to the bottom edge.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.upgradeDialogAnim;
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface UpgradeDialogListener {
        void onDismiss();

        void onConfirm();

    }
}
