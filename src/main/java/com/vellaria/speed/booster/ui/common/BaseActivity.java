/*
 * Gives every subclass one shared menu rule. The up arrow is consumed and sent down the back path,
 * and every other item gets the platform's default handling.
 */
package com.vellaria.speed.booster.ui.common;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. App keeps the last resumed instance of this type as its current
 * activity. Injection is not done here: AppInjector injects activities as they are created.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The toolbar's up arrow acts like back, so screens that only call
     * setDisplayHomeAsUpEnabled(true) go back through onBackPressed and its fragment handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives its up arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled, so no other handler sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
