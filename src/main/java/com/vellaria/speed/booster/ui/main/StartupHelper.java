/*
 * Replaces whatever is in R.id.container with a new HomeFragment. The commit goes through even
 * after state is saved, but the change may then be lost on restore.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Puts the home screen into HomeActivity's container.
 */
class StartupHelper {

    static void show(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.container, HomeFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
