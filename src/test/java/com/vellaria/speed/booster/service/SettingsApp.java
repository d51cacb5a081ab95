/*
 * Test helper that plays the Settings app for AppAccessibilityService. answer starts the service
 * with the caller's intent; then, for each app, it sends one window event per page and checks that
 * the service clicked every enabled node. Window replaces AccessibilityNodeInfo lookups so text
 * and id searches only see the node shown last, held in a static field. Afterwards it checks the
 * service went back twice per app and hid the overlay, and it returns the activities the service
 * started.
 */
package com.vellaria.speed.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vellaria.speed.booster.window.OptimizeViewManager;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plays the Settings app for AppAccessibilityService: for each app it puts up the details page
 * with Force stop, the confirm dialog, and the details page again with Force stop greyed out (or
 * the Storage entry and Clear cache), and checks that the service pressed both buttons. Tests using it install {@link Window}.
 */
public final class SettingsApp {

    /**
     * Stands in for the Settings window's content: lookups search the node put up last.
     */
    @Implements(AccessibilityNodeInfo.class)
    public static class Window extends ShadowAccessibilityNodeInfo {
        /**
         * Static and shared by every node. show sets it before each event, so a lookup made on any
         * node searches this one.
         */
        static AccessibilityNodeInfo shown;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            // Case-insensitive substring match using Locale.ROOT, so the device locale can't
            // change the lowercasing. For example, "force stop" finds "Force stop".
            if (shown.getText() != null && shown.getText().toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                found.add(shown);
            }
            return found;
        }

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String id) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            // Exact match only. A node shown with a null id never matches, since equals on a null
            // argument is false.
            if (id.equals(shown.getViewIdResourceName())) {
                found.add(shown);
            }
            return found;
        }
    }

    private SettingsApp() {
    }

    /**
     * An enabled node is also clickable. The disabled Force stop page stands for an app that has
     * already stopped, so no click is expected there.
     */
    private static void show(AppAccessibilityService service, String className, String text, String id, boolean enabled) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        node.setViewIdResourceName(id);
        node.setEnabled(enabled);
        node.setClickable(enabled);
        Window.shown = node;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.android.settings");
        event.setClassName(className);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(node);
        service.onAccessibilityEvent(event);
        if (enabled) {
            // Reads the first performed action. If the service clicked nothing, get(0) throws and
            // the test fails.
            assertEquals(AccessibilityNodeInfo.ACTION_CLICK,
                    (int) ((ShadowAccessibilityNodeInfo) Shadow.extract(node)).getPerformedActions().get(0));
        }
    }

    /**
     * Starts the service with the screen's intent and answers it for each of the apps; returns the
     * app screen opened last (the details pages the home screen opens on the way are Settings').
     */
    public static Intent forceStopAll(Intent stopIntent, int apps) {
        assertEquals(AppAccessibilityService.ACTION_STOP_APP, stopIntent.getAction());
        Intent last = null;
        // Intents without a component are the Settings details pages opened along the way. Only
        // component-bearing app screens count, and the last one seen is kept.
        for (Intent next : answer(stopIntent, apps, false)) {
            if (next.getComponent() != null) {
                last = next;
            }
        }
        return last;
    }

    /**
     * The same for the clear-cache run: for each app the details page with its Storage entry, the
     * storage page with Clear cache, and the details page again. Returns the screens opened, in order.
     */
    public static List<Intent> clearCacheAll(Intent clearIntent, int apps) {
        assertEquals(AppAccessibilityService.ACTION_CLEAR_CACHE, clearIntent.getAction());
        return answer(clearIntent, apps, true);
    }

    private static List<Intent> answer(Intent intent, int apps, boolean clearCache) {
        // create then startCommand(0, 1) delivers the intent the way a real start would.
        AppAccessibilityService service = Robolectric.buildService(AppAccessibilityService.class, intent)
                .create().startCommand(0, 1).get();
        // The overlay must be up as soon as the run starts.
        assertTrue(OptimizeViewManager.getInstance().isShowing());
        String details = "com.android.settings.applications.InstalledAppDetailsTop";
        for (int i = 0; i < apps; i++) {
            // Lets anything the service posted with a delay run, such as opening the next app's
            // page, before the pages are answered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            if (clearCache) {
                show(service, details, "Storage", "android:id/title", true);
                show(service, "com.android.settings.SubSettings", "Clear cache", null, true);
            } else {
                show(service, details, "Force stop", "com.android.settings:id/right_button", true);
                show(service, "android.app.AlertDialog", "OK", "android:id/button1", true);
            }
            // The greyed-out Force stop on the details page marks this app as finished for the
            // service.
            show(service, details, "Force stop", null, false);
        }
        // Each app takes two back presses, so 3 apps must give exactly 6.
        assertEquals(2 * apps, shadowOf(service).getGlobalActionsPerformed().stream()
                .filter(action -> action == AccessibilityService.GLOBAL_ACTION_BACK).count());
        assertTrue(!OptimizeViewManager.getInstance().isShowing());
        List<Intent> started = new ArrayList<>();
        // Each popped intent is inserted at the front, so the list ends up in the order the
        // service started them.
        for (Intent next = shadowOf(service).getNextStartedActivity(); next != null; next = shadowOf(service).getNextStartedActivity()) {
            started.add(0, next);
        }
        return started;
    }
}
