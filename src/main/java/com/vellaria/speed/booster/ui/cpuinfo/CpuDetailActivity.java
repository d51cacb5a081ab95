/*
 * Hosts the CPU detail screen. onCreate sets the layout, gives the toolbar an empty title and an
 * up arrow, places a new CpuDetailFragment in the container view and wires the info button to open
 * CpuTipsActivity. The activity also returns its injected fragment injector through
 * HasSupportFragmentInjector, so fragments attached here can be member-injected.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CpuDetailActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private void setupToolbar() {
        // A failure here, such as a missing toolbar view or a null action bar, is caught and
        // printed, so the screen still opens without the toolbar setup.
        try {
            Toolbar toolbar = findViewById(R.id.tool_bar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        // Starts the screen with no extras, using the caller's context.
        context.startActivity(new Intent(context, CpuDetailActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cpu_detail);
        setupToolbar();

        // replace swaps out whatever fragment is in the container. After the activity is
        // recreated, a new fragment takes the place of the one the fragment manager restored.
        getSupportFragmentManager().beginTransaction()
                .replace(com.google.android.material.R.id.container, CpuDetailFragment.newInstance())
                .commit();

        findViewById(R.id.btn_info).setOnClickListener(this::onInfoClick);
    }

    private void onInfoClick(View view) {
        CpuTipsActivity.start(this);
    }
}
