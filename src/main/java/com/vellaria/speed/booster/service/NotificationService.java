/*
 * Runs a foreground service whose notification is a toggle bar of shortcut buttons plus a Wi-Fi
 * state icon. startServiceIfEnabled starts it only when notifications are allowed, the toggle
 * setting is on and this app's process is foreground. onCreate creates the channel, posts the bar
 * through startForeground and registers ToggleReceiver. The receiver reacts to the bar's broadcast
 * buttons and to connectivity changes by launching a screen, flipping Wi-Fi or redrawing the bar.
 * collapseStatusBar is static and is also used by AppNotificationListenerService.
 */
package com.vellaria.speed.booster.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.network.NetworkStatsActivity;
import com.vellaria.speed.booster.util.NetworkUtil;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.List;

public class NotificationService extends Service {

    private static final String TAG = "NotificationService";

    /**
     * A separate channel from the notification cleaner's summary.
     */
    private static final String CHANNEL_ID = "CLEAN";

    /**
     * An intent with this action makes onStartCommand stop the service.
     */
    private static final String STOP_ACTION = "stopNotificationService";



    /**
     * Every redraw reuses this id, so the bar is replaced rather than duplicated.
     */
    private static final int NOTIFICATION_ID = 21;

    /**
     * Null until registered; onDestroy unregisters only when it is set.
     */
    private ToggleReceiver toggleReceiver;

    /**
     * Static and fetched lazily from the application context on the first toggle.
     */
    private static WifiManager wifiManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any failure is reported to Crashlytics and swallowed, leaving the service running,
        // possibly without a bar.
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }

            showToggleNotification();
            if (AppSettings.isToggleNotificationEnabled(this)) {
                registerToggleReceiver();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (toggleReceiver != null) {
                unregisterReceiver(toggleReceiver);
            }
            // cancelAll removes every notification from this app, including the cleaner's summary.
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && intent.getAction() != null && intent.getAction().equals(STOP_ACTION)) {
            stopSelf();
        }
        return super.onStartCommand(intent, Service.START_FLAG_REDELIVERY, startId);
    }


    public static void startServiceIfEnabled(Context context) {
        // The three checks run in order; any failing check returns silently without starting.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        if (!AppSettings.isToggleNotificationEnabled(context)) {
            return;
        }

        if (!isAppInForeground(context)) {
            return;
        }

        // On Android O and later, startService throws when the app is in the background; the
        // foreground check reduces that and the catch absorbs the rest.
        try {
            context.startService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        if (am == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> resultInfo = am.getRunningAppProcesses();

        if (resultInfo == null || resultInfo.size() == 0) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appInfo : resultInfo) {
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The first foreground process
            // decides the result: with [another app, this app] both foreground, the result is
            // false.
            if (appInfo.importance == 100) {
                return appInfo.processName.equals(context.getPackageName());
            }
        }

        return false;
    }

    public static void stop(Context context) {
        try {
            Intent intent = new Intent(context, NotificationService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A static entry point so the receiver can redraw through the outer service.
     */
    static void refreshToggleNotification(NotificationService service) {
        service.showToggleNotification();
    }


    private void registerToggleReceiver() {
        // Registers at most once; later calls do nothing.
        if (toggleReceiver == null) {
            toggleReceiver = new ToggleReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cm.clean.master.cleaner.booster.cpu.cooler.notification.toggle.testSpeed");
            intentFilter.addAction("cm.clean.master.cleaner.booster.cpu.cooler.notification.toggle.wifi");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is where
            // the toggle PendingIntents below come from. The flag exists from Android 13 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(toggleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(toggleReceiver, intentFilter);
            }

        }

    }

    private void showToggleNotification() {
        // When the setting is off, this returns without touching any bar already shown.
        if (!AppSettings.isToggleNotificationEnabled(this)) {
            return;
        }
        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        // All these PendingIntents use request code 0 but have different actions or targets, so
        // each button gets its own PendingIntent.
        remoteView.setOnClickPendingIntent(R.id.notification_boost,
                activityPendingIntent(CleanMemoryActivity.class));

        remoteView.setOnClickPendingIntent(R.id.notification_clean,
                activityPendingIntent(CleanActivity.class));

        remoteView.setOnClickPendingIntent(R.id.notification_cooling,
                activityPendingIntent(CpuOptizedActivity.class));

        // From Android Q, apps cannot switch Wi-Fi themselves, so the button opens the system
        // Wi-Fi panel. Before Q, it broadcasts to ToggleReceiver, which calls toggleWifi.
        remoteView.setOnClickPendingIntent(R.id.notification_wifi,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? PendingIntent.getActivity(this,
                0,
                new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(this,
                0,
                new Intent().setAction("cm.clean.master.cleaner.booster.cpu.cooler.notification.toggle.wifi"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        remoteView.setOnClickPendingIntent(R.id.notification_battery,
                activityPendingIntent(BatteryAnalyzeActivity.class));




        // The icon reflects the Wi-Fi state at build time; connectivity broadcasts trigger a
        // rebuild.
        if (NetworkUtil.isWifiOn(this)) {
            remoteView.setImageViewResource(R.id.notification_wifi_icon, R.drawable.ico_wifi_on);
        } else {
            remoteView.setImageViewResource(R.id.notification_wifi_icon, R.drawable.ico_wifi_off);
        }
        Intent intent2 = new Intent(this, HomeActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 0 , intent2, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new androidx.core.app.NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ico_notification)
                .setSound(null)
                .setVibrate((long[]) null)
                .setDefaults(0)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent2)
                .setPriority(Notification.PRIORITY_MAX)
                .setContent(remoteView)
                .build();

        // startForeground is posted to the main thread because this method is also called from io
        // threads.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> {
            startForeground(NOTIFICATION_ID, notification);
        });


    }


    /**
     * A screen opened from the toggle bar; the caller is not an Activity, so it starts a new task.
     */
    private static Intent toggleScreenIntent(Context context, Class<?> clz) {
        Intent intent = new Intent(context, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        return intent;
    }

    private PendingIntent activityPendingIntent(Class<?> clz) {
        return PendingIntent.getActivity(this, 0, toggleScreenIntent(this, clz),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Flips the Wi-Fi state, then redraws the bar on an io thread so the icon matches.
     */
    public void toggleWifi() {
        try {

            if (wifiManager == null) {
                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }

            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
            } else {
                wifiManager.setWifiEnabled(true);
            }
            Schedulers.io().scheduleDirect(() -> {
                showToggleNotification();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An inner class, so it can reach the service instance for toggleWifi and redraws.
     */
    class ToggleReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "cm.clean.master.cleaner.booster.cpu.cooler.notification.toggle.testSpeed":
                        launchActivity(context, NetworkStatsActivity.class);
                        break;

                    case "cm.clean.master.cleaner.booster.cpu.cooler.notification.toggle.wifi":
                        toggleWifi();
                        break;

                    case "android.net.conn.CONNECTIVITY_CHANGE":
                        // Each connectivity change rebuilds the bar off the receiver's thread.
                        Schedulers.io().scheduleDirect(() -> {
                            refreshToggleNotification(NotificationService.this);
                        });

                        break;
                }

            }

        }

        /**
         * Opens the screen and then closes the shade; any failure is printed and ignored.
         */
        private void launchActivity(Context context, Class<?> clz) {
            try {
                context.startActivity(toggleScreenIntent(context, clz));
                NotificationService.collapseStatusBar(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel()
    {
        try {

            NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
            // As with the cleaner channel, these settings only apply on first creation.
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, "Clean", NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mNotificationManager.createNotificationChannel(mChannel);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Looks up the "statusbar" service and calls collapse (API 16 and below) or collapsePanels
     * (newer) through reflection. Any failure is printed and ignored, so callers cannot tell
     * whether the shade closed.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            Method collapseMethod;
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapseMethod = statusBarService.getClass().getMethod("collapse");
            } else {
                collapseMethod = statusBarService.getClass().getMethod("collapsePanels");
            }

            collapseMethod.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
