package com.vellaria.speed.booster.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Shows OptimizeResultFragment with action, title and description passed through intent extras.
 */
public class OptimzeResultActivity extends BaseActivity{

    private static final String EXTRA_TITLE = "KEY_TITLE";
    private static final String EXTRA_ACTION_TITLE = "KEY_ACTION_TITLE";
    private static final String EXTRA_DESC = "KEY_DESC";

    public static void start(Context context, String action, String title, String desc) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, desc);
        // The action parameter is stored under EXTRA_ACTION_TITLE. Keep it in step with the read
        // in onCreate.
        intent.putExtra(EXTRA_ACTION_TITLE, action);

        context.startActivity(intent);
        // overridePendingTransition exists only on Activity. From other contexts the default
        // transition is used.
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        Intent intent = getIntent();

        // Missing extras arrive as null strings and are passed to the fragment unchanged.
        if (intent != null) {
            String action = intent.getStringExtra(EXTRA_ACTION_TITLE);
            String tittle = intent.getStringExtra(EXTRA_TITLE);
            String desc = intent.getStringExtra(EXTRA_DESC);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            OptimizeResultFragment.newInstance(action, tittle, desc))
                    .commit();
        }



    }
}
