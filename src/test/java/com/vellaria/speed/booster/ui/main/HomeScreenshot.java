/*
 * Renders the home screen with Robolectric's native graphics on a 411 by 891 dp xxhdpi screen. It
 * builds HomeActivity from the launcher intent and waits out the splash, then draws the window's
 * decor view into an ARGB_8888 bitmap of its laid-out size. It writes that bitmap as a PNG under
 * target and asserts only that the file is not empty.
 */
package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.vellaria.speed.booster.AdConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the program as the launcher does (App, then HomeActivity from the launcher intent), lets
 * the splash finish and saves what the screen shows to target/home-screen.png. Not part of the
 * test run (no Test suffix); run it with: mvn test -Dtest=HomeScreenshot
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeScreenshot {

    @Test
    public void saveHomeScreen() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        // Fake time runs past the splash time plus 2 s, so what gets drawn is the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfigHolder.getInstance().getSplashTime() + 2000));

        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out: a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the target directory must
        // already exist or the stream fails to open.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
