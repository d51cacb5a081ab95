/*
 * Robolectric tests against the App declared in the manifest. The first checks what onCreate
 * leaves behind: the singleton, injectors, prefs, remote-config defaults, ad init, the queued
 * local push, the install receiver and the started service. It then drives the toggle bar's
 * buttons and the launcher screen. The second runs the queued LocalPushWorker the way WorkManager
 * would, first with no junk and then after writing a junk file. Each main-looper idle runs work
 * posted to the main thread before the assertions read its effects.
 */
package com.vellaria.speed.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.speed.booster.br.AppInstallReceiver;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.worker.LocalPushWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The manifest's App runs onCreate to its end; the toggle notification it starts opens the
 * screens its buttons name, the launcher screen is injected and tracked, and the local push it
 * queues posts the clean reminder when the junk scan finds junk.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsUpTheApp() throws Exception {
        // Robolectric creates a fresh manifest application for each test, so the cast to App holds
        // and onCreate has already run.
        App app = (App) RuntimeEnvironment.getApplication();
        // Runs anything onCreate posted to the main looper, so the checks below see a finished
        // startup.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app, App.getInstance());
        assertNotNull(app.activityInjector());
        assertNotNull(app.serviceInjector());
        assertNotNull(App.getPrefs());
        // Remote config answers from res/xml/remote_config_defaults.xml.
        assertEquals(20000, app.firebaseManager.getSplashTime());
        assertSame(app, VellaRiaAd.applicationContext);
        assertTrue(VellaRiaAd.isHasInit());
        assertEquals(app.getString(R.string.app_open_ad_id), VellaRiaAd.sAdmobSplashId);

        // The future's get blocks until WorkManager answers. get(0) throws if nothing is queued,
        // which also fails the test.
        List<WorkInfo> push = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PrefKeys.localPushKey).get();
        assertEquals(WorkInfo.State.ENQUEUED, push.get(0).getState());

        boolean installReceiver = false;
        // The flag is OR-ed across all registrations, so one AppInstallReceiver that listens for
        // PACKAGE_ADDED is enough to pass.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            installReceiver |= wrapper.broadcastReceiver instanceof AppInstallReceiver
                    && wrapper.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED);
        }
        assertTrue(installReceiver);

        // The host creates the service App asked for; it posts the toggle bar in the foreground.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().get();
        // Lets the service finish whatever it posted during create before its foreground
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // 21 is the toggle bar's id; LocalPushWorker uses a different one so the two never replace
        // each other.
        assertEquals(21, shadowOf(service).getLastForegroundNotificationId());

        // apply inflates the RemoteViews into real views, so the buttons' click handlers can be
        // fired and the intents they start recorded.
        View bar = notification.contentView.apply(app, new FrameLayout(app));
        bar.findViewById(R.id.notification_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes one recorded start, so each click is checked on its own.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getBooleanExtra("KEY_FROM_NOTIFICATION", false));

        // The boost button is expected to open the memory cleaner, with no extra checked.
        bar.findViewById(R.id.notification_boost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CleanMemoryActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The launcher screen is injected as it is created, and App keeps it once it resumes.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume. Resuming is what lets App record this screen as its
        // current activity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        assertSame(home, app.getCurrentActivity());
    }

    @Test
    public void localPushPostsTheReminderOnlyWhenTheScanFindsJunk() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The unique push that this test's fresh App queued in onCreate.
        WorkInfo push = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PrefKeys.localPushKey).get().get(0);
        // The class-name tag is what lets the factory and the cancel helpers find this worker's
        // requests.
        assertTrue(push.getTags().contains(LocalPushWorker.class.getName()));

        // What WorkManager does once the interval has passed: the app's worker factory builds the
        // queued worker class and WorkManager starts it.
        WorkerParameters params = new WorkerParameters(push.getId(), Data.EMPTY, push.getTags(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        // The factory comes from App's own WorkManager configuration. If it returns null,
        // createWorkerWithDefaultFallback builds the worker by reflection instead.
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(ListenableWorker.Result.success(), factory.createWorkerWithDefaultFallback(app,
                LocalPushWorker.class.getName(), params).startWork().get());
        // Nothing has been written to storage yet, so the scan finds no junk and no notification
        // may appear.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // 3000 zero bytes in Download/app.log. The expected title below uses 3000, so the scan
        // must report exactly this file's size.
        File log = new File(Environment.getExternalStorageDirectory(), "Download/app.log");
        log.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[3000]);
        }
        assertEquals(ListenableWorker.Result.success(), factory.createWorkerWithDefaultFallback(app,
                LocalPushWorker.class.getName(), params).startWork().get());
        // The first and only notification, since the earlier run posted none.
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.junk_size_found, SizeFormatter.format(3000)), shadowOf(reminder).getContentTitle().toString());
        // getSavedIntent reads back the intent wrapped in the PendingIntent, which shows where
        // tapping the reminder leads.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(CleanActivity.class.getName(), open.getComponent().getClassName());
    }
}
