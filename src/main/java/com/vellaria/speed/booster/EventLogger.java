/*
 * Sends analytics events through AnalyticsUtils and groups the event name strings that callers
 * pass in. logEvent tags every category with a fixed suffix and swallows any failure, so logging
 * never interrupts the caller. The nested interfaces hold only constants, which are implicitly
 * public, static and final.
 */
package com.vellaria.speed.booster;

import com.vellaria.speed.booster.util.AnalyticsUtils;

public class EventLogger {

    /**
     * Appended to every category; for example, the category "Home" is sent as "Home_ev1".
     */
    private static final String categorySuffix = "_ev1";

    public static void logEvent(String category, String action, String label) {
        // Exceptions from the analytics call are printed and dropped, so callers need no error
        // handling.
        try {
            AnalyticsUtils.logEventWithParam(category + categorySuffix, action, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ResultClickEvents {
        String resultClickClean = "ResultClickClean";
        String resultClickBoost = "ResultClickBoost";
        String resultClickBattery = "ResultClickBattery";
        String resultVirusScan = "ResultVirusScan";
    }

    public interface DetailPageEvents {
        String memoryDetail = "MemoryDetail";
        String cpuDetail = "CpuDetail";
        String batteryDetail = "BatteryDetail";
    }

    public interface HomeClickEvents {
        String homeClickClean = "HomeClickClean";
        String homeClickBoost = "HomeClickBoost";
        String homeClickCooling = "HomeClickCooling";
        String homeClickBattery = "HomeClickBattery";
        String homeClickAppManager = "HomeClickAppManager";
        String homeVirusScan = "HomeVirusScan";
        String homeClickPhotoClean = "HomeClickPhotoClean";
        String homeClickGameBox = "HomeClickGameBox";
        String homeClickTestSpeed = "HomeClickTestSpeed";
        String homeClickNotifiClean = "HomeClickNotifiClean";
        String homeClickLargeFile = "HomeClickLargeFile";
    }

    public interface LocalPushEventNames {
        String localPush = "local_push";
        String push = "push";
        String click = "click";
        String cancel = "cancel";
    }

    public interface ApkDialogKeys {
        String showInstallApkDialog = "show_install_apk_dialog";
        String showUninstallApkDialog = "show_unstall_apk_dialog";
    }

    /**
     * This group and the ones after it mostly use Chinese text as values. They are sent exactly as
     * written, so editing one changes the name recorded for that event.
     */
    public interface NotificationCleanEventNames {
        String notifCleanPage = "通知栏清理界面展示";
        String notifCleanCount = "通知栏清理次数";
        String notifClean = "通知栏清理";
        String sourcePage = "展示来源";
        String homePage = "首页";
        String notificationBar = "通知栏";
        String notifCleanClick = "点击通知栏清理";
    }

    public interface GameBoostEventNames {
        String gameBoostPage = "游戏加速界面展示";
        String gameBoostCount = "加速游戏次数";
        String gameBoostReturn = "加速游戏返回";
        String createGameBoostCount = "创建游戏一键加速次数";
    }

    public interface ExitDialogEventNames {
        String dialogEvent = "退出弹窗";
        String clickEvent = "点击";
        String okEvent = "OK";
        String exitEvent = "Exit";
    }

    public interface AdPlacementEventNames {
        String adPromotion = "推广";
        String startPage = "启动页";
        String topRightIcon = "右上角小图标";
        String dialogPromotion = "Dialog推广";
        String resultPage = "结果页";
        String toolbarBanner = "工具栏banner";
        String show = "展示";
        String click = "点击";
    }
}
