/*
 * Asks the user to grant notification listener access and plays an explanatory animation. Four
 * notification items in turn shrink into four box icons while a counter in the tip text rises from
 * 0 to 4; the list then slides away and the grant button is animated. Tapping grant either enables
 * the cleaner and removes this fragment, if access is already on, or opens the system listener
 * settings. A content observer on secure settings, registered in `onCreate` and removed in
 * `onDestroy`, notices when access becomes enabled. It then turns the cleaner on, starts
 * `NotificationCleanActivity` and finishes the host. In guide mode the header and back icon are
 * hidden and a skip button is shown.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.databinding.FragmentNotificationCleanActiveBinding;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.main.PermissionOpenTipActivity;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.NotificationAccessUtil;
import com.vellaria.speed.booster.util.anim.ViewAnimator;

public class NotificationCleanActiveFragment extends BaseFragment {

    /**
     * Arguments key holding the guide-mode flag read in `onCreate`.
     */
    public static final String GUIDE_KEY = "KEY_IS_GUIDE";
    /**
     * The only message code; it triggers enabling the cleaner and leaving the screen.
     */
    private static final int MSG_CHECK_STATUS = 0;
    private boolean isGuide;
    private Context appContext;
    private FragmentNotificationCleanActiveBinding binding;

    /**
     * Created with the fragment, so it is bound to the looper of the thread constructing it.
     * Messages go to `handleMessage`.
     */
    private Handler handler = new Handler(message -> handleMessage(message));

    // Secure settings change when notification access is granted
    private final ContentObserver settingsObserver = new ContentObserver(null) {
        // The observer has no handler, so this can run off the main thread; the work is handed to
        // `handler`. Removing any pending message before re-sending with a 50 ms delay collapses a
        // burst of setting changes into one action.
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            if (NotificationAccessUtil.isNotificationListenerEnabled(appContext)) {
                handler.removeMessages(MSG_CHECK_STATUS);
                handler.sendEmptyMessageDelayed(MSG_CHECK_STATUS, 50);
            }
        }
    };

    /**
     * Returns true for every message, so the handler treats each one as consumed.
     */
    private boolean handleMessage(Message msg) {

        if (msg.what == MSG_CHECK_STATUS) {
            // The flag is stored before the next screen starts, using the application instance
            // because this fragment's activity is about to finish.
            AppSettings.getInstance().notificationCleanSettings.setEnabled(true);
            NotificationCleanActivity.start(App.getInstance());
            finishActivity();
        }
        return true;
    }

    public NotificationCleanActiveFragment() {
    }

    public static NotificationCleanActiveFragment newInstance() {
        return newInstanceWithGuide(false);
    }

    /**
     * The flag goes into the arguments so it is restored if the system recreates the fragment.
     */
    public static NotificationCleanActiveFragment newInstanceWithGuide(boolean isGuide) {
        Bundle args = new Bundle();
        args.putBoolean(GUIDE_KEY, isGuide);

        NotificationCleanActiveFragment fragment = new NotificationCleanActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context is kept so registering and unregistering the observer do not
        // depend on the fragment still being attached.
        appContext = getContext().getApplicationContext();
        registerSettingsObserver();

        Bundle args = getArguments();
        if (args != null) {
            isGuide = args.getBoolean(GUIDE_KEY);
        }

    }

    /**
     * Number of finished animation steps, 0 through 4. It selects which item `runStepAnimation`
     * moves and is the number shown in the tip text.
     */
    private int currentStep = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationCleanActiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.grantButton.setOnClickListener((v) -> onGrantClick(v));
        binding.toolbar.setNavigationOnClickListener((v) -> onBackClick(v));

        // Guide mode removes the back navigation icon and header and makes skip the way out.
        if (isGuide) {
            binding.toolbar.setNavigationIcon(null);
            binding.headerLayout.setVisibility(View.GONE);
            binding.guideLayout.setVisibility(View.VISIBLE);
            binding.skipButton.setOnClickListener((v) -> onGuideClick(v));
        }
    }
    /**
     * If access is already granted the cleaner is enabled at once; otherwise the user is sent to
     * the system settings, and the content observer handles the return.
     */
    private void onGrantClick(View v) {
        if (NotificationAccessUtil.isNotificationListenerEnabled(getContext())) {
            enableAndClose();
        } else {
            openNotificationSettings();
        }
    }

    private void onBackClick(View v) {

        finishActivity();
    }

    private void onGuideClick(View v) {
        finishActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the chain: tip text set to step 0, then the hint slides in, then step 0 runs, and
        // each step schedules the next.
        startAnimations();
    }


    private void startAnimations() {
        if (binding == null) {
            return;
        }

        updateCountText();
        animateHint();
    }

    private void animateHint() {
        if (binding == null) {
            return;
        }

        // After a 1200 ms delay the tip moves 8 dp up over 400 ms. Its start action reveals the
        // text and its end action starts the first step.
        ViewCompat.animate(binding.tipText)
                .translationY(-AppUtils.dp2px(getContext(), 8))
                .withStartAction(() -> scheduleHintReveal())
                .setDuration(400)
                .withEndAction(() -> scheduleFirstStep())
                .setStartDelay(1200)
                .start();
    }

    /**
     * Every scheduled callback checks that `binding` is set and the fragment is not detached. Once
     * `onDestroy` clears `binding`, the chain stops at the next link.
     */
    private void scheduleHintReveal() {
        if (binding != null && !isDetached()) {
            ThreadUtils.post(() -> revealHintText());
        }
    }

    private void revealHintText() {
        binding.tipPlaceholder.setVisibility(View.GONE);
        binding.tipText.setVisibility(View.VISIBLE);
    }

    private void scheduleFirstStep() {
        if (binding != null && !isDetached()) {
            ThreadUtils.post(() -> scheduleStep());
        }
    }

    private void updateCountText() {
        if (binding == null) {
            return;
        }

        // The step number is formatted into the string and the first occurrence of that digit is
        // colored red. One character is enough because the step is at most 4; if the digit is
        // missing, no span is applied.
        String text = getString(R.string.notifybox_guide_num_title, String.valueOf(currentStep));
        int start = text.indexOf(String.valueOf(currentStep));
        SpannableString spannableString = new SpannableString(text);
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tipText.setText(spannableString);
    }

    private void animateItemOut(final View item, final View endPosition) {

        if (binding == null) {
            return;
        }

        // Window coordinates give the offset that moves the item's top-left corner onto the
        // icon's. Scaling around pivot (0,0) keeps that corner fixed. For example, an item at (40,
        // 600) and an icon at (300, 100) translate by (260, -500).
        int[] out = new int[2];
        int[] end = new int[2];

        item.getLocationInWindow(out);
        endPosition.getLocationInWindow(end);

        item.setPivotX(0);
        item.setPivotY(0);

        ViewCompat.animate(item)
                .scaleX(0)
                .scaleY(0)
                .translationXBy(end[0] - out[0])
                .translationYBy(end[1] - out[1])
                .setDuration(900)
                .withEndAction(() -> scheduleItemSwap(item, endPosition))
                .start();
    }

    private void scheduleItemSwap(final View item, final View pendingView) {
        if (binding != null && !isDetached()) {
            ThreadUtils.post(() -> finishItemSwap(item, pendingView));
        }
    }

    /**
     * Replaces the shrunken item with its box icon, flashes the overlay, then advances the counter
     * and refreshes the tip text before choosing what runs next.
     */
    private void finishItemSwap(View item, View pendingView) {
        item.setVisibility(View.GONE);
        pendingView.setVisibility(View.VISIBLE);
        fadeInOverlay();
        currentStep++;
        updateCountText();
        fadeInOverlay();

        // Steps 0 to 3 each move one item. After the fourth, `currentStep` is 4 and the list
        // slides out instead.
        if (currentStep < 4) {
            scheduleStep();
        } else {
            animateListOut();
        }
    }

    //使item在下一个step开始前背景变灰0.2s
    private void fadeInOverlay() {
        if (binding == null) {
            return;
        }

        if (isDetached()) {
            return;
        }

        // The alpha is reset to 0 before fading to 0.7 over 200 ms, and the overlay is hidden
        // again when the fade ends.
        binding.overlay.setVisibility(View.VISIBLE);
        binding.overlay.setAlpha(0);
        ViewCompat.animate(binding.overlay)
                .alpha(0.7f)
                .setDuration(200)
                .withEndAction(() -> scheduleOverlayHide())
                .start();
    }

    private void scheduleOverlayHide() {
        if (binding != null && !isDetached()) {
            ThreadUtils.post(() -> hideOverlay());
        }
    }

    private void hideOverlay() {
        binding.overlay.setVisibility(View.GONE);
    }

    private void scheduleStep() {
        if (binding == null) {
            return;
        }

        // Each step starts 100 ms after being scheduled.
        ThreadUtils.postDelayed(() -> runStepAnimation(), 100);
    }

    private void runStepAnimation() {
        if (binding == null || isDetached()) {
            return;
        }

        // The value of `currentStep` picks the item and icon pair; a value of 4 or more does
        // nothing.
        switch (currentStep) {
            case 0:
                animateItemOut(binding.notificationItem1, binding.boxIcon1);
                break;
            case 1:
                animateItemOut(binding.notificationItem2, binding.boxIcon2);
                break;
            case 2:
                animateItemOut(binding.notificationItem3, binding.boxIcon3);
                break;
            case 3:
                animateItemOut(binding.notificationItem4, binding.boxIcon4);
                break;
            default:
                break;
        }
    }

    private void animateListOut() {

        if (binding == null) {
            return;
        }

        // The list moves down by its own height plus the bottom layout's height, so it passes
        // fully below that layout. The move takes 1200 ms after a 100 ms delay.
        ViewCompat.animate(binding.notificationList)
                .translationYBy(binding.notificationList.getHeight() + binding.bottomLayout.getHeight())
                .setDuration(1200)
                .setStartDelay(100)
                .withEndAction(() -> scheduleFinish())
                .start();
    }


    private void scheduleFinish() {
        if (binding != null && !isDetached()) {
            ThreadUtils.post(() -> finishAnimations());
        }
    }

    private void finishAnimations() {
        binding.notificationList.setVisibility(View.GONE);
        startRippleAnimation();
    }

    /**
     * Runs a 1200 ms `ViewAnimator` on the grant button with accelerate-decelerate easing, once
     * the list is gone.
     */
    private void startRippleAnimation() {
        new ViewAnimator()
                .target(binding.grantButton)
                .interpolator(new AccelerateDecelerateInterpolator())
                .duration(1200)
                .start();
    }

    private void registerSettingsObserver() {
        try {
            if (appContext != null) {
                // With descendants included, a change to any secure setting calls `onChange`,
                // which then checks listener access itself. Registration errors are printed and
                // ignored.
                appContext.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI,
                        true, settingsObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing `binding` stops pending animation callbacks. Removing the message stops a
        // queued check from starting the cleaner screen after this fragment is destroyed.
        binding = null;
        handler.removeMessages(MSG_CHECK_STATUS);
        unregisterSettingsObserver();
    }

    private void unregisterSettingsObserver() {

        try {
            if (appContext != null) {
                appContext.getContentResolver().unregisterContentObserver(settingsObserver);
                // Clearing the context makes a second unregister call do nothing.
                appContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openNotificationSettings() {
        // Only on API 22 and above are the listener settings opened, with a tip screen started
        // over them; on older versions the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            startActivity(intent);
            PermissionOpenTipActivity.start(getActivity());

        }
    }

    /**
     * Enables the cleaner and removes only this fragment from the host's fragment manager,
     * allowing state loss; the activity stays open.
     */
    private void enableAndClose() {

        AppSettings.getInstance().notificationCleanSettings.setEnabled(true);

        getAppActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }
}
