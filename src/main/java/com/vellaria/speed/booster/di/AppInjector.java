/*
 * Wires dependency injection into the app's lifecycle. init builds the component, injects App and
 * registers activity callbacks. Each created activity goes through handleActivity, which injects
 * it and, for fragment activities, registers recursive fragment callbacks that call injectFragment
 * before each fragment attaches. init has to run before any activity is created, since callbacks
 * registered later never see activities that already exist.
 */
package com.vellaria.speed.booster.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellaria.speed.booster.App;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the graph, injects App, and then injects activities and their fragments as they are
 * created, so none of them calls AndroidInjection itself.
 */
public class AppInjector {

    private AppInjector() {
    }

    /**
     * App's injected fields are set before this returns. Activities are injected in
     * onActivityCreated, which runs inside their super.onCreate call.
     */
    public static AppComponent init(App app) {
        // application(app) has to be set before build, because Dagger's builder throws on build
        // when a @BindsInstance value is missing.
        AppComponent appComponent = DaggerAppComponent.builder()
                .application(app)
                .build();
        appComponent.inject(app);

        // Registered on the App, so these callbacks last for the whole process and are never
        // unregistered.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                handleActivity(activity);
            }

            // Only creation matters; the other lifecycle callbacks are left empty.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
        return appComponent;
    }

    /**
     * Only activities that hold a fragment injector are in the graph; any other activity is left
     * alone. The fragment callbacks are recursive, so child fragments are covered too.
     */
    private static void handleActivity(Activity activity) {
        if (!(activity instanceof HasSupportFragmentInjector)) {
            return;
        }
        // Has to come before the fragment callbacks fire, since injectFragment asks this activity
        // for its fragment injector; it throws if the graph has no injector for the activity's
        // class.
        AndroidInjection.inject(activity);
        if (activity instanceof FragmentActivity) {
            // Captured once so every fragment callback of this activity uses the same injector.
            final HasSupportFragmentInjector host = (HasSupportFragmentInjector) activity;
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                          @NonNull Context context) {
                            injectFragment(host, f);
                        }
                    }, true);
        }
    }

    /**
     * Runs before the fragment's onAttach, so its fields are set from onAttach on. Most injected
     * fragments are not Injectable, so every fragment the activity's injector has a binding for is
     * injected; fragments with no binding (library fragments such as Glide's, plain screens) are
     * skipped, since DispatchingAndroidInjector.inject would throw for them.
     */
    private static void injectFragment(HasSupportFragmentInjector host, Fragment fragment) {
        // AndroidSupportInjection finds the nearest host injector, walking up parent fragments
        // before the activity, so a nested Injectable fragment can be injected by its parent's
        // injector.
        if (fragment instanceof Injectable) {
            AndroidSupportInjection.inject(fragment);
            // Returns so an Injectable fragment is not injected a second time below.
            return;
        }
        AndroidInjector<Fragment> injector = host.supportFragmentInjector();
        // An injector of any other type is not used, so those fragments stay uninjected.
        if (injector instanceof DispatchingAndroidInjector) {
            ((DispatchingAndroidInjector<Fragment>) injector).maybeInject(fragment);
        }
    }
}
