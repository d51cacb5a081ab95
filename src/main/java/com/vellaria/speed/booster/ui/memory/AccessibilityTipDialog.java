/*
 * Asks the user to turn on accessibility and, on confirm, sends them to the system accessibility
 * settings. show() adds the dialog under a fixed tag. onCreateView inflates the binding, and
 * onViewCreated fills the image, title and text, with the app name placed into the text. It then
 * sets the layout's callback: cancel only dismisses, while confirm dismisses, opens the settings
 * and starts AccessibilityTipActivity above them.
 */
package com.vellaria.speed.booster.ui.memory;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogAccessibilityTipBinding;
import com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback;

/**
 * Asks the user to turn the app's accessibility service on. Confirming opens the system
 * accessibility settings with the tip screen over them.
 */
public class AccessibilityTipDialog extends DialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so onCreateView must run first.
     */
    private DialogAccessibilityTipBinding binding;

    /**
     * Any exception from adding the dialog, such as a commit after the host saved its state, is
     * printed and the dialog is not shown.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            new AccessibilityTipDialog().show(fragmentManager, "accessibility_tip");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openAccessibilitySettings() {
        // If the settings start fails, the tip screen is never started, because the exception
        // skips the rest of the block and is only printed.
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
            // Started after the settings intent so it lands on top of them and explains what to
            // switch on.
            AccessibilityTipActivity.start(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAccessibilityTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgView.setImageResource(R.drawable.ic_memory);
        binding.titleView.setText(R.string.accessibility_tip_title);
        // The tip text takes the app's name as its format argument.
        binding.descView.setText(getString(R.string.accessibility_tip_desc, getString(R.string.app_name)));
        binding.setCallback(new CacheOptionCallback() {
            @Override
            public void onCancel() {
                // The allowing-state-loss variant still dismisses when the host has already saved
                // its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // Dismissed before the settings open, so the dialog is not left showing when the
                // user comes back.
                dismissAllowingStateLoss();
                openAccessibilitySettings();
            }
        });
    }
}
