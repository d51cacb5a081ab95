/*
 * Schedules and runs the periodic clean reminder. enqueueWork keeps exactly one periodic request
 * under a unique name. When it runs, doWork scans for junk and, only when the size is positive,
 * posts one notification on its own channel that opens the junk screen, then logs the push.
 * cancelNotifications removes that same notification through the shared id. On Android O and up
 * the channel is created before notify, because a notification posted to a missing channel is not
 * shown there.
 */
package com.vellaria.speed.booster.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.EventLogger;
import com.vellaria.speed.booster.PrefKeys;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.util.concurrent.TimeUnit;

/**
 * Posts the local "clean your phone" reminder when the junk scan finds junk. App re-queues it on
 * every start, so the reminder comes only after the app has gone unused for a whole interval.
 */
public class LocalPushWorker extends Worker {

    /**
     * The unique work name is also what AppStartTest queries, so renaming the key must keep both
     * in step; a new enqueue under it replaces the old request.
     */
    private static final String WORK_NAME = PrefKeys.localPushKey;

    /**
     * The channel id is also the key createChannel looks up, so an existing channel is found and
     * left as it is.
     */
    private static final String CHANNEL_ID = "LOCAL_PUSH";

    /**
     * NotificationService uses 21 and the notification cleaner 33, so this one replaces neither.
     */
    private static final int NOTIFICATION_ID = 22;

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * REPLACE restarts the countdown, so the first reminder comes one long interval (6 h) after the
     * latest call. Throws IllegalStateException when WorkManager was never initialised.
     */
    public static void enqueueWork(Context context) {
        // Period and initial delay use the same interval. Without the delay, the first run of a
        // periodic request could start right after enqueueing and remind a user who just opened
        // the app.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocalPushWorker.class,
                PrefKeys.longIntervalMs, TimeUnit.MILLISECONDS)
                .setInitialDelay(PrefKeys.longIntervalMs, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    /**
     * Removes a reminder still showing, since the user has opened the app anyway.
     */
    public static void cancelNotifications(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // The same junk-file scan the home clean card runs; nothing is posted when it finds none.
        long junkSize = ((App) context).getAppComponent().junkFilesUseCase().scanJunkSize();
        // Zero or a negative size means there is nothing to clean. Returning success still keeps
        // the periodic schedule, so the next interval scans again.
        if (junkSize <= 0) {
            return Result.success();
        }
        // NotificationChannel exists only from API 26; below that, the builder's priority sets how
        // the notification shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        // The same intent CleanActivity.startFromNotification builds, so back from the junk
        // screen leads home.
        Intent intent = new Intent(context, CleanActivity.class);
        intent.putExtra(NeedBackHomeActivity.EXTRA_FROM_NOTIFICATION, true);
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK makes
        // the clean screen the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // UPDATE_CURRENT refreshes the extras of a matching PendingIntent. Using NOTIFICATION_ID
        // as the request code keeps this PendingIntent apart from others aimed at CleanActivity.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and apps targeting Android 12 or later must give
            // a mutability flag, so it is added whenever available.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, flags);

        // The title formats the scanned byte count. In the test, a 3000-byte junk file gives the
        // title built from SizeFormatter.format(3000). Auto-cancel removes the notification once
        // it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ico_notification)
                .setContentTitle(context.getString(R.string.junk_size_found, SizeFormatter.format(junkSize)))
                .setContentText(context.getString(R.string.recommend_clean))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Posting with the fixed id replaces a reminder still showing instead of stacking a second
        // one.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());

        EventLogger.logEvent(EventLogger.LocalPushEventNames.localPush,
                EventLogger.LocalPushEventNames.push, PrefKeys.junkFilesKey);
        return Result.success();
    }

    /**
     * Created only when missing, so settings the user changed on the channel are kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null only when no channel has that id, which is the one
        // case where it is created.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.icon_junk_files), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
