// Stand-in for dagger-android-support 2.23.2 dagger.android.support.AndroidSupportInjection,
// typed on AndroidX fragments instead of the old support library's: injects a fragment from its
// activity's injector. The library looks in parent fragments and the application too; in this app
// only activities hold a fragment injector.
package dagger.android.support;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AndroidSupportInjection {

    private static final String TAG = "dagger.android.support";

    private AndroidSupportInjection() {
    }

    /**
     * Throws IllegalArgumentException when the fragment's activity has no injector, and
     * NullPointerException when its injector is null.
     */
    public static void inject(Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        Activity activity = fragment.getActivity();
        if (!(activity instanceof HasSupportFragmentInjector)) {
            throw new IllegalArgumentException(String.format("No injector was found for %s",
                    fragment.getClass().getCanonicalName()));
        }
        AndroidInjector<Fragment> injector = ((HasSupportFragmentInjector) activity).supportFragmentInjector();
        Preconditions.checkNotNull(injector, "%s.supportFragmentInjector() returned null", activity.getClass());
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("An injector for %s was found in %s",
                    fragment.getClass().getCanonicalName(), activity.getClass().getCanonicalName()));
        }
        injector.inject(fragment);
    }
}
