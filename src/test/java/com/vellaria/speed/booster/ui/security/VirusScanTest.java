/*
 * A Robolectric test of the virus scan started from the home screen's tools card. It installs 100
 * user apps and one system app and writes a threat file into the app's files directory. It also
 * grants usage access and adds shared storage so the home screen passes its checks, then runs the
 * scan twice through scanFromCard. Each run observes the scan view model, steps the main looper
 * until the finished flag is set, and checks full progress and the two listed risky apps. Between
 * runs the test checks the saved risky apps and the card's count text. The second run deletes the
 * threat file first, so its listing can only come from the saved result.
 */
package com.vellaria.speed.booster.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * From the home virus card: the scan goes over the apps the run installs, rates them from the local
 * threat list, lists and saves the risky ones, and the card then shows their count; the next scan
 * replays the saved result.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {

    /**
     * The Robolectric application, used by the install helper and by the test to reach files, app
     * ops and strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * flags of 0 installs a user app; FLAG_SYSTEM marks the one app the scan is expected to skip.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = HomeCard.app(packageName);
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Package names in the scan screen's list, collected as a set so that row order does not
     * matter.
     */
    private static Set<String> listed(RecyclerView list) {
        Set<String> packages = new HashSet<>();
        for (VirusAppModel model : ((VirusAppAdapter) list.getAdapter()).getItems()) {
            packages.add(model.getPackageName());
        }
        return packages;
    }

    /**
     * Taps the card, starts the scan screen it asks for and runs the scan to its end; returns the
     * packages the scan reported as it went.
     */
    private List<String> scanFromCard(HomeActivity home, Fragment monitor) throws InterruptedException {
        monitor.getView().findViewById(R.id.btn_virus).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The tap can start other activities first, so started intents are skipped until one
        // targets SimpleCloudScanActivity.
        while (intent.getComponent() == null || !SimpleCloudScanActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        // The activity makes its view model in onCreate; the scan starts with the fragment's view.
        ActivityController<SimpleCloudScanActivity> controller = Robolectric.buildActivity(SimpleCloudScanActivity.class, intent).create();
        // With the activity as owner, this provider returns the activity's own view model
        // instance, not a new one.
        SecurityScanViewModel viewModel = new ViewModelProvider(controller.get()).get(SecurityScanViewModel.class);
        List<String> reported = new ArrayList<>();
        // observeForever needs no lifecycle owner, so package reports are collected from the
        // moment resume starts the scan.
        viewModel.getCurrentPackageData().observeForever(reported::add);
        controller.start().resume().visible();
        // Polls up to 500 rounds. Each round sleeps 20 ms for background work, then runs 100 ms of
        // main-looper time. The worst case is about 10 s of real time and 50 s of looper time.
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(viewModel.getScanFinishedData().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Setting the finished flag is not enough: progress must also have reached 100.
        assertEquals(100, (int) viewModel.getProgressData().getValue());
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        // Only apps rated 6 or more are expected in the list. Flashlight is rated 9, and
        // wallpaper, whose threat line carries no score, is expected too; notes at 3 and the
        // unscanned system app are not.
        assertEquals(new HashSet<>(Arrays.asList("com.example.flashlight", "com.example.wallpaper")), listed(list));
        // The scan screen is torn down so that the second run builds a fresh one.
        controller.pause().stop().destroy();
        return reported;
    }

    @Test
    public void cardScanListsSavesAndCountsTheThreatsThenReplays() throws Exception {
        install("com.example.notes", 0);
        install("com.example.flashlight", 0);
        install("com.example.wallpaper", 0);
        // The system app is rated 10 in the threat file but must not be reported, because only
        // user apps are scanned.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        // With 100 user apps the scan takes one step per app, to the last one.
        List<String> userApps = new ArrayList<>(Arrays.asList("com.example.notes", "com.example.flashlight", "com.example.wallpaper"));
        // 97 more plain apps bring the user apps to 100. The threat file names none of them.
        for (int i = 0; i < 97; i++) {
            userApps.add("com.example.app" + i);
            install("com.example.app" + i, 0);
        }
        // The threat list is read from the app's files directory: one package per line, optionally
        // followed by a score.
        File threats = new File(context.getFilesDir(), "cloudscan_threats.txt");
        try (FileWriter writer = new FileWriter(threats)) {
            writer.write("com.example.flashlight 9\ncom.example.wallpaper\ncom.example.notes 3\ncom.example.system 10\n");
        }
        // Sets the usage-stats op to allowed for this app's uid and package, the state the system
        // keeps once the user grants usage access.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The home screen's permission check looks at the shared storage.
        ShadowEnvironment.addExternalDir("sdcard");

        // Started with the launcher intent, as a tap on the app icon would start it.
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        HomeActivity home = homeController.get();
        // Three seconds of looper time let the home screen's delayed startup work run before its
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The tools card is a fragment nested in the container's fragment, so it is looked up in
        // that fragment's child manager.
        Fragment monitor = home.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.ly_favorite_tools);
        TextView status = monitor.getView().findViewById(R.id.tv_virus_status);
        // Before any scan, the card shows the never-scanned text.
        assertEquals(context.getString(R.string.never_scan), status.getText().toString());

        // The cloud scan rates each user app; 6 and up is a risk.
        List<String> reported = scanFromCard(home, monitor);
        assertTrue(reported.containsAll(Arrays.asList("com.example.notes", "com.example.flashlight", "com.example.wallpaper")));
        assertFalse(reported.contains("com.example.system"));
        Set<String> saved = new HashSet<>();
        // FeatureFlags.getVirusApps returns what the scan saved, which must be exactly the two
        // listed threats.
        for (VirusAppModel model : FeatureFlags.getVirusApps()) {
            saved.add(model.getPackageName());
        }
        assertEquals(new HashSet<>(Arrays.asList("com.example.flashlight", "com.example.wallpaper")), saved);

        // Pausing and resuming home makes the card refresh its status, which should be the
        // find_risk text filled with 2.
        homeController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.format(context.getString(R.string.find_risk), 2), status.getText().toString());

        // Every app was scanned before, so the next scan replays the saved threats even though the
        // threat list is gone.
        assertTrue(threats.delete());
        reported = scanFromCard(home, monitor);
        // The replay still reports all 100 user apps. scanFromCard has already checked that it
        // lists the same two threats without the file.
        assertTrue(reported.containsAll(userApps));
    }
}
