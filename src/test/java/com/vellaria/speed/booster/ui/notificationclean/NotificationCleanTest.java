/*
 * A Robolectric test that runs the notification cleaner from end to end. It installs two fake apps
 * and grants this app's listener service notification access through the secure setting. It then
 * walks the home card, the grant screen and the app picker, and feeds three notifications through
 * the bound listener. The checks are that only the picked app's notifications leave the status
 * bar, that the summary counts them, and that swipe and confirmed clean-all empty the list. The
 * helpers install, post and countOf share nothing but their arguments, and the test goes through
 * HomeCard.idle or waitFor before each assertion so queued work can finish.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.service.AppNotificationListenerService;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.notificationclean.list.NotificationAppsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * Listener access granted, one of two apps picked: its notifications leave the status bar, are
 * counted in the summary and listed, and swipe and clean-all remove them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {

    /**
     * Package names of the two fake apps. install registers them with the shadow package manager
     * and post issues notifications under them.
     */
    private static final String CHAT = "com.example.chat";
    private static final String NEWS = "com.example.news";

    @Test
    public void cleansNotificationsOfPickedApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, CHAT, "Chat");
        install(app, NEWS, "News");
        // The enabled_notification_listeners secure setting is where Android records granted
        // listener access. Writing this service's flattened component there makes the grant
        // visible to access checks without any settings screen.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AppNotificationListenerService.class).flattenToString());

        // From the home card; access is granted, so the grant screen turns the cleaner on.
        NotificationCleanActivity screen = Robolectric.buildActivity(NotificationCleanActivity.class,
                HomeCard.tap(R.id.btn_notify, NotificationCleanActivity.class)).setup().get();
        screen.findViewById(R.id.grant_button).performClick();

        // The app picker: both apps on, then news off again.
        screen.findViewById(R.id.btn_setting).performClick();
        // The picker is built from the intent the settings button actually started, so it receives
        // whatever extras the clean screen put on it.
        NotificationAppsActivity picker = Robolectric.buildActivity(NotificationAppsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView apps = picker.findViewById(R.id.recycler_view);
        // Rows appear only after setup has finished, so the taps wait until both installed apps
        // are listed.
        HomeCard.waitFor(() -> apps.getAdapter().getItemCount() == 2);
        // Each tap toggles one row. Row 0 is taken as chat and row 1 as news, so the second tap on
        // row 1 undoes the first and only chat stays picked.
        HomeCard.row(apps, 0).performClick();
        HomeCard.row(apps, 1).performClick();
        HomeCard.row(apps, 1).performClick();

        // bind() connects the service as the system would connect a listener. Its shadow then
        // holds the set of active status-bar notifications that the listener reads and cancels
        // from.
        AppNotificationListenerService listener = Robolectric.buildService(AppNotificationListenerService.class)
                .create().bind().get();
        ShadowNotificationListenerService statusBar = Shadow.extract(listener);
        HomeCard.idle();
        // Chat gets ids 1 and 2 and news gets id 3: two notifications from the picked app and one
        // from the other.
        post(listener, statusBar, CHAT, 1);
        post(listener, statusBar, CHAT, 2);
        post(listener, statusBar, NEWS, 3);

        // Only the news notification is left, so the listener cancelled both chat notifications as
        // they arrived.
        StatusBarNotification[] left = listener.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals(NEWS, left[0].getPackageName());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The summary is looked up under notification id 33. waitFor is used because it may be
        // posted only after the cancellations.
        HomeCard.waitFor(() -> shadowOf(manager).getNotification(33) != null);
        // Inflating the summary's RemoteViews into a throwaway frame lets the test read the count
        // the status bar would show: 2, one for each cleaned chat notification.
        View summary = shadowOf(manager).getNotification(33).contentView.apply(app, new FrameLayout(app));
        assertEquals("2", ((TextView) summary.findViewById(R.id.tv_num)).getText().toString());

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        NotificationAppsAdapter adapter = (NotificationAppsAdapter) list.getAdapter();
        // The list fills after the notifications are handled, so the swipe waits until both chat
        // entries are listed.
        HomeCard.waitFor(() -> countOf(adapter, CHAT) == 2);
        // A swipe removes one, clean all (confirmed) the rest.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (CHAT.equals(adapter.getItem(i).getPackageName())) {
                // onItemSwipe is called with the index of the first chat row, as a swipe gesture
                // would call it. The break keeps this to a single removal.
                adapter.onItemSwipe(i);
                break;
            }
        }
        HomeCard.waitFor(() -> countOf(adapter, CHAT) == 1);
        // Clean all asks for confirmation first, and idle lets the dialog attach before the test
        // searches for it.
        screen.findViewById(R.id.btn_clean_all).performClick();
        HomeCard.idle();
        // The confirm dialog is a child of the fragment in R.id.container, so it is found in that
        // fragment's child manager, not the activity's.
        Fragment listScreen = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment dialog : listScreen.getChildFragmentManager().getFragments()) {
            if (dialog instanceof ConfirmCleanDialog) {
                dialog.getView().findViewById(R.id.btn_confirm).performClick();
            }
        }
        // The swiped entry and the cleaned entry are both gone, while the unpicked news
        // notification is still active in the status bar.
        HomeCard.waitFor(() -> adapter.getItemCount() == 0);
        assertEquals(0, adapter.getItemCount());
        assertEquals(NEWS, listener.getActiveNotifications()[0].getPackageName());
    }

    /**
     * Installs a fake package under the given label. HomeCard.app supplies the PackageInfo and
     * this method only sets the label.
     */
    private static void install(Context context, String packageName, String label) {
        PackageInfo info = HomeCard.app(packageName);
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static void post(AppNotificationListenerService listener, ShadowNotificationListenerService statusBar,
                             String packageName, int id) {
        Notification notification = new Notification.Builder(listener, "news")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Message " + id)
                .build();
        // The shadow adds the notification to the active set and returns its key, but it does not
        // deliver onNotificationPosted as the system would. The loop therefore finds the posted
        // StatusBarNotification by that key and delivers it by hand.
        String key = statusBar.addActiveNotification(packageName, id, notification);
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                listener.onNotificationPosted(sbn);
            }
        }
        HomeCard.idle();
    }

    /**
     * Counts adapter rows that belong to one package. It serves as the waitFor condition before
     * and after the swipe.
     */
    private static int countOf(NotificationAppsAdapter adapter, String packageName) {
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (packageName.equals(adapter.getItem(i).getPackageName())) {
                count++;
            }
        }
        return count;
    }
}
