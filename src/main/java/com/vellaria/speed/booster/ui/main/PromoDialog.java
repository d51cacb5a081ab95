/*
 * Shows an alert dialog that recommends the app locker and records its outcome in
 * AppSettings.PromoState. Creation marks the promo as shown. The positive button marks it accepted
 * and opens the store page for AppConstants.applockPackage, and the negative button marks it
 * declined. show wraps the usual DialogFragment show, so a failure never reaches the caller.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.AppConstants;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.AppUtils;

/**
 * The home screen's promotion of the app locker. Showing it marks the promo as shown; the two
 * buttons record whether the user accepted or declined it (AppSettings.PromoState).
 */
public class PromoDialog extends BaseDialogFragment {

    public static void show(FragmentManager fragmentManager) {
        try {
            // Failures such as showing after the state is saved are printed and ignored.
            new PromoDialog().show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate also runs when the system re-creates the dialog, so markShown can run more than
        // once for one showing.
        AppSettings.PromoState.markShown(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.recommend_applocker_title)
                .setMessage(R.string.recommend_applocker_desc)
                .setPositiveButton(R.string.recommend_action, (dialog, which) -> {
                    // Acceptance is recorded before the store is opened.
                    AppSettings.PromoState.markAccepted(getContext());
                    AppUtils.openAppStore(getContext(), AppConstants.applockPackage);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> AppSettings.PromoState.markDeclined(getContext()))
                .create();
    }
}
