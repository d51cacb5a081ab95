/*
 * Collects clearable notifications from other apps into a shared list, cancels each one in the
 * status bar, and shows a single summary notification in their place. Three observers set up in
 * onCreate supply the state: the repository's item list, the cleaner-enabled flag and the set of
 * allowed packages. onNotificationPosted applies cheap filters, then collectNotifications rescans
 * all active notifications, merges them into the static notifications list and cancels the
 * originals. When anything is new or changed, postCleanNotification rebuilds the summary and the
 * list is handed to NotificationRepository. The summary's clear button restarts this service with
 * an action that opens the clean screen.
 */
package com.vellaria.speed.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.NotificationRepository;
import com.vellaria.speed.booster.model.AppNotificationItem;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Service to track all the notifications
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AppNotificationListenerService extends NotificationListenerLifecycleService {

    /**
     * Channel id shared by createChannel and the summary builder; on Android O and later the
     * summary only shows once this channel exists.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CLEAN";
    /**
     * Id of the summary notification. Posting and dismissCleanNotification both use it, so a new
     * summary replaces the old one. It differs from NotificationService's 21, so the toggle bar
     * and the summary do not overwrite each other.
     */
    private static final int NOTIFICATION_ID = 33;

    private static final String ACTION_PREFIX = "com.vellaria.cleaner.booster.service.AppNotificationListenerService.";
    /**
     * Sent by the PendingIntent from createCleanAllIntent and matched in handleIntentAction.
     */
    private static final String ACTION_CLEAN_ALL_NOTIFICATION = ACTION_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION";

    /**
     * Shared list of collected items, newest first because new items are inserted at index 0. The
     * repository observer replaces it wholesale, and the collect methods mutate it in place.
     */
    public static List<AppNotificationItem> notifications = new ArrayList<>();

    /**
     * Mirrors the cleaner-enabled setting. It is read both in onNotificationPosted and in
     * isCleanable.
     */
    private AtomicBoolean cleaningEnabled = new AtomicBoolean(false);

    /**
     * Handle to the summary build that is in flight, so a newer build or a dismiss can cancel it
     * before it posts.
     */
    private Disposable cleanTaskDisposable;

    /**
     * Null until the allowed-packages setting first emits; while it is null, isCleanable rejects
     * every notification.
     */
    private Set<String >allowedPackages;

    @Override
    public void onCreate() {
        // super runs first so the lifecycle dispatcher has created the lifecycle that the
        // observers below are bound to.
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
        NotificationRepository.getInstance().getNotifications().observe(this, newAddedNotifications -> {
            notifications = newAddedNotifications;
            postCleanNotification(newAddedNotifications);
        });
        // Turning the cleaner off removes the summary but leaves the collected items in the list.
        AppSettings.getInstance().notificationCleanSettings.getCleanerEnabled().observe(this, enabled -> {
            cleaningEnabled.set(enabled);
            if (!enabled) {
                dismissCleanNotification();
            }
        });
        AppSettings.getInstance().notificationCleanSettings.getAllowedPackages().observe(this, newPackagesObserver -> allowedPackages = newPackagesObserver);

    }


    @Override
    public void onDestroy() {
        // Nothing extra is needed here: the observers registered with this lifecycle are removed
        // when it reaches DESTROYED.
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The intent is null when the system restarts the service; handleIntentAction ignores that
        // case.
        handleIntentAction(intent);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Any exception is printed and swallowed so one malformed notification cannot break the
        // listener callback.
        try {
            if (sbn != null) {
                // isClearable is false for ongoing or no-clear notifications, so those are never
                // collected.
                if (!sbn.isClearable()) {
                    return;
                }
                // This check also keeps out this app's own clearable notifications, which the
                // previous check lets through.
                if (ObjectsCompat.equals(sbn.getPackageName(), getPackageName())) {
                    // don't collect local notifications
                    return;
                }
                // The flag is checked again in isCleanable, because collectNotifications rescans
                // notifications other than sbn.
                if (!cleaningEnabled.get()) {
                    return;
                }


                // collect the notification
                collectNotifications(sbn);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removals are ignored, so an item stays in the list after its source notification goes away.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }


    /**
     * collect all the clearable notification
     * @param origin the incoming notification
     */
    private void collectNotifications(StatusBarNotification origin) {
        // Every active notification is rescanned, not just origin, so matching notifications
        // already in the shade are also picked up and cancelled.
        try {
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            // When the system returns no active list, only origin is merged.
            if (activeNotifications == null) {
                addSingleNotification(origin);
                return;
            }
            // collect the notification into notifications list
            if (notifications == null) {
                notifications = new ArrayList<>();
            }
            // Set only when at least one item is new or has changed content. A re-posted item with
            // identical content updates in place without a redraw.
            boolean newAdd = false;
            for (StatusBarNotification sbn : activeNotifications) {
                AppNotificationItem item = buildItem(sbn);
                if (item == null) {
                    continue;
                }
                if (!isCleanable(sbn)) {
                    continue;
                }
                // Matching depends on AppNotificationItem.equals. A match is replaced in place, so
                // the item keeps its position.
                if (notifications.contains(item)) {
                    // Example: with the list [A, B], an incoming B' that equals B but has new text
                    // sets newAdd and gives [A, B']. A new C then gives [C, A, B'].
                    int index = notifications.indexOf(item);
                    if (!notifications.get(index).isSameContent(item)) {
                        newAdd = true;
                    }
                    notifications.set(index, item);
                } else {
                    // newly added
                    newAdd = true;
                    notifications.add(0, item);
                }
                // Both new and already-known items are cancelled, so an app that re-posts an
                // updated notification has it removed again.
                cancelSystemNotification(sbn);
            }
            if (newAdd) {
                postCleanNotification(notifications);

                NotificationRepository.getInstance().setNotifications(notifications);
                // Only this path collapses the shade; addSingleNotification does not.
                NotificationService.collapseStatusBar(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Add a single notification when the active notifications are not available
     */
    private void addSingleNotification(StatusBarNotification sbn) {
        // Starts true because an item that is not yet in the list always needs a redraw; a matched
        // item redraws only if its content differs.
        boolean newAdd = true;
        AppNotificationItem item = buildItem(sbn);
        if (item != null && isCleanable(sbn)) {
            if (notifications == null) {
                notifications = new ArrayList<>();
            }

            // Uses the same equals-based matching as collectNotifications.
            int index = notifications.indexOf(item);
            if (index>=0) {
                newAdd = !notifications.get(index).isSameContent(item);
                notifications.set(index, item);
            } else {
                notifications.add(0, item);
            }


            // Reached only after the filters pass, so rejected notifications stay in the shade.
            cancelSystemNotification(sbn);

            if (newAdd) {
                postCleanNotification(notifications);

                NotificationRepository.getInstance().setNotifications(notifications);
            }
        }

    }


    /**
     * Cancel the system notification
     */
    private void cancelSystemNotification(StatusBarNotification sbn) {
        // From Lollipop on, the key identifies the notification; earlier versions cancel by
        // package, tag and id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelNotification(sbn.getKey());
        } else {
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
        }
    }


    /**
     * Cancel all the notifications
     */
    public void clearAll() {
        // Cancels every clearable notification visible to the listener. It leaves the
        // notifications list unchanged.
        cancelAllNotifications();
    }

    /**
     * determine the notification is alllowed to be cleaned
     */
    private boolean isCleanable(StatusBarNotification sbn) {
        // All four conditions must hold. For example, an empty allowed set rejects every package,
        // and a set holding one package lets only that package's notifications through.
        if (!sbn.isClearable()) {
            return false;
        }

        if (!cleaningEnabled.get()) {
            return false;
        }

        if (allowedPackages == null) {
            return false;
        }

        if (!allowedPackages.contains(sbn.getPackageName())) {
            return false;
        }

        return true;
    }

    /**
     * Build notification from the statusBarServiceNotification
     */
    private AppNotificationItem buildItem(StatusBarNotification sbn) {
        // Returns null when the notification is not clearable or has no Notification object;
        // callers skip null.
        Notification n = sbn.getNotification();
        if (sbn.isClearable() && n != null) {
            int id = sbn.getId();
            long postTime = sbn.getPostTime();
            String packageName = sbn.getPackageName();
            Icon smallIcon = null;
            // Only available from API M (Android 6.0); earlier versions keep a null icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                smallIcon = n.getSmallIcon();
            }

            String title = null;
            String text = null;
            String content = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && n.extras != null) {
                // Objects.toString(x, null) keeps a missing extra as null instead of the string
                // "null".
                title = Objects.toString(n.extras.getCharSequence(Notification.EXTRA_TITLE), null);
                text = Objects.toString(n.extras.getCharSequence(Notification.EXTRA_TEXT), null);
                content = Objects.toString(n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT), null);
            }

            // The ticker text stands in for the title only when the extras gave no title.
            if (title == null && n.tickerText != null) {
                title = n.tickerText.toString();
            }

            // This may be null when the source notification set no content intent.
            PendingIntent pi = n.contentIntent;

            return new AppNotificationItem(id, title, text, content, pi, packageName, postTime, smallIcon);
        }

        return null;
    }

    /**
     * Intent action handle
     */
    private void handleIntentAction(Intent intent) {
        // Only ACTION_CLEAN_ALL_NOTIFICATION is acted on; any other action falls through the
        // switch.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        switch (action) {
            case ACTION_CLEAN_ALL_NOTIFICATION:
                // clean all the notifications
                try {
                    // The service clears nothing itself. It starts NotificationCleanActivity with
                    // two boolean extras set to true. NEW_TASK is needed because a service is not
                    // an activity context.
                    Intent clearIntent = new Intent(this, NotificationCleanActivity.class);
                    clearIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    clearIntent.putExtra("KEY_INTENT_CLEAR_IMMEDIATELY", true);
                    clearIntent.putExtra("KEY_FROM_NOTIFICATION", true);
                    startActivity(clearIntent);

                    NotificationService.collapseStatusBar(this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Post a clean notification
     * @param notifications the notification list
     */
    private void postCleanNotification(List<AppNotificationItem> notifications) {

        // The pending build is cancelled and the old summary removed first, so a slower earlier
        // build cannot post over a newer one.
        dismissCleanNotification();

        // With an empty or null list, no summary is shown.
        if (notifications == null || notifications.isEmpty()) {
            return;
        }

        // The map blocks on Glide loads, so it relies on the schedulers applied below to run it
        // off the main thread.
        cleanTaskDisposable = Observable.just(notifications).map(notificationItems -> {

                RemoteViews content = new RemoteViews(getPackageName(), R.layout.notification_clean_apps);
                content.setOnClickPendingIntent(R.id.btn_clear, createCleanAllIntent());
                // The count shows the full list size even though at most 8 icons are drawn.
                content.setTextViewText(R.id.tv_num, String.valueOf(notifications.size()));

                content.removeAllViews(R.id.ly_icon_container);
                // Example: with 12 items, tv_num shows 12 and the icons are those of items 0 to 7,
                // which are the 8 newest.
                int size = Math.min(notifications.size(), 8);
                for (int i=0; i<size; i++) {
                    AppNotificationItem item = notifications.get(i);

                    RemoteViews subContent = null;
                    try {
                        // An uninstalled package throws here; the exception is caught and
                        // subContent stays null.
                        ApplicationInfo ai = getPackageManager().getApplicationInfo(item.getPackageName(), PackageManager.GET_META_DATA);
                        subContent = new RemoteViews(getPackageName(), R.layout.notification_app_icon);

                        Drawable icon = Glide.with(AppNotificationListenerService.this)
                                .load(ai)
                                .submit(48, 48)
                                .get();
                        // Only bitmap-backed icons are set; any other drawable type leaves the
                        // icon view empty.
                        if (icon instanceof BitmapDrawable) {
                            subContent.setImageViewBitmap(R.id.img_app_icon, ((BitmapDrawable)icon).getBitmap());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    content.addView(R.id.ly_icon_container, subContent);



                }

                androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(AppNotificationListenerService.this, NOTIFICATION_CHANNEL_ID);
                builder.setSmallIcon(R.drawable.ic_quiet_notification_statusbar)
                        .setContent(content)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(createContentIntent())
                        .setSound(null)
                        .setVibrate((long[]) null)
                        .setAutoCancel(false);

                Notification notification = builder.build();
                // FLAG_NO_CLEAR keeps the summary in place when the user clears the shade;
                // removing it is left to dismissCleanNotification.
                notification.flags |= Notification.FLAG_NO_CLEAR;

                return notification;
        })
                .compose(SchedulerProvider.applySchedulers())
                .subscribe((Consumer<Notification>) notification -> {

                        // Posting under the fixed id replaces any earlier summary.
                        NotificationManagerCompat.from(AppNotificationListenerService.this).notify(NOTIFICATION_ID, notification);

                });

    }


    /**
     * Create the notification channel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel()
    {
        // Channel settings only apply when the channel is first created. Once it exists, the
        // system keeps its settings, so editing the values here does not change existing installs.
        try {

            NotificationManager mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
            if (mChannel == null) {
                mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification Cleaner", NotificationManager.IMPORTANCE_DEFAULT);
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
     * Dismiss the clean notification
     */
    private void dismissCleanNotification() {
        if (cleanTaskDisposable != null && !cleanTaskDisposable.isDisposed()) {
            // Disposing before the cancel ensures an in-flight build cannot post after the summary
            // has been removed.
            cleanTaskDisposable.dispose();
        }
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }

    /**
     * Create an intent when user click the notification cleaner
     * @return the PendingIntent to be launched
     */
    private PendingIntent createContentIntent() {
        // Unlike the clear button, this intent does not ask the activity to clear immediately.
        Intent intent = new Intent(this, NotificationCleanActivity .class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Create a pending intent of starting this service to trigger the clean all notifcation process
     * @return the PendingIntent to be launched
     */
    private PendingIntent createCleanAllIntent() {
        // The intent targets this service, so a tap arrives in onStartCommand with this action.
        Intent intent = new Intent(this, AppNotificationListenerService.class);
        intent.setAction(ACTION_CLEAN_ALL_NOTIFICATION);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
