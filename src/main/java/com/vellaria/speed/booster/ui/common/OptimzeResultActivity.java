package com.vellaria.speed.booster.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.FunctionType;

/**
 * Shows OptimizeResultFragment with action, title and description passed through intent extras.
 * When a FunctionType is given, it shows OptimizeFinishFragment instead.
 */
public class OptimzeResultActivity extends NeedBackHomeActivity{

    private static final String EXTRA_TITLE = "KEY_TITLE";
    private static final String EXTRA_ACTION_TITLE = "KEY_ACTION_TITLE";
    private static final String EXTRA_DESC = "KEY_DESC";
    private static final String EXTRA_TYPE = "KEY_TYPE";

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

    /**
     * Starts the result page for a finished function of the given FunctionType (0 junk or
     * leftovers, 2 CPU, 10 notifications, 13 virus scan, 14 large files); the page shows
     * OptimizeFinishFragment, whose follow-up cards leave out that function.
     */
    public static void start(Context context, @FunctionType int type, String action, String title, String desc) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_ACTION_TITLE, action);
        // The accessibility service starts it too, and a service needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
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

            Fragment page = intent.hasExtra(EXTRA_TYPE)
                    ? OptimizeFinishFragment.newInstance(intent.getIntExtra(EXTRA_TYPE, 0), action, tittle, desc)
                    : OptimizeResultFragment.newInstance(action, tittle, desc);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            page)
                    .commit();
        }



    }
}
