/*
 * A small guide screen. It shows the app's name beside a switch that starts off and turns on 800
 * ms later. The OK button closes it with no exit animation.
 */
package com.vellaria.speed.booster.ui.memory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ViewAccessibilityTipBinding;
import com.vellaria.speed.booster.util.ThreadUtils;

/**
 * Shown over the system accessibility settings: points at the app's entry and shows its switch
 * turning on. A tap on the button closes it.
 */
public class AccessibilityTipActivity extends AppCompatActivity {

    private ViewAccessibilityTipBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccessibilityTipActivity.class);
        // NO_HISTORY drops the screen from the stack once the user leaves it. NEW_TASK lets a
        // context that is not an activity start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_accessibility_tip);
        binding.tvAppName.setText(R.string.app_name);
        binding.switchCompat.setChecked(false);
        binding.btnOk.setOnClickListener(v -> finish());
        // The switch flips on shortly after the screen opens, to show what to do.
        ThreadUtils.postDelayed(() -> {
            // The delayed task can fire after OK was tapped, and isFinishing keeps it off a screen
            // that is already closing.
            if (!isFinishing()) {
                binding.switchCompat.setChecked(true);
            }
        }, 800);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both resources turns off the exit animation, so the screen vanishes at once.
        overridePendingTransition(0, 0);
    }
}
