/*
 * Shows the CPU tips screen. onCreate sets the layout and a toolbar with an empty title and an up
 * arrow. Unless AppSettings reports the app as ad-free, it then asks InterstitialAdHelper to show
 * an interstitial tagged "CPUTips", subject to that helper's own limit.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.InterstitialAdHelper;

public class CpuTipsActivity extends BaseActivity {

    public static void start(Context context) {
        // Starts the screen with no extras, using the caller's context.
        context.startActivity(new Intent(context, CpuTipsActivity.class));
    }

    private void setupToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.tool_bar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            // A missing toolbar or a null action bar is printed, and the screen opens without it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cpu_tips);
        setupToolbar();
        if (!AppSettings.isAdFree(this)) {
            InterstitialAdHelper.showInterstitialWithLimit(this, "CPUTips");
        }
    }
}
