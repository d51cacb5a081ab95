// Stand-in for dagger-android-support 2.23.2 dagger.android.support.AndroidSupportInjection,
// typed on AndroidX fragments instead of the old support library's: injects a fragment from the
// nearest parent fragment, else its activity, else its application, that has an injector.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

public final class AndroidSupportInjection {

    private static final String TAG = "dagger.android.support";

    private AndroidSupportInjection() {
    }

    /**
     * Throws IllegalArgumentException when no parent fragment, activity or application has an
     * injector, and NullPointerException when the injector found is null.
     */
    public static void inject(Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        Object hasInjector = findHasFragmentInjector(fragment);
        AndroidInjector<? super Fragment> injector;
        if (hasInjector instanceof HasAndroidInjector) {
            injector = ((HasAndroidInjector) hasInjector).androidInjector();
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", hasInjector.getClass());
        } else {
            injector = ((HasSupportFragmentInjector) hasInjector).supportFragmentInjector();
            Preconditions.checkNotNull(injector, "%s.supportFragmentInjector() returned null", hasInjector.getClass());
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("An injector for %s was found in %s",
                    fragment.getClass().getCanonicalName(), hasInjector.getClass().getCanonicalName()));
        }
        injector.inject(fragment);
    }

    private static Object findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (hasInjector(parentFragment)) {
                return parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (hasInjector(activity)) {
            return activity;
        }
        if (activity != null) {
            Application application = activity.getApplication();
            if (hasInjector(application)) {
                return application;
            }
        }
        throw new IllegalArgumentException(String.format("No injector was found for %s",
                fragment.getClass().getCanonicalName()));
    }

    private static boolean hasInjector(Object holder) {
        return holder instanceof HasAndroidInjector || holder instanceof HasSupportFragmentInjector;
    }
}
