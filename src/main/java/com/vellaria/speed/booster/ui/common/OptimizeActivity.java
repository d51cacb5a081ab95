/*
 * Routes the back presses of the scan and optimize steps to a confirmation dialog. On confirm it
 * leaves the screen, going home first when the screen was opened from a notification.
 * onScanBackPressed and onOptimizeBackPressed differ only in which dialog they show, and the other
 * back methods forward to one of them. Subclasses supply showScanResult, which onOptimizeFinish
 * calls.
 */
package com.vellaria.speed.booster.ui.common;

import com.vellaria.speed.booster.ui.main.HomeActivity;

/**
 * Base for screens that scan and then optimize. The scan and optimize fragments hand their back
 * presses here, which asks before leaving; when the work is done, onOptimizeFinish shows the
 * result that the subclass builds in showScanResult.
 */
public abstract class OptimizeActivity extends NeedBackHomeActivity {

    /**
     * Shows the result. Called once the scan or the optimization has finished.
     */
    public abstract void showScanResult();

    public void onOptimizeFinish() {
        showScanResult();
    }

    /**
     * Back while scanning: asks whether to stop the scan and leave.
     */
    public void onScanBackPressed() {
        ExitDialogFragment.showScanExit(getSupportFragmentManager(), new ExitDialogFragment.ExitCallback() {
            @Override
            public void onConfirm() {
                exit();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Back while optimizing: asks whether to stop the optimization and leave.
     */
    public void onOptimizeBackPressed() {
        ExitDialogFragment.showOptimizeExit(getSupportFragmentManager(), new ExitDialogFragment.ExitCallback() {
            @Override
            public void onConfirm() {
                exit();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * This is the same as onScanBackPressed, and so is handleBackPressed below.
     */
    public void onScanningBackPressed() {
        onScanBackPressed();
    }

    public void handleBackPressed() {
        onScanBackPressed();
    }

    /**
     * Unlike handleBackPressed, which shows the scan dialog, this goes to the optimize dialog.
     */
    public void handleBack() {
        onOptimizeBackPressed();
    }

    /**
     * The exit dialog does not dismiss itself on confirm; finishing the activity closes it. A
     * screen opened from a notification goes to HomeActivity first, as back does.
     */
    private void exit() {
        if (isFromNotification()) {
            // Home is started before finish, so it is already on its way when this activity goes
            // away.
            HomeActivity.launchWithoutSplash(this);
        }
        finish();
    }
}
