/*
 * Drives the system Settings app through accessibility events to force-stop or clear the cache of
 * a list of packages, one package at a time. startStopApp and startClearCache send an intent that
 * reaches handleIntent, which stores the list, trims it to MAX_PACKAGES_PER_RUN, sets workMode and
 * calls stopNextPackage. stopNextPackage re-arms a 6-second timeout and, after 250 ms, stopPackage
 * hands the head of the list to OptimizeViewManager and removes it. Window events from Settings
 * are routed by workMode to handleForceStopEvent or handleClearCacheEvent, which click buttons, go
 * back and call stopNextPackage again. When the list runs out or the timeout fires,
 * showOptimizeResult reports and resets workMode to idle, and a broadcast receiver advances the
 * queue when the user presses home or recents.
 */
package com.vellaria.speed.booster.service;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.rx.event.OptimizeEvent;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.window.OptimizeViewManager;

import com.vellaria.speed.booster.rx.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 辅助功能-快捷清理服务
 *
 */
public class AppAccessibilityService extends AccessibilityService {

    /**
     * Shared prefix of the action strings below, so intents built by the static starters match the
     * cases in handleIntent.
     */
    private static final String ACTION_PREFIX = "cm.clean.master.cleaner.booster.cpu.cooler.AppAccessibilityService.";

    /**
     * 最大处理应用数量
     */
    public static final int MAX_PACKAGES_PER_RUN = 10;

    /**
     * Message code of the run timeout: scheduleTimeout keeps at most one pending and handleMessage
     * turns it into showOptimizeResult.
     */
    private static final int MSG_CHECK_STOP = 18;

    public static final String ACTION_STOP_APP = ACTION_PREFIX + "ACTION_EXE_STOP_APP";
    /**
     * The action text is spelled as it stands; both startClearCache and handleIntent go through
     * this constant, so they always agree.
     */
    public static final String ACTION_CLEAR_CACHE = ACTION_PREFIX + "ACTION_EXE_CLEAR_CAHCE";
    public static final String EXTRA_PACKAGES = "KEY_PACKAGES";
    public static final String EXTRA_OPTIMIZE_TITLE = "KEY_OPTIMIZE_TITLE";
    public static final String EXTRA_OPTIMIZE_RESULT = "KEY_OPTIMIZE_RESULT";
    public static final String EXTRA_OPTIMIZE_TYPE = "KEY_OPTIMIZE_TYPE";
    /**
     * Handled by SystemEventReceiver, which goes back only when an installed-app details screen is
     * on top.
     */
    public static final String ACTION_CLOSE_APP_DETAIL = ACTION_PREFIX + "ACTION_CLOSE_APP_DETAIL";

    /**
     * Id of the positive button in platform dialogs, tried first by findConfirmButton.
     */
    private static final String ALERT_BUTTON1_ID = "android:id/button1";
    private static final CharSequence SETTINGS_PACKAGE = "com.android.settings";
    private static final CharSequence SUB_SETTINGS_CLASS = "com.android.settings.SubSettings";
    /**
     * Compared with equals against event.getClassName(), so only this exact class counts as the
     * app details page.
     */
    private static final CharSequence APP_DETAILS_CLASS = "com.android.settings.applications.InstalledAppDetailsTop";
    /**
     * Matched with contains, so any window class name that includes this text is treated as the
     * confirm dialog.
     */
    private static final CharSequence ALERT_DIALOG_CLASS = "AlertDialog";
    /**
     * Chosen once at class load: from API 23 the force-stop button has the right_button id, before
     * that left_button; only checkStopButton reads it, and only for logging.
     */
    private static final String FORCE_STOP_BUTTON_ID = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? "com.android.settings:id/right_button" : "com.android.settings:id/left_button";

    /**
     * 辅助功能服务的组件标识
     */
    public static final String SERVICE_COMPONENT_ID = "cm.clean.master.cleaner.booster.cpu.cooler/" + AppAccessibilityService.class.getCanonicalName();

    /**
     * Read from the KEY_JUNK_SIZE extra of a clear-cache intent (0 when absent) and passed to the
     * overlay.
     */
    private long junkSize = 0;
    /**
     * 默认服务不工作
     */
    @WorkMode
    private int workMode = WorkMode.MODE_IDLE;

    private boolean serviceFlag;

    /**
     * Work queue; the head is the next package. After handleIntent it is a subList view of the
     * intent's list, and stopPackage removes names from it.
     */
    private List<String> pendingPackages;

    /**
     * Passed unchanged to the result screen in showOptimizeResult.
     */
    private String optimizeTitle, optimizeResult;

    /**
     * Set in handleIntent from the optimize type; an unknown type leaves the value from the
     * previous run.
     */
    private String optimizeLabel;

    @OptimizeViewManager.OptimizeType
    private int optimizeType;

    // 已在存储页点过清除缓存，回到应用详情页时只需返回
    private boolean clearCachePending = false;

    /**
     * Registered once in onCreate and unregistered in onDestroy; the null check in
     * registerCloseReceiver prevents a second registration.
     */
    private SystemEventReceiver closeReceiver;

    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the service; all
     * timeout messages go to handleMessage.
     */
    public Handler handler = new Handler(msg -> handleMessage(msg));


    @Override
    public void onCreate() {
        // The receiver is registered here, before any start intent arrives, so home and recents
        // presses are seen from the first run.
        super.onCreate();
        registerCloseReceiver();
    }

    /**
     * 启动服务、开始辅助功能-快捷停止
     *
     * @param packages
     */
    public static void startStopApp(Context context, @OptimizeViewManager.OptimizeType int optimizeType, String title, String result, List<String> packages) {
        // A null or empty list starts nothing: no intent, no overlay and workMode stays as it was.
        if (packages == null || packages.isEmpty()) {
            return;
        }
        try {
            Intent intent = new Intent(context, AppAccessibilityService.class);
            // Copied into an ArrayList because putStringArrayListExtra requires that type.
            intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
            intent.putExtra(EXTRA_OPTIMIZE_TITLE, title);
            intent.putExtra(EXTRA_OPTIMIZE_RESULT, result);
            intent.putExtra(EXTRA_OPTIMIZE_TYPE, optimizeType);
            intent.setAction(ACTION_STOP_APP);
            // Any exception from startService is printed and dropped, so the caller gets no sign
            // that the run did not start.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps optimizeType to the result page's type: 0 gives 3, 2 gives 1, and 1 or any other value
     * keeps 2; clear cache always gives 0. For example, a phone boost run (type 2) marks
     * phone_booster and opens the result page with type 1.
     */
    private void showOptimizeResult() {
        switch (workMode) {
            case WorkMode.MODE_STOP_APP:
                int optType = 2;
                switch (optimizeType) {
                    case 0:
                        optType = 3;
                        FeatureFlags.markOptimized("battery_saver");
                        break;
                    case 1:
                        FeatureFlags.markOptimized("cpu_cooler");
                        break;
                    case 2:
                        FeatureFlags.markOptimized("phone_booster");
                        optType = 1;
                        break;
                    default:
                        break;
                }
                RxBus.getDefault().post(OptimizeEvent.create(1));
                // The result page opens only while the overlay is still up; otherwise just the bus
                // event is posted.
                if (OptimizeViewManager.getInstance().isShowing()) {
                    OptimzeResultActivity.start(this, optType, optimizeLabel, optimizeTitle, optimizeResult);
                    OptimizeViewManager.getInstance().closeAppDetail();
                }
                break;
            case WorkMode.MODE_CLEAR_CACHE:
                FeatureFlags.markOptimized("junk_files");
                RxBus.getDefault().post(OptimizeEvent.create(2));
                if (OptimizeViewManager.getInstance().isShowing()) {
                    OptimzeResultActivity.start(this, 0, optimizeLabel, optimizeTitle, optimizeResult);
                    OptimizeViewManager.getInstance().closeAppDetail();
                }
                break;
            default:
                break;
        }
        // Reset in every mode, so later Settings events are ignored by onAccessibilityEvent. A
        // stale timeout that fires afterwards only resets it again.
        workMode = WorkMode.MODE_IDLE;
    }

    private void checkStopButtonAsync(AccessibilityEvent event) {
        // The event is copied with obtain so the background task reads its own instance, and that
        // copy is recycled when the check ends.
        final AccessibilityEvent copy = AccessibilityEvent.obtain(event);
        ThreadUtils.runInBackground(() -> {
            checkStopButton(copy);
            copy.recycle();
        });
    }

    /**
     * Every step pushes the 6 s deadline forward. The head is only peeked here; stopPackage
     * removes it. An empty or null queue ends the run at once.
     */
    private void stopNextPackage() {
        scheduleTimeout();
        String nextPackage = peekNextPackage();
        if (nextPackage == null) {
            showOptimizeResult();
            return;
        }
        // The 250 ms delay comes before the head package is handed to the overlay.
        ThreadUtils.postDelayed(() -> stopPackage(nextPackage), 250);
    }

    private AccessibilityNodeInfoCompat findClickableAncestor(AccessibilityNodeInfoCompat node) {
        if (node == null) {
            return null;
        }
        // Returns node itself or the nearest ancestor for which isClickable() holds, or null
        // if none up to the root.
        if (node.isClickable()) {
            return node;
        }
        AccessibilityNodeInfoCompat parent = node.getParent();
        if (parent != null) {
            if (parent.isClickable()) {
                return parent;
            }
            // Each call climbs one level; the parent's isClickable() is tested again inside the
            // recursive call, and the depth is bounded by the tree height.
            return findClickableAncestor(parent);
        }
        return null;
    }

    private AccessibilityNodeInfoCompat findConfirmButton(AccessibilityEvent event) {

        // The platform dialog button is tried before the Settings one. If neither is there, the
        // fallback is a clickable node whose text equals the platform "OK" string.
        AccessibilityNodeInfoCompat nodeInfo = findFirstById(event, true, ALERT_BUTTON1_ID, "com.android.settings:id/dlg_ok");
        if (nodeInfo == null) {
            // With the true flag findNodeByText skips nodes whose isEnabled() is false, and the
            // text must equal the localized OK string ignoring case.
            nodeInfo = findNodeByText(event, getString(android.R.string.ok), true);
        }
        if (nodeInfo != null) {
            // Logs the device language and the matched button text for each confirm found.
            AnalyticsUtils.logEventWithParam("Accessibility:Confirm", Locale.getDefault().getLanguage(), nodeInfo.getText());
        }
        return nodeInfo;
    }

    private AccessibilityNodeInfoCompat findForceStopButton(AccessibilityEvent event) {

        String deviceLang = Locale.getDefault().getLanguage();
        // Cache of the force-stop label per device language; with language "de" the key is
        // "ForceAppText:de".
        String text = App.getPrefs().getString("ForceAppText:" + deviceLang, null);
        AccessibilityNodeInfoCompat nodeInfo = null;
        if (text != null) {
            nodeInfo = findFirstByText(event, false, text);
        }
        if (nodeInfo == null) {
            // Fallback: the labels in the resource array are tried in order and the first exact
            // match, ignoring case, wins.
            nodeInfo = findFirstByText(event, false, getResources().getStringArray(R.array.accessi_force_stop_array));
            if (nodeInfo != null && nodeInfo.getText() != null) {
                // The label that matched is stored, so the next lookup in this language needs one
                // search instead of the whole array.
                App.getPrefs().edit().putString("ForceAppText:" + Locale.getDefault().getLanguage(), nodeInfo.getText().toString()).apply();
            }
        }
        // Runs on every call, whatever was found; it only logs the id-based force-stop button.
        checkStopButtonAsync(event);
        // A node for which isEnabled() is false is reported as null, so the caller goes back
        // and skips the package.
        if (nodeInfo == null || nodeInfo.isEnabled()) {
            return nodeInfo;
        }
        return null;
    }

    /**
     * Looks up each name with no enabled filter and keeps the first hit; the checkClickable test
     * is applied once, afterwards.
     */
    public AccessibilityNodeInfoCompat findFirstByText(AccessibilityEvent event, boolean checkClickable, String... names) {
        if (names == null) {
            return null;
        }
        AccessibilityNodeInfoCompat nodeInfo = null;
        for (String name : names) {
            nodeInfo = findNodeByText(event, name, false);
            if (nodeInfo != null) {
                break;
            }
        }
        // With checkClickable false the node is returned as found. Otherwise it is returned only
        // when isEnabled() holds.
        if (nodeInfo == null || nodeInfo.isEnabled() || !checkClickable) {
            return nodeInfo;
        }
        return null;
    }

    /**
     * Same flow as findFirstByText, but matching on view ids.
     */
    public AccessibilityNodeInfoCompat findFirstById(AccessibilityEvent event, boolean checkClickable, String... names) {
        if (names == null) {
            return null;
        }
        AccessibilityNodeInfoCompat nodeInfo = null;
        // Ids are tried in order and the first match wins.
        for (String name : names) {
            nodeInfo = findNodeById(event, name, false);
            if (nodeInfo != null) {
                break;
            }
        }
        if (nodeInfo == null || nodeInfo.isEnabled() || !checkClickable) {
            return nodeInfo;
        }
        return null;
    }


    private AccessibilityNodeInfoCompat findNodeById(AccessibilityEvent event, String id, boolean checkClickable) {
        // Searches only the subtree under the event's source node. With checkClickable the first
        // node whose isEnabled() holds is returned, otherwise simply the first.
        List<AccessibilityNodeInfoCompat> nodeInfoList = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByViewId(id);
        if (nodeInfoList != null && !nodeInfoList.isEmpty()) {
            for (AccessibilityNodeInfoCompat nodeInfo : nodeInfoList) {
                if (checkClickable && !nodeInfo.isEnabled()) {
                    continue;
                }
                return nodeInfo;
            }
        }
        return null;
    }

    private AccessibilityNodeInfoCompat findNodeByText(AccessibilityEvent event, String text, boolean checkClickable) {
        // The platform text search can return nodes whose text merely contains the query, so the
        // equality test below keeps only labels equal to it ignoring case; both branches test
        // this, and checkClickable adds the isEnabled() filter.
        List<AccessibilityNodeInfoCompat> nodeInfoList = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByText(text);
        if (nodeInfoList != null && !nodeInfoList.isEmpty()) {
            for (AccessibilityNodeInfoCompat nodeInfo : nodeInfoList) {
                if (checkClickable) {
                    if (!nodeInfo.isEnabled()) {
                        continue;
                    }
                    if (nodeInfo.getText() != null && nodeInfo.getText().toString().equalsIgnoreCase(text)) {
                        return nodeInfo;
                    }
                } else {
                    if (nodeInfo.getText() != null && nodeInfo.getText().toString().equalsIgnoreCase(text)) {
                        return nodeInfo;
                    }
                }
            }
        }
        return null;
    }

    private AccessibilityNodeInfoCompat findStorageSettingsNode(final AccessibilityEvent event) {
        final AccessibilityNodeInfoCompat source = AccessibilityNodeInfoCompat.wrap(event.getSource());
        // Scans the preference titles under the source and returns the one whose text equals this
        // app's own storage_settings string, so the match depends on that string agreeing with the
        // Settings label in the current language.
        List<AccessibilityNodeInfoCompat> list = source.findAccessibilityNodeInfosByViewId("android:id/title");
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (AccessibilityNodeInfoCompat n : list) {
            if (n.getText() != null && n.getText().toString().equalsIgnoreCase(getString(R.string.storage_settings))) {
                return n;
            }
        }
        return null;
    }

    /**
     * Returns the head without removing it; null when there is no queue or it is empty.
     */
    private String peekNextPackage() {
        if (pendingPackages == null) {
            return null;
        }
        if (!pendingPackages.isEmpty()) {
            return pendingPackages.get(0);
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start intent is handled before the base class picks the return value.
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A new intent overwrites the fields of any run in progress; no check is made for a run
     * already going.
     */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_STOP_APP:
                pendingPackages = intent.getStringArrayListExtra(EXTRA_PACKAGES);
                optimizeTitle = intent.getStringExtra(EXTRA_OPTIMIZE_TITLE);
                optimizeResult = intent.getStringExtra(EXTRA_OPTIMIZE_RESULT);
                // A missing type extra falls back to 1, the CPU label.
                optimizeType = intent.getIntExtra(EXTRA_OPTIMIZE_TYPE, 1);
                switch (optimizeType) {
                    case 0:
                        optimizeLabel = getString(R.string.battery);
                        break;
                    case 1:
                        optimizeLabel = getString(R.string.cpu);
                        break;
                    case 2:
                        optimizeLabel = getString(R.string.ram);
                        break;
                    default:
                        break;
                }
                // With no list the fields are updated but workMode is untouched and no run starts.
                if (pendingPackages == null) {
                    break;
                }
                // The overlay gets the full list while the run is cut to the first
                // MAX_PACKAGES_PER_RUN; for 14 packages the overlay shows 14 and subList(0, 10)
                // leaves 10 to process.
                OptimizeViewManager.getInstance().showView(this, optimizeType, pendingPackages);
                List<String> toStop = pendingPackages.subList(0, Math.min(pendingPackages.size(), MAX_PACKAGES_PER_RUN));
                pendingPackages = toStop;
                workMode = WorkMode.MODE_STOP_APP;
                stopNextPackage();
                break;
            case ACTION_CLEAR_CACHE:
                workMode = WorkMode.MODE_CLEAR_CACHE;
                // Cleared so a flag left from an earlier run doesn't make the first details page
                // back out at once.
                clearCachePending = false;
                pendingPackages = intent.getStringArrayListExtra(EXTRA_PACKAGES);
                optimizeTitle = intent.getStringExtra(EXTRA_OPTIMIZE_TITLE);
                optimizeResult = intent.getStringExtra(EXTRA_OPTIMIZE_RESULT);
                junkSize = intent.getLongExtra("KEY_JUNK_SIZE", 0);
                optimizeLabel = getString(R.string.icon_junk_files);
                // Type 3 is used for junk files; showOptimizeResult doesn't read optimizeType in
                // this mode.
                optimizeType = 3;
                if (pendingPackages == null) {
                    break;
                }
                OptimizeViewManager.getInstance().addViewWithParams(this, optimizeType, pendingPackages, junkSize);
                List<String> toClear = pendingPackages.subList(0, Math.min(pendingPackages.size(), MAX_PACKAGES_PER_RUN));
                pendingPackages = toClear;
                workMode = WorkMode.MODE_CLEAR_CACHE;
                stopNextPackage();
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = 16)
    private void handleClearCacheEvent(final AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            AccessibilityNodeInfoCompat nodeInfo = null;
            CharSequence className = event.getClassName();
            nodeInfo = findNodeById(event, "com.android.settings:id/clear_cache_button", true);
            if (nodeInfo != null) {
                AnalyticsUtils.logEventWithParam("Accessibility:Clear Cache", Locale.getDefault().getLanguage(), nodeInfo.getText());
                nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                // Back right after the click leaves the screen before moving to the next package.
                performGlobalAction(GLOBAL_ACTION_BACK);
                stopNextPackage();
            } else if (APP_DETAILS_CLASS.equals(className)) {
                // Already went through the storage page for this package, so the details page is
                // only left.
                if (clearCachePending) {
                    clearCachePending = false;
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    stopNextPackage();
                    return;
                }
                nodeInfo = findStorageSettingsNode(event);
                // The matched title view may not be clickable itself, so the click goes to it or
                // its nearest clickable ancestor.
                nodeInfo = findClickableAncestor(nodeInfo);
                if (nodeInfo != null) {
                    nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                } else {
                    // No storage entry found: the package is skipped.
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    stopNextPackage();
                }
            } else if (SUB_SETTINGS_CLASS.equals(className)) {
                nodeInfo = findNodeByText(event, getString(R.string.clear_cache_btn_text), true);
                // Set even when the button isn't found, so the return to the details page still
                // advances the queue.
                clearCachePending = true;
                if (nodeInfo != null) {
                    nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                }
                performGlobalAction(GLOBAL_ACTION_BACK);
            }
        }
    }

    @RequiresApi(api = 16)
    private void handleForceStopEvent(final AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            AccessibilityNodeInfoCompat nodeInfo = null;
            CharSequence className = event.getClassName();
            if (APP_DETAILS_CLASS.equals(className)) {
                nodeInfo = findForceStopButton(event);
                if (nodeInfo != null) {
                    nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                } else {
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    stopNextPackage();
                }
            } else if (className != null && className.toString().contains(ALERT_DIALOG_CLASS)) {
                nodeInfo = findConfirmButton(event);
                if (nodeInfo != null) {
                    nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                }
                performGlobalAction(GLOBAL_ACTION_BACK);
            }
        }
    }

    private void checkStopButton(AccessibilityEvent event) {
        // Logging only: reports the text of the id-based force-stop button, with checkClickable
        // false, on the background thread.
        AccessibilityNodeInfoCompat nodeInfo = findFirstById(event, false, FORCE_STOP_BUTTON_ID);
        if (nodeInfo != null) {
            AnalyticsUtils.logEventWithParam("Accessibility:Stop", Locale.getDefault().getLanguage(), nodeInfo.getText());
        }
    }

    private void stopPackage(String packageName) {
        // If the overlay has been closed, the run is abandoned: workMode goes idle and the queue
        // is kept as is.
        if (!OptimizeViewManager.getInstance().isShowing()) {
            workMode = WorkMode.MODE_IDLE;
            return;
        }
        switch (workMode) {
            case WorkMode.MODE_STOP_APP:
                OptimizeViewManager.getInstance().onPackageAdded(packageName);
                RxBus.getDefault().post(new OptimizeEvent(0, packageName));
                // remove(Object) drops only the first equal name, so a name listed twice stays in
                // the queue once more.
                pendingPackages.remove(packageName);
                break;
            case WorkMode.MODE_CLEAR_CACHE:
                OptimizeViewManager.getInstance().onPackageAdded(packageName);
                RxBus.getDefault().post(new OptimizeEvent(0, packageName));
                pendingPackages.remove(packageName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccessibilityEvent(final AccessibilityEvent event) {
        // Below API 16 events are ignored; the handlers below require that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        // Skipped without a source node, since every lookup in the handlers starts from
        // event.getSource().
        if (event == null || event.getSource() == null) {
            return;
        }
        CharSequence packageName = event.getPackageName();
        // Only windows of the Settings app are acted on.
        if (!packageName.equals(SETTINGS_PACKAGE)) {
            return;
        }
        // In idle mode every event is ignored.
        switch (workMode) {
            case WorkMode.MODE_CLEAR_CACHE:
                handleClearCacheEvent(event);
                break;
            case WorkMode.MODE_STOP_APP:
                handleForceStopEvent(event);
                break;
            default:
                break;
        }
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_STOP:
                showOptimizeResult();
                break;
            default:
                break;
        }
        // Returns true so the handler treats every message as consumed.
        return true;
    }

    private void scheduleTimeout() {
        // Removing first keeps a single pending timeout. Each step moves the deadline 6000 ms
        // ahead, so if no step happens for 6 s the result is shown and the run ends.
        handler.removeMessages(MSG_CHECK_STOP);
        handler.sendEmptyMessageDelayed(MSG_CHECK_STOP, 6000);
    }

    private void registerCloseReceiver() {
        if (closeReceiver != null) {
            return;
        }
        try {
            closeReceiver = new SystemEventReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            filter.addAction(ACTION_CLOSE_APP_DETAIL);
            // From API 33 a runtime receiver must say whether other apps may reach it; system
            // broadcasts still arrive at a not-exported one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(closeReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void triggerTimeout() {
        // Sends the timeout message with no delay, so showOptimizeResult runs on the handler's
        // next pass.
        handler.sendEmptyMessage(MSG_CHECK_STOP);
    }

    /**
     * Whether the user has turned this service on in the system accessibility settings.
     */
    public static boolean isEnabled(Context context) {
        // The setting lists the enabled services as component names; the check looks for this
        // service's name anywhere in that text.
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(SERVICE_COMPONENT_ID);
    }

    /**
     * 清理缓存
     */
    public static void startClearCache(Context context, String title, String result, List<String> packages, long junkSize) {
        try {
            Intent intent = new Intent(context, AppAccessibilityService.class);
            // Copied into an ArrayList for putStringArrayListExtra; unlike startStopApp, an empty
            // list is not checked here.
            intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
            intent.putExtra(EXTRA_OPTIMIZE_TITLE, title);
            intent.putExtra(EXTRA_OPTIMIZE_RESULT, result);
            // Must match the KEY_JUNK_SIZE key read in handleIntent.
            intent.putExtra("KEY_JUNK_SIZE", junkSize);
            intent.setAction(ACTION_CLEAR_CACHE);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from unregistering, as when registration had failed, are printed and
            // dropped.
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterrupt() {

    }


    /**
     * 服务工作模式定义
     */
    public @interface WorkMode {
        /**
         * Idle: Settings events are ignored and no run is active.
         */
        int MODE_IDLE = 0;// 空闲状态
        int MODE_STOP_APP = 1;
        int MODE_CLEAR_CACHE = 2;
    }

    /**
     * 监听系统的关闭事件
     */
    private class SystemEventReceiver extends BroadcastReceiver {
        /**
         * Extra of ACTION_CLOSE_SYSTEM_DIALOGS naming why system dialogs are closing; only the two
         * values below are acted on.
         */
        private final String REASON_KEY = "reason";
        private final String REASON_HOME_KEY = "homekey";
        private final String REASON_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Recents moves to the next package at once; home does so after 1 s. Both act only
            // while a run is active.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(REASON_KEY);
                if (reason == null) {
                    return;
                }
                switch (reason) {
                    case REASON_RECENT_APPS:
                        if (workMode != WorkMode.MODE_IDLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            stopNextPackage();
                        }
                        break;
                    case REASON_HOME_KEY:
                        if (workMode != WorkMode.MODE_IDLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // Delayed by 1000 ms before moving to the next package.
                            ThreadUtils.postDelayed(() -> stopNextPackage(), 1000);
                        }
                        break;
                }
            } else if (ACTION_CLOSE_APP_DETAIL.equals(action)) {
                try {
                    // Reads the class name of the top activity in the first returned task and
                    // backs out only when it contains InstalledAppDetails.
                    ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
                    ActivityManager.RunningTaskInfo task = taskList.get(0);
                    String currentPackage = task.topActivity.getClassName();
                    if (currentPackage.contains("InstalledAppDetails")) {
                        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                            performGlobalAction(GLOBAL_ACTION_BACK);
                        }
                    }
                } catch (Exception e) {
                    // Also an empty task list, which getRunningTasks returns when the app has no
                    // task left.
                    e.printStackTrace();
                }
            }
        }
    }
}
