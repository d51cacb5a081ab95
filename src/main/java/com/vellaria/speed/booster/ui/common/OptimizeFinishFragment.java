/*
 * Shows the completion screen after an optimization. A Lottie animation chosen by comeFrom plays
 * first. When it ends, after 300 ms, a limited interstitial check runs: if it reports true, the
 * header-shrinking animation waits for the next onResume; otherwise it plays at once. Result list
 * clicks open the clean, memory, battery or virus screens, gated by usage access on Android 8+
 * and, for cleaning, storage access, with PermissionRequireDialog collecting consent. Granting
 * goes through requestUsagePermission, which watches AppOps and runs a follow-up action;
 * onActivityResult re-checks on the fallback path. Back presses are consumed until animationDone
 * is set.
 */
package com.vellaria.speed.booster.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentOptimizeFinishBinding;
import com.vellaria.speed.booster.model.FunctionType;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.main.PermissionOpenTipActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.InterstitialAdHelper;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

public class OptimizeFinishFragment extends BaseFragment implements BackPressHandler{

    /**
     * Request codes passed to requestUsagePermission, which uses them only on its catch path
     * (startActivityForResult or requestAllFilesAccess), and matched again in onActivityResult.
     */
    private static final int REQUEST_CLEAN = 1;
    private static final int REQUEST_MEMORY = 5;
    private static final int REQUEST_BATTERY = 6;
    private static final int REQUEST_VIRUS = 7;

    /**
     * Binding is wrapped in FragmentScopedHolder, and getValue() can return null; the animation
     * callbacks, playResultAnimation and onDestroy check for that before touching views.
     */
    private FragmentScopedHolder<FragmentOptimizeFinishBinding> binding;
    /**
     * Source feature code, defaulting to 13. It selects the Lottie file in setupContent, the
     * placement suffix in scheduleFinishCheck, and is handed to ResultAdapter.
     */
    @FunctionType
    private int comeFrom = 13;

    private String toolbarTitle;

    private String title;

    private String description;

    private ResultAdapter adapter;

    /**
     * 是否需要显示完成动画
     */
    private boolean pendingAnimation = false;

    /**
     * 动画是否完成，用于拦截返回按钮
     */
    private boolean animationDone = false;

    /**
     * True from requestUsagePermission until the watched op change is handled or
     * onCleanPermissionResult switches to the direct all-files route; the AppOps callback does
     * nothing while it is false.
     */
    private boolean waitingForPermission = false;
    /**
     * The dialog currently shown, if any: replaced by showPermissionDialog, nulled by
     * dismissPermissionDialog, and refreshed or dismissed by onResume.
     */
    PermissionRequireDialog permissionDialog;
    /**
     * At most one listener is registered at a time; requestUsagePermission stops the previous one
     * before creating a new one.
     */
    private AppOpsManager.OnOpChangedListener opChangedListener;
    /**
     * Obtained lazily on the first requestUsagePermission call, so it stays null until then;
     * onDestroy and onCleanPermissionResult check for that.
     */
    private AppOpsManager appOpsManager;
    /**
     * Follow-up action once usage access changes after the virus dialog: opens the scan through
     * its notification entry point, logs the event and closes the dialog.
     */
    private void openVirusScan() {
        SimpleCloudScanActivity.startFromNotification(getActivity());
        AnalyticsUtils.logEvent("ResultVirusScan");
        dismissPermissionDialog();
    }

    /**
     * A result of -1 closes the dialog. Any other result sends the user to usage-access settings
     * and runs openVirusScan once the AppOps change for this package arrives.
     */
    private void onVirusPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsagePermission(true, REQUEST_VIRUS, () -> openVirusScan());
        }
    }

    private void openMemoryBoost() {
        CleanMemoryActivity.startFromNotification(getContext());
        AnalyticsUtils.logEvent("ResultClickBoost");
        dismissPermissionDialog();
    }

    /**
     * Same flow as onVirusPermissionResult, ending in openMemoryBoost.
     */
    private void onMemoryPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsagePermission(true, REQUEST_MEMORY, () -> openMemoryBoost());
        }
    }

    private void openBatteryAndDismiss() {
        BatteryAnalyzeActivity.startFromNotification(getContext());
        AnalyticsUtils.logEvent("ResultClickBattery");
        dismissPermissionDialog();
    }

    /**
     * Same flow as onVirusPermissionResult, ending in openBatteryAndDismiss.
     */
    private void onBatteryPermissionResult(int result) {
        if (result == -1) {
            // 用户拒绝授权
            dismissPermissionDialog();
        } else {
            requestUsagePermission(true, REQUEST_BATTERY, () -> openBatteryAndDismiss());
        }
    }

    /**
     * Callback for the runtime storage request below Android 8; opens cleaning without re-checking
     * permissions.
     */
    private void openCleanNoCheck() {
        CleanActivity.start(getContext());
        AnalyticsUtils.logEvent("ResultClickClean");
    }

    /**
     * Callback for the runtime storage request on Android 8 to 10, reached only when usage access
     * is already held.
     */
    private void openCleanFallback() {
        CleanActivity.start(getContext());
        AnalyticsUtils.logEvent("ResultClickClean");
    }

    /**
     * Follow-up after usage access changes from the Android 8 to 10 dialog. It opens cleaning only
     * if storage and usage access are both held, and closes the dialog in either case.
     */
    private void cleanIfPermitted() {
        if (PermissionUtils.hasStoragePermission(getContext()) && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startFromNotification(getContext());
            AnalyticsUtils.logEvent("ResultClickClean");
        }
        dismissPermissionDialog();
    }

    /**
     * A result other than -1 requests usage access with cleanIfPermitted as the follow-up.
     */
    private void onCleanAccessResult(int result) {
        if (result == -1) {
            // 用户拒绝授权
            dismissPermissionDialog();
        } else {
            requestUsagePermission(true, REQUEST_CLEAN, () -> cleanIfPermitted());
        }
    }

    /**
     * Follow-up after the all-files op changes. With both permissions it opens cleaning. Otherwise
     * it brings OptimzeResultActivity forward; CLEAR_TOP with SINGLE_TOP reuses an instance
     * already in the task instead of stacking a new one. The dialog stays for onResume to refresh.
     */
    private void openCleanPage() {
        if (PermissionUtils.hasStoragePermission(getContext()) && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startFromNotification(getContext());
            AnalyticsUtils.logEvent("ResultClickClean");

            // 权限已授予，打开清理页面
            dismissPermissionDialog();
        }else {
            // 权限不完整，打开结果页面
            Intent intent = new Intent(getContext(), OptimzeResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Android 11+ dialog callback, where -1 closes the dialog. Usage access is requested first
     * unless the result is RESULT_SECOND. Storage is requested next unless the result is
     * RESULT_FIRST. Example: RESULT_SECOND with neither permission skips the first branch, finds
     * usage access missing, and takes the direct all-files route. If the chosen step is already
     * satisfied, the dialog closes.
     */
    private void onCleanPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            boolean usagePermitted = PermissionUtils.hasUsageAccess(getActivity());
            if (result != PermissionRequireDialog.RESULT_SECOND && !usagePermitted) {
                // 先弹应用缓存的授权
                requestUsagePermission(true, REQUEST_CLEAN, () -> openCleanOrResult());
            } else if (result != PermissionRequireDialog.RESULT_FIRST && !PermissionUtils.hasStoragePermission(getContext())) {
                // With usage access held, all-files access goes through the AppOps watcher (inApp
                // false), so openCleanPage runs when the op flips.
                if (usagePermitted) {// 如果已经有缓存权限，弹出文件权限申请
                    requestUsagePermission(false, REQUEST_CLEAN, () -> openCleanPage());
                } else {
                    try {
                        // Drops any pending usage-access watch so its follow-up cannot fire while
                        // the user is on the all-files screen; the result instead comes back
                        // through onActivityResult with REQUEST_CLEAN.
                        waitingForPermission = false;
                        if (appOpsManager != null) {
                            appOpsManager.stopWatchingMode(opChangedListener);
                            opChangedListener = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PermissionUtils.requestAllFilesAccess(this, REQUEST_CLEAN);
                    PermissionOpenTipActivity.start(getContext());
                }
            } else {
                dismissPermissionDialog();
            }
        }
    }

    /**
     * Same as openCleanPage, but the result activity is started through the fragment rather than
     * its activity; used after usage access is granted from the Android 11+ dialog.
     */
    private void openCleanOrResult() {
        if (PermissionUtils.hasStoragePermission(getContext()) && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startFromNotification(getContext());
            AnalyticsUtils.logEvent("ResultClickClean");

            // 权限已授予，打开清理页面
            dismissPermissionDialog();
        }else {
            // 权限不完整，打开结果页面
            Intent intent = new Intent(getContext(), OptimzeResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Routes by item type: 0 clean, 1 memory, 3 battery, 13 virus; any other type is ignored.
     */
    private void onResultItemClick(ResultAdapter.ResultItem item) {
        switch (item.getType()) {
            case 0: // 系统垃圾
                onCleanClick();
                break;
            case 3:// 电池分析
                onBatteryClick();
                break;
            case 1:// ram
                onMemoryClick();
                break;
            case 13:// 病毒
                onVirusClick();
                break;
        }
    }

    /**
     * When the dialog is shown, its result goes to onBatteryPermissionResult; otherwise battery
     * analysis opens directly.
     */
    private void onBatteryClick() {
        // 8.0以上并且没有应用缓存权限，弹出权限申请
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onBatteryPermissionResult);
        } else {
            BatteryAnalyzeActivity.start(getContext());
            AnalyticsUtils.logEvent("ResultClickBattery");
        }
    }

    /**
     * When the dialog is shown, its result goes to onMemoryPermissionResult; otherwise the memory
     * screen opens directly.
     */
    private void onMemoryClick() {
        // 8.0以上并且没有应用缓存权限，弹出权限申请
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onMemoryPermissionResult);
        } else {
            CleanMemoryActivity.start(getContext());
            AnalyticsUtils.logEvent("ResultClickBoost");
        }
    }

    /**
     * Three API bands. Below 8, only storage matters and the runtime request is used. From 8 to
     * 10, usage access through the dialog comes first, then the runtime storage request. From 11,
     * a PERMIT_BOTH dialog appears unless both are already granted.
     */
    private void onCleanClick() {
        // android 8.0 以下
        if (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            if (PermissionUtils.hasStoragePermission(getContext())) {
                CleanActivity.start(getContext());
                AnalyticsUtils.logEvent("ResultClickClean");
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), this::openCleanNoCheck);
            }
            // android 8+
        } else if (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
            // android 8.0+ 应用缓存
            // 高版本时有应用缓存权限时再申请文件权限
            if (PermissionUtils.hasUsageAccess(getActivity())) {
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    CleanActivity.start(getContext());
                    AnalyticsUtils.logEvent("ResultClickClean");
                } else {
                    PermissionUtils.requestStoragePermission(getActivity(), this::openCleanFallback);
                }
            } else {
                showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onCleanAccessResult);
            }

            // android 11+
        } else {
            if (PermissionUtils.hasUsageAccess(getActivity()) &&
                    PermissionUtils.hasStoragePermission(getContext())) {
                CleanActivity.start(getContext());
                AnalyticsUtils.logEvent("ResultClickClean");
            } else {
                // 如果没有权限，需要给两个权限
                showPermissionDialog(PermissionRequireDialog.PERMIT_BOTH, this::onCleanPermissionResult);
            }
        }
    }

    /**
     * Same gating as onBatteryClick: Android 8+ without usage access shows the single-permission
     * dialog; otherwise the scan opens directly.
     */
    private void onVirusClick() {
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onVirusPermissionResult);
        } else {
            SimpleCloudScanActivity.start(getActivity());
            AnalyticsUtils.logEvent("ResultVirusScan");
        }
    }

    /**
     * 完成页面时播放结果页动画
     */
    private void playResultAnimation() {
        // With no live binding there is nothing to animate, so back is released immediately.
        if (binding == null || binding.getValue() == null) {
            animationDone = true;
            return;
        }
        // The header shrinks from its current measured height to 108 dp; updateHeight truncates
        // each animated float to int.
        int heightTo = AppUtils.dp2px(getContext(), 108);

        int heightFrom = binding.getValue().finishContainer.getHeight();
        RelativeLayout.LayoutParams finishParams =
                (RelativeLayout.LayoutParams) binding.getValue().finishContainer.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofFloat(heightFrom, heightTo);
        animator.addUpdateListener(animation -> updateHeight(finishParams, animation));


        // 中央view的动画段
        final int maxLeftMargin = binding.getValue().lyFinishTvsTop.getLeft() -
                binding.getValue().lyFinishTvsCenter.getLeft() -2;
        // Driven by objectAnimator going from 1 to 0. The center text's left margin grows from 0
        // to the gap between the top and center text blocks minus 2 px, and its top margin falls
        // from 40 dp to 0. The big image's top margin goes from -80 dp to 0.
        final int maxTopMargin = AppUtils.dp2px(getContext(), 40);
        final int maxBottomMargin = -AppUtils.dp2px(getContext(), 80);
        FrameLayout.LayoutParams centerImageParams =
                (FrameLayout.LayoutParams) binding.getValue().viewFinishBig.getLayoutParams();
        FrameLayout.LayoutParams centerTextParams =
                (FrameLayout.LayoutParams) binding.getValue().lyFinishTvsCenter.getLayoutParams();
        // The value is the remaining fraction. For example, at 0.25 the text left margin is 75% of
        // maxLeftMargin, its top margin is 10 dp and the image top margin is -20 dp.
        final ValueAnimator objectAnimator = ValueAnimator.ofFloat(1, 0);
        objectAnimator.addUpdateListener(valueAnimator -> updateLayoutMargins(centerTextParams, maxLeftMargin,
                            maxTopMargin, centerImageParams, maxBottomMargin, valueAnimator));

        // x轴位移动画
        final int newXTop = binding.getValue().iconFinishLeft.getLeft() -
                (binding.getValue().finishContainer.getWidth() -
                        AppUtils.dp2px(getContext(), 80)) / 2;
        // Ends at iconFinishLeft's left minus half of (container width minus 80 dp), plus 2 px.
        // Example: left 40 px, width 1080 px, 80 dp as 240 px gives 40 - 420 + 2 = -378.
        final ObjectAnimator translationX =
                ObjectAnimator.ofFloat(binding.getValue().viewFinishBig,
                        "translationX", 0, newXTop + 2 );

        // 缩放动画，缩小到0.5
        ObjectAnimator scaleXAnimator = ObjectAnimator
                .ofFloat(binding.getValue().viewFinishBig, "scaleX", 1.0f, 0.5f);
        ObjectAnimator scaleYAnimator = ObjectAnimator
                .ofFloat(binding.getValue().viewFinishBig, "scaleY", 1.0f, 0.5f);

        // All five animators share the 400 ms duration, the decelerate interpolator and the 350 ms
        // start delay, so they move together.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.play(animator).with(objectAnimator).with(translationX)
                .with(scaleXAnimator).with(scaleYAnimator);
        // 延迟动画
        animatorSet.setStartDelay(350);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Back stays blocked for a further 300 ms after the set ends.
                ThreadUtils.postDelayed(() -> {
                    animationDone = true;

                }, 300);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Per-frame update that writes the height into the header's layout params and requests layout;
     * skipped once the binding is gone.
     */
    private void updateHeight(RelativeLayout.LayoutParams finishParams, ValueAnimator animator) {
        if (binding == null || binding.getValue() == null) {
            return;
        }
        try {
            // getAnimatedValue returns a boxed Float, hence the cast to float before truncating to
            // int.
            finishParams.height = (int)(float) animator.getAnimatedValue();
            binding.getValue().finishContainer.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The params objects were captured when the animation started and are mutated in place on each
     * frame; the update is skipped once the binding is gone.
     */
    private void updateLayoutMargins(FrameLayout.LayoutParams centerTextParams, int maxLeftMargin,
                                     int maxTopMargin, FrameLayout.LayoutParams centerImageParams,
                                     int maxBottomMargin, ValueAnimator valueAnimator) {
        if (binding == null || binding.getValue() == null) {
            return;
        }
        try {
            float value = (float) valueAnimator.getAnimatedValue();
            centerTextParams.leftMargin = (int) ((1 - value) * maxLeftMargin);
            centerTextParams.topMargin = (int) (value * maxTopMargin);
            binding.getValue().lyFinishTvsCenter.requestLayout();
            centerImageParams.topMargin = (int) (value * maxBottomMargin);
            binding.getValue().viewFinishBig.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values are stored in fields, not an arguments Bundle, so a system-recreated instance gets
     * the defaults: comeFrom 13 and null texts, which setupContent hides.
     */
    public static OptimizeFinishFragment newInstance(@FunctionType int comeFrom, String toolbarTilte, String title, String desc) {
        OptimizeFinishFragment fragment = new OptimizeFinishFragment();
        fragment.toolbarTitle = toolbarTilte;
        fragment.title = title;
        fragment.description = desc;
        fragment.comeFrom = comeFrom;
        return fragment;
    }

    /**
     * With inApp true, it watches OPSTR_GET_USAGE_STATS and opens usage-access settings plus the
     * tip activity. With inApp false, it watches OPSTR_MANAGE_EXTERNAL_STORAGE and opens all-files
     * settings. The watcher is registered before leaving for settings. On the first matching
     * change for this package, action runs once, posted through ThreadUtils.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestUsagePermission(boolean inApp, int requestCode, final Runnable action) {
        try {
            // Set before registering, so the first matching change is accepted.
            waitingForPermission = true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(
                        Context.APP_OPS_SERVICE);
            }

            // Replaces any earlier watcher so an older follow-up action can no longer run.
            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }
            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(final String op, final String packageName) {
                    ThreadUtils.post(() -> handleOpChanged(packageName, action));
                }

                private void handleOpChanged(String packageName, @Nullable Runnable runnable) {
                    // Ignores callbacks after the wait was cleared elsewhere, for example by
                    // onCleanPermissionResult.
                    if (!waitingForPermission) {
                        return;
                    }

                    // Ignores changes for other packages and callbacks arriving once the fragment
                    // has no context.
                    if (getContext() == null || !TextUtils
                            .equals(packageName, getContext().getPackageName())) {
                        return;
                    }

                    if (isDetached()) {
                        return;
                    }

                    // Cleared before running, so a second change for the same op cannot run the
                    // action twice.
                    waitingForPermission = false;
                    // remove the watcher
                    appOpsManager.stopWatchingMode(this);

                    if (runnable != null) {
                        runnable.run();
                    }
                }
            };
            if (inApp) {
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        getContext().getPackageName(), opChangedListener);
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                PermissionOpenTipActivity.start(getContext());
            } else {
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        getContext().getPackageName(), opChangedListener);
                startActivity(new Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
            }
        } catch (Exception e) {
            // if something is wrong, start the system activity to request permission
            if (inApp) {
                // Reached if AppOps or the settings launch throws. The screen is started for a
                // result, so onActivityResult re-checks using requestCode. NO_HISTORY drops it
                // from the back stack once the user leaves it.
                Intent intent = new Intent(
                        Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(intent, requestCode);
                PermissionOpenTipActivity.start(getContext());
            } else {
                PermissionUtils.requestAllFilesAccess(this, requestCode);
            }
        }
    }

    /**
     * Re-checks the live permissions instead of reading resultCode. It opens the matching screen
     * only when those permissions are now held; otherwise it does nothing. For REQUEST_CLEAN below
     * Android 8, only storage permission is required.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理权限申请的结果
        switch (requestCode) {
            case REQUEST_CLEAN:
                if (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)
                        || PermissionUtils.hasUsageAccess(getContext())) {
                    if (PermissionUtils.hasStoragePermission(getContext())) {
                        CleanActivity.start(getContext());
                        AnalyticsUtils.logEvent("ResultClickClean");
                    }
                }
                break;

            case REQUEST_MEMORY:
                // 有应用缓存权限时打开对应页面
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                    if (PermissionUtils.hasUsageAccess(getActivity())) {
                        CleanMemoryActivity.start(getContext());
                        AnalyticsUtils.logEvent("ResultClickBoost");
                    }
                }
                break;
            case REQUEST_BATTERY:
                // 有应用缓存权限时打开对应页面
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                    if (PermissionUtils.hasUsageAccess(getActivity())) {
                        BatteryAnalyzeActivity.start(getContext());
                        AnalyticsUtils.logEvent("ResultClickBattery");
                    }
                }
                break;
            case REQUEST_VIRUS:
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                    if (PermissionUtils.hasUsageAccess(getActivity())) {
                        SimpleCloudScanActivity.start(getActivity());
                        AnalyticsUtils.logEvent("ResultVirusScan");
                    }
                }
                break;
        }
    }


    /**
     * The toolbar's own title is blanked and the text goes to tvTitle. Exceptions, such as a null
     * support action bar, are printed and ignored.
     */
    private void setupToolbar() {
        try {
            binding.getValue().toolBar.setTitle("");
            binding.getValue().tvTitle.setText(toolbarTitle);
            getAppActivity().setSupportActionBar(binding.getValue().toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs after onViewCreated, so the binding already exists when the adapter is attached.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
    }

    /**
     * 完成动画结束后延迟处理
     */
    private void scheduleFinishCheck() {
        // Maps comeFrom to a placement suffix, for example 1 to "ram", giving
        // "optimize_finish_ram"; unmapped codes use "unknown". Runs when the Lottie animation
        // ends.
        String iid = "unknown";
        switch (comeFrom) {
            case 0:
                iid = "clean";
                break;
            case 7:
                iid = "photo";
                break;
            case 4:
                iid = "app";
                break;
            case 1:
                iid = "ram";
                break;
            case 2:
                iid = "cpu";
                break;
            case 3:
                iid = "battery";
                break;
            case 13:
                iid = "virus";
                break;
            case 11:
                iid = "game";
                break;
            case 10:
                iid = "notification";
                break;
        }
        String finalIid = iid;
        ThreadUtils.postDelayed(() -> checkFinishedFlag(finalIid), 300);
    }

    /**
     * When showInterstitialWithLimit returns true, the header animation is deferred through
     * pendingAnimation to the next onResume; otherwise it plays now.
     */
    private void checkFinishedFlag(String iid) {
        if (InterstitialAdHelper.showInterstitialWithLimit(getActivity(), "optimize_finish_" + iid)) {
            pendingAnimation = true;
        } else {
            playResultAnimation();
        }
    }


    /**
     * 初始化列表
     */
    private void setupAdapter() {
        // The adapter gets comeFrom and routes item clicks to onResultItemClick.
        adapter = new ResultAdapter(comeFrom, this::onResultItemClick);

        binding.getValue().sucRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContent();
        setupToolbar();
    }

    /**
     * Each text is written to both the centered and the top copies, which playResultAnimation
     * later moves between; an empty value hides both copies. Source 13 gets the virus Lottie file.
     * The end of that animation starts scheduleFinishCheck.
     */
    private void setupContent() {
        if (TextUtils.isEmpty(description)) {
            binding.getValue().tvFinishDescCenter.setVisibility(View.GONE);
            binding.getValue().tvFinishDescTop.setVisibility(View.GONE);
        } else {
            binding.getValue().tvFinishDescCenter.setText(description);
            binding.getValue().tvFinishDescTop.setText(description);
        }

        if (TextUtils.isEmpty(title)) {
            binding.getValue().tvFinishTitleCenter.setVisibility(View.GONE);
            binding.getValue().tvFinishTitleTop.setVisibility(View.GONE);
        } else {
            binding.getValue().tvFinishTitleCenter.setText(title);
            binding.getValue().tvFinishTitleTop.setText(title);
        }

        String lottie;
        if (comeFrom == 13) {
            lottie = "lottie/virus_finished.zip";
        } else {
            lottie = "lottie/common_finished.zip";
        }
        binding.getValue().lottieFinish.setAnimation(lottie);
        binding.getValue().lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scheduleFinishCheck();
            }
        });

        binding.getValue().lottieFinish.playAnimation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_finish, container, false));

        return binding.getValue().getRoot();
    }

    /**
     * Releases the native ad view and the Lottie animation. The AppOps watcher is stopped through
     * a post, and only if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.getValue() != null) {
            binding.getValue().nativeView.destory();
            binding.getValue().nativeView.setCallback(null);
            binding.getValue().lottieFinish.cancelAnimation();
        }

        if (opChangedListener != null && appOpsManager != null) {
            ThreadUtils.post(this::stopWatchingOpChanges);
        }
    }

    private void stopWatchingOpChanges() {
        appOpsManager.stopWatchingMode(opChangedListener);
    }



    /**
     * Plays the animation deferred by checkFinishedFlag, then syncs the dialog with the current
     * permissions: both held closes it; otherwise an added dialog refreshes its state.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (pendingAnimation ) {
                pendingAnimation = false;
                playResultAnimation();
            }

            if (PermissionUtils.hasUsageAccess(getActivity()) && PermissionUtils.hasStoragePermission(getActivity())) {
                dismissPermissionDialog();
            } else if (permissionDialog != null && permissionDialog.isAdded()) {
                permissionDialog.refreshPermitState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps at most one dialog: any existing one is dismissed before the new one is shown.
     */
    private void showPermissionDialog(int type, final PermissionRequireDialog.PermissionResultListener listener) {
        dismissPermissionDialog();
        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), type,
                listener
        );
    }

    /**
     * dismissAllowingStateLoss lets this run after the state has been saved, for example from
     * AppOps callbacks while settings is in front.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning true consumes back. That holds from creation through the Lottie animation, the ad
     * check and the header animation, until animationDone is set.
     */
    @Override
    public boolean onBackPressed() {
        // 只拦截最后的动画过程
        return !animationDone;
    }
}
