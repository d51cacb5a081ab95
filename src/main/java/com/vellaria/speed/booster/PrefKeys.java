/*
 * Key strings and fixed intervals shared across the app. A value written under one key string is
 * found only under exactly the same string, so renaming a constant is harmless but changing its
 * text is not. The page names and packageName sit here as plain identifiers beside the keys.
 */
package com.vellaria.speed.booster;

public class PrefKeys {

   public static final String appSortTypeKey = "APP_SORT_TYPE";
   public static final String optimizedItemSelectKey = "KEY_OPTIMIZED_ITEM_SELECT";

   public static final String phoneBoosterKey = "phone_booster";
   public static final String cpuCoolerKey = "cpu_cooler";
   public static final String batterySaverKey = "battery_saver";
   public static final String junkFilesKey = "junk_files";

   public static final String localNotificationItemKey = "local_notification_item";
   public static final String localNotificationClickedKey = "local_notification_clicked";
   public static final String localNotificationCancelledKey = "local_notification_cancelled";
   public static final String localLastPushTimeKey = "local_last_push_time";

   public static final String cleanJunkCanPushKey = "clean_junk_can_push";
   public static final String notificationKey = "notification";
   public static final String localPushKey = "local_push";
   public static final String appwidgetKey = "appwidget";
   public static final String boostKey = "boost";
   public static final String cleanKey = "clean";
   public static final String coolingKey = "cooling";
   public static final String wifiKey = "wifi";

   public static final String lastActiveTimeKey = "last_active_time";
   public static final String lastNotificationTimeKey = "last_notification_time";
   public static final String notificationTimesKey = "notification_times";
   public static final String hasAddBoostShortcutKey = "has_add_boost_shortcut";
   public static final String lastScanVirusTimeKey = "last_scan_virus_time";
   public static final String lastShowAccessibilityKey = "KEY_LAST_SHOW_ACCESSIBILITY";
   public static final String askInstallCleanTimeKey = "KEY_ASK_INSTALL_CLEAN_TIME";
   public static final String coolerBackupKey = "CoolerBackUp";
   public static final String gpuVendorKey = "gpu_vendor";
   public static final String gpuModelKey = "gpu_model";
   //上次记录的通知清理时间
   public static final String lastTimeNotificationCleanKey = "KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN";
   public static final String guideNotificationCleanKey = "KEY_RECORD_GUIDE_NOTIFICATION_CLEAN";





   public static final String onetapGameDialogShownKey = "KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED";
   public static final String recordVirusAppsKey = "KEY_RECORD_VIRUS_APPS";

   public static final String virusScannedAppsKey = "VirusScannedApps";

   /**
    * Short page names kept alongside the keys.
    */
   public static final String batteryPage = "battery";
   public static final String virusPage = "virus";
   public static final String flashlightPage = "flashlight";
   public static final String testSpeedPage = "testSpeed";

   /**
    * Same value as BuildInfo.applicationId.
    */
   public static final String packageName = BuildInfo.applicationId;
   /**
    * 3 * 60 * 1000 = 180000, three minutes in milliseconds. The four intervals are not listed in
    * size order.
    */
   public static final int shortIntervalMs = 3 * 60 * 1000;
   /**
    * 6 * 60 * 60 * 1000 = 21600000, six hours, which is still well inside the int range that ends
    * at 2147483647.
    */
   public static final int longIntervalMs = 6 * 60 * 60 * 1000;
   /**
    * 2 * 60 * 60 * 1000 = 7200000, two hours.
    */
   public static final int mediumIntervalMs = 2 * 60 * 60 * 1000;
   /**
    * 5 * 60 * 1000 = 300000, five minutes.
    */
   public static final int tickIntervalMs = 5 * 60 * 1000;
}
