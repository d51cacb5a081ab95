/*
 * Base activity that lets visible fragments handle the back press first. When the activity was
 * opened from a notification, back goes to HomeActivity instead of the previous screen. The
 * notification flag is read from the launch intent in onCreate.
 */
package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.ui.main.HomeActivity;

import java.util.List;

public abstract class NeedBackHomeActivity extends BaseActivity{
    public static final String EXTRA_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";
    private boolean fromNotification = false;

    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            // The first visible BackPressHandler whose onBackPressed returns true consumes the
            // press; hidden fragments are never asked.
            for (Fragment fragment : fragmentList) {
                if (fragment.isVisible()) {
                    if (fragment instanceof  BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
                        return;
                    }
                }
            }
        }
        // A notification launch can leave nothing below this activity, so home is started before
        // finishing rather than just falling back.
        if (isFromNotification()) {
            HomeActivity.launchWithoutSplash(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
    }

    public boolean isFromNotification() {
        return fromNotification;
    }
}
