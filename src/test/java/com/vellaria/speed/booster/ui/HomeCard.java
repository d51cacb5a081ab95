package com.vellaria.speed.booster.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test steps shared by the tool tests: open a tool from its home card, make a package, wait for
 * background work, lay out a list row, list the screens an activity started.
 */
public final class HomeCard {

    private HomeCard() {
    }

    /**
     * Starts the launcher activity, taps the card and returns the intent it starts for target.
     */
    public static Intent tap(int cardId, Class<?> target) {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment homeScreen = home.getSupportFragmentManager().findFragmentById(R.id.container);
        homeScreen.getView().findViewById(cardId).performClick();
        for (Intent intent = shadowOf(home).getNextStartedActivity(); intent != null;
             intent = shadowOf(home).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                return intent;
            }
        }
        throw new AssertionError("the card did not open " + target.getSimpleName());
    }

    /**
     * A package of that name with its application info, for the test to fill in and install.
     */
    public static PackageInfo app(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper while background work finishes, for at most about 5 s.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The actions or classes of the screens started since the last call, newest first.
     */
    public static List<String> startedScreens(Activity activity) {
        List<String> screens = new ArrayList<>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            screens.add(i.getAction() != null ? i.getAction() : i.getComponent().getClassName());
        }
        return screens;
    }
}
