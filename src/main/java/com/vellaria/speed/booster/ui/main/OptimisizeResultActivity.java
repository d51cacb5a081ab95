/*
 * Shows a result screen. start() puts the title, description and action title in an intent, and
 * onCreate reads them back, fills in defaults and hands them to OptimizeResultFragment.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;

public class OptimisizeResultActivity extends BaseActivity {

    /**
     * Extra keys shared by start and onCreate.
     */
    private static final String EXTRA_TITLE = "KEY_TITLE";
    private static final String EXTRA_DESC = "KEY_DESC";
    private static final String EXTRA_ACTION_TITLE = "KEY_ACTION_TITLE";


    public static void start(Context context, String title, String desc, String actionTitle) {
        try {
            Intent intent = new Intent(context, OptimisizeResultActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task instead of stacking
            // a second one; NEW_TASK allows callers that are not activities.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_ACTION_TITLE, actionTitle);
            intent.putExtra(EXTRA_DESC, desc);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off window animations for this screen.
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.activity_container);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title or description falls back to a fixed default; the action title is passed
        // through even when null.
        if (title == null) {
            title = "Phone";
        }

        String desc = getIntent().getStringExtra(EXTRA_DESC);
        if (desc == null) {
            desc = "Optimized";
        }

        // The fragment takes the action title first, then the title, then the description.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, OptimizeResultFragment.newInstance(getIntent().getStringExtra(EXTRA_ACTION_TITLE), title, desc))
                .commit();
    }
}
