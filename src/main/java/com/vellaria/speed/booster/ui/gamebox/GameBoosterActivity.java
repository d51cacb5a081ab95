/*
 * Opens the boost screen for one game. start puts the package name into the intent, and onCreate
 * passes it to GameBoostActiveFragment inside the shared container layout. The activity also
 * supplies Dagger injection for the fragments it hosts.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts GameBoostActiveFragment for the one package passed in the launch intent.
 */
public class GameBoosterActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    private final static String EXTRA_PACKAGE_NAME = "KEY_PACKAGENAME";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * packageName must not be null, and an empty name launches nothing. The fade transition is
     * applied only when the caller is an Activity, since only an Activity can override its pending
     * transition.
     */
    public static void start(Context context, String packageName) {
        if (packageName.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, GameBoosterActivity.class);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the closing animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // setStatusBarColor exists only from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The package name read back here is the one start placed under EXTRA_PACKAGE_NAME.
        getSupportFragmentManager().beginTransaction()
                .replace(com.google.android.material.R.id.container, GameBoostActiveFragment.newInstance(getIntent().getStringExtra(EXTRA_PACKAGE_NAME)))
                .commit();
    }
}
