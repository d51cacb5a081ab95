/*
 * Translates in both directions between a layout's resource id and the binding class built for its
 * root view, for the data-binding runtime. getDataBinder takes a layout id and an already inflated
 * root, checks that the root carries that layout's tag, and builds the binding over it.
 * getLayoutId turns a tag string back into the id. The two switches list the same layouts in the
 * same order and must be edited together. A layout present only in getLayoutId resolves to an id
 * for which getDataBinder returns null.
 */
package com.vellaria.speed.booster;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import java.util.Collections;
import java.util.List;

/**
 * Maps each processed layout (root tag "layout/NAME_0") to its binding class, as the data-binding
 * processor's generated mapper would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding over view, or null when layoutId is not listed. For example,
     * R.layout.fragment_home with a root tagged "layout/fragment_home_0" yields a
     * NativeToolsBinding over that root. Nothing is cached here, so two calls on one root build
     * two separate binding objects. The view must already be the inflated root of the layout; this
     * method inflates nothing itself.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The tag is checked before the layout id. An untagged view therefore throws
        // RuntimeException even when layoutId is unknown and would otherwise give null. A root
        // inflated from a layout without a tag fails here. So does one whose tag app code replaced
        // with setTag.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag, the layout name wrapped as "layout/NAME_0". The
        // binding class built is the one written in the case and does not follow from the layout
        // name, so look the pair up here rather than guess it. activity_cpu_detail, for instance,
        // builds ToolbarInfoBinding.
        switch (layoutId) {
            case R.layout.activity_app_manager:
                // equals is called on the constant, so a tag of another type never matches and
                // never throws inside the comparison. A non-String tag falls through to the
                // IllegalArgumentException below, whose message shows the tag's toString.
                if ("layout/activity_app_manager_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ActivityAppManagerBindingImpl(component, view);
                }
                // A mismatch is an error, not a null result. For R.layout.activity_app_manager, a
                // root tagged "layout/activity_app_manager_1", or tagged for some other layout,
                // throws here instead of returning null. Only the _0 tag of each layout is
                // accepted anywhere in this switch.
                throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
            // activity_clean_photo builds CleanPhotoBindingImpl, while dialog_delete_photo further
            // down builds ActivityCleanPhotoBinding. The class whose name looks like this layout's
            // belongs to the other case, so swapping them changes which view fields each screen
            // gets.
            case R.layout.activity_clean_photo:
                if ("layout/activity_clean_photo_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CleanPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_clean_photo is invalid. Received: " + tag);
            case R.layout.activity_cpu_detail:
                if ("layout/activity_cpu_detail_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ToolbarInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cpu_detail is invalid. Received: " + tag);
            // activity_main builds MainActivityBindingImpl. The class named ActivityMainBinding is
            // built for fragment_phone_monitor instead. A caller casting the binding of
            // activity_main must cast to the type this case returns, or the cast fails with
            // ClassCastException at runtime.
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.MainActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // activity_network_stats builds TitleBarBinding, and activity_cpu_detail above builds
            // ToolbarInfoBinding. Screen layouts here can map to bindings whose names describe
            // only part of a screen, so the returned type is known only from this switch.
            case R.layout.activity_network_stats:
                if ("layout/activity_network_stats_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.TitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_network_stats is invalid. Received: " + tag);
            case R.layout.activity_open_permission_tip:
                if ("layout/activity_open_permission_tip_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FingerprintSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_permission_tip is invalid. Received: " + tag);
            // Several dialogs map to list or item bindings: dialog_accessibility_tip to
            // ItemCacheOptionBinding, dialog_add_game to DialogRecyclerBindingImpl,
            // dialog_app_info to AppManagerItemBinding. A root tagged "layout/dialog_app_info_0"
            // passed with R.layout.dialog_app_info therefore yields an AppManagerItemBinding.
            case R.layout.dialog_accessibility_tip:
                if ("layout/dialog_accessibility_tip_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemCacheOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_accessibility_tip is invalid. Received: " + tag);
            case R.layout.dialog_add_game:
                if ("layout/dialog_add_game_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DialogRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_game is invalid. Received: " + tag);
            case R.layout.dialog_app_info:
                if ("layout/dialog_app_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.AppManagerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_info is invalid. Received: " + tag);
            // dialog_back_up and dialog_backup_apk_info have close names but separate bindings,
            // FragmentBackUpProgressBinding and ItemAppInstallBinding. Each case compares the
            // whole tag, so a root of one passed with the id of the other throws rather than
            // building the wrong binding.
            case R.layout.dialog_back_up:
                if ("layout/dialog_back_up_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentBackUpProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_back_up is invalid. Received: " + tag);
            case R.layout.dialog_backup_apk_info:
                if ("layout/dialog_backup_apk_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemAppInstallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_backup_apk_info is invalid. Received: " + tag);
            case R.layout.dialog_battery_usage:
                if ("layout/dialog_battery_usage_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.HeaderRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_battery_usage is invalid. Received: " + tag);
            // dialog_confirm_exit builds ExitDialogBinding, and dialog_exit a few cases below
            // builds DialogExitBindingImpl. These are two exit dialogs with distinct binding
            // classes, so a change to the views of one layout concerns only the class its own case
            // names.
            case R.layout.dialog_confirm_exit:
                if ("layout/dialog_confirm_exit_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ExitDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_exit is invalid. Received: " + tag);
            case R.layout.dialog_delete_photo:
                if ("layout/dialog_delete_photo_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ActivityCleanPhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_photo is invalid. Received: " + tag);
            case R.layout.dialog_exit:
                if ("layout/dialog_exit_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DialogExitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
            case R.layout.dialog_file_delete_info:
                if ("layout/dialog_file_delete_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DialogFileDeleteInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_file_delete_info is invalid. Received: " + tag);
            case R.layout.dialog_gamebox_tutorial:
                if ("layout/dialog_gamebox_tutorial_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.GuideStepsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gamebox_tutorial is invalid. Received: " + tag);
            // ConfirmDialogBindingImpl here and ConfirmDialogBinding for fragment_uninstall_app
            // are separate classes built for separate layouts. Their names differ only by the
            // suffix, so keep it exactly as written when editing either case.
            case R.layout.dialog_notification_clean_confirm:
                if ("layout/dialog_notification_clean_confirm_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ConfirmDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notification_clean_confirm is invalid. Received: " + tag);
            case R.layout.dialog_notification_cleaner_remove:
                if ("layout/dialog_notification_cleaner_remove_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DialogNotificationCleanerRemoveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notification_cleaner_remove is invalid. Received: " + tag);
            case R.layout.dialog_permission_require:
                if ("layout/dialog_permission_require_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.PermitGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission_require is invalid. Received: " + tag);
            case R.layout.dialog_system_cache_help:
                if ("layout/dialog_system_cache_help_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DialogSystemCacheHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_system_cache_help is invalid. Received: " + tag);
            case R.layout.dialog_system_cache_warn:
                if ("layout/dialog_system_cache_warn_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DialogMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_system_cache_warn is invalid. Received: " + tag);
            // dialog_upgrade_info builds HomeTopCardBinding, and dialog_system_cache_warn just
            // above builds DialogMessageBindingImpl. As in every case, the binding is constructed
            // over the view passed in, with the component passed through unchanged.
            case R.layout.dialog_upgrade_info:
                if ("layout/dialog_upgrade_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.HomeTopCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upgrade_info is invalid. Received: " + tag);
            case R.layout.fragment_add_game_and_app:
                if ("layout/fragment_add_game_and_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentAddGameAndAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_game_and_app is invalid. Received: " + tag);
            case R.layout.fragment_apk_files:
                if ("layout/fragment_apk_files_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentAppSizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_apk_files is invalid. Received: " + tag);
            // fragment_apk_files builds FragmentAppSizeBinding and fragment_app_manager builds
            // FragmentAppSearchBinding. The activity of the same feature, activity_app_manager,
            // builds ActivityAppManagerBindingImpl, so the activity and fragment of one feature
            // hold bindings of different types.
            case R.layout.fragment_app_manager:
                if ("layout/fragment_app_manager_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentAppSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_manager is invalid. Received: " + tag);
            case R.layout.fragment_battery_analyze:
                if ("layout/fragment_battery_analyze_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.BatteryHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_battery_analyze is invalid. Received: " + tag);
            case R.layout.fragment_battery_info:
                if ("layout/fragment_battery_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ViewCleanItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_battery_info is invalid. Received: " + tag);
            // fragment_battery_info and fragment_battery_info2 are two layouts with two cases: the
            // first builds ViewCleanItemBinding, the second BatteryInfoBinding. The 2 is part of
            // the layout name, so "layout/fragment_battery_info2_0" never matches the first case,
            // and the reverse holds too.
            case R.layout.fragment_battery_info2:
                if ("layout/fragment_battery_info2_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.BatteryInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_battery_info2 is invalid. Received: " + tag);
            case R.layout.fragment_big_ad:
                if ("layout/fragment_big_ad_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentBigAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_ad is invalid. Received: " + tag);
            case R.layout.fragment_clean_scanning:
                if ("layout/fragment_clean_scanning_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.JunkCleanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clean_scanning is invalid. Received: " + tag);
            case R.layout.fragment_cooler_optimize:
                if ("layout/fragment_cooler_optimize_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CpuCoolerFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cooler_optimize is invalid. Received: " + tag);
            // CpuInfoBinding serves fragment_cpu_detail and CpuInfoBinding2 serves
            // fragment_cpu_result_info. The numbered name is a distinct class, not a variant
            // picked at runtime: only the layout id decides which one is built. fragment_cpu_info,
            // between them, builds CpuUsageBinding.
            case R.layout.fragment_cpu_detail:
                if ("layout/fragment_cpu_detail_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CpuInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cpu_detail is invalid. Received: " + tag);
            case R.layout.fragment_cpu_info:
                if ("layout/fragment_cpu_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CpuUsageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cpu_info is invalid. Received: " + tag);
            case R.layout.fragment_cpu_result_info:
                if ("layout/fragment_cpu_result_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CpuInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cpu_result_info is invalid. Received: " + tag);
            case R.layout.fragment_device_info:
                if ("layout/fragment_device_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.TitleRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
            case R.layout.fragment_device_overview:
                if ("layout/fragment_device_overview_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.DeviceInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_overview is invalid. Received: " + tag);
            case R.layout.fragment_dialog_bottom:
                if ("layout/fragment_dialog_bottom_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ViewFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_bottom is invalid. Received: " + tag);
            // fragment_favorite_tools builds MainDashboardBinding, and fragment_home a few cases
            // below builds NativeToolsBinding. The cases are kept in alphabetical order of layout
            // name, not grouped by binding class, so related bindings can sit far apart in this
            // switch.
            case R.layout.fragment_favorite_tools:
                if ("layout/fragment_favorite_tools_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.MainDashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorite_tools is invalid. Received: " + tag);
            case R.layout.fragment_game_boost_animation:
                if ("layout/fragment_game_boost_animation_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.AppIconAnimBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_boost_animation is invalid. Received: " + tag);
            case R.layout.fragment_gamebox:
                if ("layout/fragment_gamebox_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentGameboxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gamebox is invalid. Received: " + tag);
            case R.layout.fragment_gpu_info:
                if ("layout/fragment_gpu_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ViewDeviceInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gpu_info is invalid. Received: " + tag);
            case R.layout.fragment_home:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.NativeToolsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case R.layout.fragment_install_apk_clean:
                if ("layout/fragment_install_apk_clean_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CleanDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_install_apk_clean is invalid. Received: " + tag);
            case R.layout.fragment_large_files:
                if ("layout/fragment_large_files_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CleanListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_large_files is invalid. Received: " + tag);
            case R.layout.fragment_lottie_scanning:
                if ("layout/fragment_lottie_scanning_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ScanAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lottie_scanning is invalid. Received: " + tag);
            // fragment_network_status builds WifiSpeedBinding, while activity_network_stats near
            // the top builds TitleBarBinding. The network screens thus use two unrelated binding
            // types.
            case R.layout.fragment_network_status:
                if ("layout/fragment_network_status_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.WifiSpeedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_network_status is invalid. Received: " + tag);
            case R.layout.fragment_notification_applist:
                if ("layout/fragment_notification_applist_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ToolbarLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_applist is invalid. Received: " + tag);
            case R.layout.fragment_notification_clean_active:
                if ("layout/fragment_notification_clean_active_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentNotificationCleanActiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_clean_active is invalid. Received: " + tag);
            case R.layout.fragment_notification_clean_animation:
                if ("layout/fragment_notification_clean_animation_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.GuideScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_clean_animation is invalid. Received: " + tag);
            // The four notification fragments each get their own class: applist builds
            // ToolbarLoadingBindingImpl, clean_active FragmentNotificationCleanActiveBindingImpl,
            // clean_animation GuideScreenBinding, and clean_main, here,
            // ToolbarRecyclerBindingImpl.
            case R.layout.fragment_notification_clean_main:
                if ("layout/fragment_notification_clean_main_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ToolbarRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_clean_main is invalid. Received: " + tag);
            case R.layout.fragment_one_tap_boost:
                if ("layout/fragment_one_tap_boost_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CleanResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_tap_boost is invalid. Received: " + tag);
            case R.layout.fragment_optimize_finish:
                if ("layout/fragment_optimize_finish_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentOptimizeFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_optimize_finish is invalid. Received: " + tag);
            case R.layout.fragment_optimize_result:
                if ("layout/fragment_optimize_result_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentOptimizeResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_optimize_result is invalid. Received: " + tag);
            // fragment_phone_monitor builds ActivityMainBinding, the class whose name matches
            // activity_main; that layout itself builds MainActivityBindingImpl near the top. Code
            // that binds this fragment receives an ActivityMainBinding.
            case R.layout.fragment_phone_monitor:
                if ("layout/fragment_phone_monitor_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_monitor is invalid. Received: " + tag);
            case R.layout.fragment_scan_clean:
                if ("layout/fragment_scan_clean_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.RecyclerHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_clean is invalid. Received: " + tag);
            case R.layout.fragment_scan_cpu:
                if ("layout/fragment_scan_cpu_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.RunningAppsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_cpu is invalid. Received: " + tag);
            case R.layout.fragment_scan_memory:
                if ("layout/fragment_scan_memory_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.RamInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_memory is invalid. Received: " + tag);
            case R.layout.fragment_scan_security:
                if ("layout/fragment_scan_security_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.VirusScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_security is invalid. Received: " + tag);
            // fragment_scanning builds ScanningBinding, and view_clean_optimize near the end
            // builds ScanningBindingImpl. The two names differ only by the suffix and belong to
            // different layouts, so each must stay in its own case.
            case R.layout.fragment_scanning:
                if ("layout/fragment_scanning_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ScanningBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
            case R.layout.fragment_setting:
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FragmentSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            case R.layout.fragment_similar_photo:
                if ("layout/fragment_similar_photo_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.PhotoCleanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_similar_photo is invalid. Received: " + tag);
            // fragment_splash builds ScanLottieBindingImpl, and fragment_lottie_scanning above
            // builds ScanAnimationBinding. Neither follows from its layout name, so a splash
            // screen expecting a splash-named binding will not find one here.
            case R.layout.fragment_splash:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ScanLottieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            // fragment_uninstall_app builds ConfirmDialogBinding, the counterpart of the
            // ConfirmDialogBindingImpl used for dialog_notification_clean_confirm.
            case R.layout.fragment_uninstall_app:
                if ("layout/fragment_uninstall_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_uninstall_app is invalid. Received: " + tag);
            // The item_ cases are bound like the rest, one call per inflated root, each call
            // building a new binding. Asking again for the same root builds a second binding
            // object over it.
            case R.layout.item_ad_collage:
                if ("layout/item_ad_collage_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FuncItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ad_collage is invalid. Received: " + tag);
            case R.layout.item_app_memory_info:
                if ("layout/item_app_memory_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemAppMemoryInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_app_memory_info is invalid. Received: " + tag);
            case R.layout.item_app_notification_info:
                if ("layout/item_app_notification_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_app_notification_info is invalid. Received: " + tag);
            case R.layout.item_app_virus_info:
                if ("layout/item_app_virus_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemAppVirusInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_app_virus_info is invalid. Received: " + tag);
            case R.layout.item_back_up_apk:
                if ("layout/item_back_up_apk_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemBackUpApkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_back_up_apk is invalid. Received: " + tag);
            case R.layout.item_battery_detail:
                if ("layout/item_battery_detail_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.IconTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_battery_detail is invalid. Received: " + tag);
            case R.layout.item_battery_usage:
                if ("layout/item_battery_usage_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ProgressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_battery_usage is invalid. Received: " + tag);
            // item_cpu_running_app builds RunningAppItemBinding2 and item_running_app below builds
            // RunningAppItemBinding. Likewise, item_game_edit builds InstalledAppItemBinding2 and
            // item_notification_app builds InstalledAppItemBinding. In each pair, the two classes
            // serve different layouts.
            case R.layout.item_cpu_running_app:
                if ("layout/item_cpu_running_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.RunningAppItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cpu_running_app is invalid. Received: " + tag);
            case R.layout.item_device_info:
                if ("layout/item_device_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.TitleDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_device_info is invalid. Received: " + tag);
            case R.layout.item_game_app:
                if ("layout/item_game_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.IconTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_app is invalid. Received: " + tag);
            case R.layout.item_game_edit:
                if ("layout/item_game_edit_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.InstalledAppItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_edit is invalid. Received: " + tag);
            case R.layout.item_grid_photo:
                if ("layout/item_grid_photo_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.MediaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid_photo is invalid. Received: " + tag);
            case R.layout.item_info_overview:
                if ("layout/item_info_overview_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info_overview is invalid. Received: " + tag);
            case R.layout.item_installed_apk:
                if ("layout/item_installed_apk_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.AppItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_installed_apk is invalid. Received: " + tag);
            case R.layout.item_installed_app_info:
                if ("layout/item_installed_app_info_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemInstalledAppInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_installed_app_info is invalid. Received: " + tag);
            case R.layout.item_main_function:
                if ("layout/item_main_function_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ViewFuncItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_function is invalid. Received: " + tag);
            case R.layout.item_network_app:
                if ("layout/item_network_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ItemNetworkAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_network_app is invalid. Received: " + tag);
            case R.layout.item_notification_app:
                if ("layout/item_notification_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.InstalledAppItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_app is invalid. Received: " + tag);
            case R.layout.item_photo_image:
                if ("layout/item_photo_image_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_image is invalid. Received: " + tag);
            case R.layout.item_running_app:
                if ("layout/item_running_app_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.RunningAppItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_running_app is invalid. Received: " + tag);
            // The view_ cases follow the same rule. view_clean_optimize builds
            // ScanningBindingImpl. view_info_overview builds InfoHeaderBinding, while
            // item_info_overview above builds ListItemBinding.
            case R.layout.view_accessibility_tip:
                if ("layout/view_accessibility_tip_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.FingerprintTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_accessibility_tip is invalid. Received: " + tag);
            case R.layout.view_battery_optimize:
                if ("layout/view_battery_optimize_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CircleProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_battery_optimize is invalid. Received: " + tag);
            case R.layout.view_boost_optimize:
                if ("layout/view_boost_optimize_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.RocketBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_boost_optimize is invalid. Received: " + tag);
            case R.layout.view_chart_cpu_speed:
                if ("layout/view_chart_cpu_speed_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.CpuUsageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_chart_cpu_speed is invalid. Received: " + tag);
            case R.layout.view_clean_optimize:
                if ("layout/view_clean_optimize_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ScanningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_clean_optimize is invalid. Received: " + tag);
            case R.layout.view_cooler_optimize:
                if ("layout/view_cooler_optimize_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.SnowAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_cooler_optimize is invalid. Received: " + tag);
            case R.layout.view_info_overview:
                if ("layout/view_info_overview_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.InfoHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_info_overview is invalid. Received: " + tag);
            case R.layout.view_item_cpu_speed:
                if ("layout/view_item_cpu_speed_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ViewItemCpuSpeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_item_cpu_speed is invalid. Received: " + tag);
            case R.layout.view_result_item:
                if ("layout/view_result_item_0".equals(tag)) {
                    return new com.vellaria.speed.booster.databinding.ViewResultItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_result_item is invalid. Received: " + tag);
            // Any id not listed, including those of layouts without data binding, returns null.
            // MergedDataBinderMapper takes that null to mean this mapper has no binding for the
            // id.
            default:
                return null;
        }
    }

    /**
     * The form for a layout inflated as several root views returns null for every id, so none of
     * the layouts above can be bound through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag back to its layout id, the reverse of getDataBinder's switch; 0 means no
     * match and is never a valid resource id. Example: "layout/dialog_exit_0" gives
     * R.layout.dialog_exit, and that id with the same root then builds a DialogExitBindingImpl in
     * getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // The guard is required because a switch on a null String throws NullPointerException;
        // with it, a missing tag simply maps to 0.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive on the whole tag, so "layout/fragment_home_1" and
        // "layout/Fragment_home_0" both reach the default and give 0.
        switch (tag) {
            case "layout/activity_app_manager_0":
                return R.layout.activity_app_manager;
            case "layout/activity_clean_photo_0":
                return R.layout.activity_clean_photo;
            case "layout/activity_cpu_detail_0":
                return R.layout.activity_cpu_detail;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_network_stats_0":
                return R.layout.activity_network_stats;
            case "layout/activity_open_permission_tip_0":
                return R.layout.activity_open_permission_tip;
            case "layout/dialog_accessibility_tip_0":
                return R.layout.dialog_accessibility_tip;
            case "layout/dialog_add_game_0":
                return R.layout.dialog_add_game;
            case "layout/dialog_app_info_0":
                return R.layout.dialog_app_info;
            case "layout/dialog_back_up_0":
                return R.layout.dialog_back_up;
            case "layout/dialog_backup_apk_info_0":
                return R.layout.dialog_backup_apk_info;
            case "layout/dialog_battery_usage_0":
                return R.layout.dialog_battery_usage;
            case "layout/dialog_confirm_exit_0":
                return R.layout.dialog_confirm_exit;
            case "layout/dialog_delete_photo_0":
                return R.layout.dialog_delete_photo;
            case "layout/dialog_exit_0":
                return R.layout.dialog_exit;
            case "layout/dialog_file_delete_info_0":
                return R.layout.dialog_file_delete_info;
            case "layout/dialog_gamebox_tutorial_0":
                return R.layout.dialog_gamebox_tutorial;
            case "layout/dialog_notification_clean_confirm_0":
                return R.layout.dialog_notification_clean_confirm;
            case "layout/dialog_notification_cleaner_remove_0":
                return R.layout.dialog_notification_cleaner_remove;
            case "layout/dialog_permission_require_0":
                return R.layout.dialog_permission_require;
            case "layout/dialog_system_cache_help_0":
                return R.layout.dialog_system_cache_help;
            case "layout/dialog_system_cache_warn_0":
                return R.layout.dialog_system_cache_warn;
            case "layout/dialog_upgrade_info_0":
                return R.layout.dialog_upgrade_info;
            // Every string here must equal, character for character, the constant that the
            // matching case in getDataBinder checks. If they differ, getLayoutId finds an id for a
            // tag that getDataBinder then rejects for the same root with IllegalArgumentException.
            case "layout/fragment_add_game_and_app_0":
                return R.layout.fragment_add_game_and_app;
            case "layout/fragment_apk_files_0":
                return R.layout.fragment_apk_files;
            case "layout/fragment_app_manager_0":
                return R.layout.fragment_app_manager;
            case "layout/fragment_battery_analyze_0":
                return R.layout.fragment_battery_analyze;
            case "layout/fragment_battery_info_0":
                return R.layout.fragment_battery_info;
            case "layout/fragment_battery_info2_0":
                return R.layout.fragment_battery_info2;
            case "layout/fragment_big_ad_0":
                return R.layout.fragment_big_ad;
            case "layout/fragment_clean_scanning_0":
                return R.layout.fragment_clean_scanning;
            case "layout/fragment_cooler_optimize_0":
                return R.layout.fragment_cooler_optimize;
            case "layout/fragment_cpu_detail_0":
                return R.layout.fragment_cpu_detail;
            case "layout/fragment_cpu_info_0":
                return R.layout.fragment_cpu_info;
            case "layout/fragment_cpu_result_info_0":
                return R.layout.fragment_cpu_result_info;
            case "layout/fragment_device_info_0":
                return R.layout.fragment_device_info;
            case "layout/fragment_device_overview_0":
                return R.layout.fragment_device_overview;
            case "layout/fragment_dialog_bottom_0":
                return R.layout.fragment_dialog_bottom;
            case "layout/fragment_favorite_tools_0":
                return R.layout.fragment_favorite_tools;
            case "layout/fragment_game_boost_animation_0":
                return R.layout.fragment_game_boost_animation;
            case "layout/fragment_gamebox_0":
                return R.layout.fragment_gamebox;
            case "layout/fragment_gpu_info_0":
                return R.layout.fragment_gpu_info;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/fragment_install_apk_clean_0":
                return R.layout.fragment_install_apk_clean;
            case "layout/fragment_large_files_0":
                return R.layout.fragment_large_files;
            case "layout/fragment_lottie_scanning_0":
                return R.layout.fragment_lottie_scanning;
            case "layout/fragment_network_status_0":
                return R.layout.fragment_network_status;
            case "layout/fragment_notification_applist_0":
                return R.layout.fragment_notification_applist;
            case "layout/fragment_notification_clean_active_0":
                return R.layout.fragment_notification_clean_active;
            case "layout/fragment_notification_clean_animation_0":
                return R.layout.fragment_notification_clean_animation;
            case "layout/fragment_notification_clean_main_0":
                return R.layout.fragment_notification_clean_main;
            case "layout/fragment_one_tap_boost_0":
                return R.layout.fragment_one_tap_boost;
            case "layout/fragment_optimize_finish_0":
                return R.layout.fragment_optimize_finish;
            case "layout/fragment_optimize_result_0":
                return R.layout.fragment_optimize_result;
            case "layout/fragment_phone_monitor_0":
                return R.layout.fragment_phone_monitor;
            // The cases keep the same alphabetical order as getDataBinder's switch, so a missing
            // or extra entry shows when the two lists are compared side by side.
            case "layout/fragment_scan_clean_0":
                return R.layout.fragment_scan_clean;
            case "layout/fragment_scan_cpu_0":
                return R.layout.fragment_scan_cpu;
            case "layout/fragment_scan_memory_0":
                return R.layout.fragment_scan_memory;
            case "layout/fragment_scan_security_0":
                return R.layout.fragment_scan_security;
            case "layout/fragment_scanning_0":
                return R.layout.fragment_scanning;
            case "layout/fragment_setting_0":
                return R.layout.fragment_setting;
            case "layout/fragment_similar_photo_0":
                return R.layout.fragment_similar_photo;
            case "layout/fragment_splash_0":
                return R.layout.fragment_splash;
            case "layout/fragment_uninstall_app_0":
                return R.layout.fragment_uninstall_app;
            case "layout/item_ad_collage_0":
                return R.layout.item_ad_collage;
            case "layout/item_app_memory_info_0":
                return R.layout.item_app_memory_info;
            case "layout/item_app_notification_info_0":
                return R.layout.item_app_notification_info;
            case "layout/item_app_virus_info_0":
                return R.layout.item_app_virus_info;
            case "layout/item_back_up_apk_0":
                return R.layout.item_back_up_apk;
            case "layout/item_battery_detail_0":
                return R.layout.item_battery_detail;
            case "layout/item_battery_usage_0":
                return R.layout.item_battery_usage;
            case "layout/item_cpu_running_app_0":
                return R.layout.item_cpu_running_app;
            case "layout/item_device_info_0":
                return R.layout.item_device_info;
            case "layout/item_game_app_0":
                return R.layout.item_game_app;
            case "layout/item_game_edit_0":
                return R.layout.item_game_edit;
            case "layout/item_grid_photo_0":
                return R.layout.item_grid_photo;
            case "layout/item_info_overview_0":
                return R.layout.item_info_overview;
            case "layout/item_installed_apk_0":
                return R.layout.item_installed_apk;
            case "layout/item_installed_app_info_0":
                return R.layout.item_installed_app_info;
            case "layout/item_main_function_0":
                return R.layout.item_main_function;
            case "layout/item_network_app_0":
                return R.layout.item_network_app;
            case "layout/item_notification_app_0":
                return R.layout.item_notification_app;
            case "layout/item_photo_image_0":
                return R.layout.item_photo_image;
            case "layout/item_running_app_0":
                return R.layout.item_running_app;
            case "layout/view_accessibility_tip_0":
                return R.layout.view_accessibility_tip;
            case "layout/view_battery_optimize_0":
                return R.layout.view_battery_optimize;
            case "layout/view_boost_optimize_0":
                return R.layout.view_boost_optimize;
            case "layout/view_chart_cpu_speed_0":
                return R.layout.view_chart_cpu_speed;
            case "layout/view_clean_optimize_0":
                return R.layout.view_clean_optimize;
            case "layout/view_cooler_optimize_0":
                return R.layout.view_cooler_optimize;
            case "layout/view_info_overview_0":
                return R.layout.view_info_overview;
            case "layout/view_item_cpu_speed_0":
                return R.layout.view_item_cpu_speed;
            case "layout/view_result_item_0":
                return R.layout.view_result_item;
            // Unknown tags give 0, including tags that belong to layouts only another mapper could
            // handle.
            default:
                return 0;
        }
    }

    /**
     * Returns null for every id, so no binding variable id has a name through this mapper.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * No dependent mappers: when MergedDataBinderMapper adds this mapper, nothing else is added
     * with it, so the app's bindings resolve through this class alone.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
