/*
 * Shows a star-rating dialog built by RateImeDialog.j and records the user's answer in analytics
 * and AppSettings.RatePrefs. showDialog sets the source label before showing, and onCreate logs a
 * one-time first-show event that includes it. onCreateDialog supplies a listener whose methods log
 * an event, sometimes send feedback mail or open the store page, and dismiss. setupDialog and
 * onViewCreated remove the window's title, padding and background so that the dialog spans the
 * screen width.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;

import com.fiverate.RateImeDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.FullScreenDialogFragment;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppUtils;
import cm.clean.master.cleaner.booster.cpu.cooler.R;

import org.jetbrains.annotations.NotNull;

public class RateDialogFragment extends FullScreenDialogFragment {

    /**
     * Analytics label passed to showDialog. It stays unknown whenever the fragment is created any
     * other way, including system recreation.
     */
    private String source = "unknown";

    public static void showDialog(FragmentManager fragmentManager, String where){
        try {
            RateDialogFragment f = new RateDialogFragment();
            // Set before show, because onCreate, which runs after show, reads it.
            f.source = where;
            f.show(fragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged once per install, guarded by RatePrefs. Launch counts above 1 collapse to
        // _boot2+. Example: source home with launch count 1 gives home__boot1, with a double
        // underscore because the boot part already starts with one.
        if (!AppSettings.RatePrefs.isFirstShowLogged(getContext())) {
            int launchCount = AppSettings.LaunchCounter.get(getContext());
            String boot = launchCount > 1 ? "_boot2+" : "_boot" + launchCount;
            String pre = source + "_" + boot;
            AnalyticsUtils.logEventWithParam("rate_dialog_first_show", "where_when", pre);
            AppSettings.RatePrefs.markFirstShowLogged(getContext());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Each listener method logs its own analytics event and dismisses. b also sends the
            // feedback email and marks feedback as sent, and e also opens the store page and marks
            // the app as rated. The rating passed to b is not read.
            Dialog dialog = RateImeDialog.j(getContext(), new RateImeDialog.i_2() {
                @Override
                public void a() {
                    AnalyticsUtils.logEventWithParam("新版评价dialog", "点击按钮", "直接关闭");
                    dismissAllowingStateLoss();
                }

                @Override
                public void b(int rate) {
                    AnalyticsUtils.logEventWithParam("新版评价dialog", "1-4星", "应用内反馈");
                    sendFeedbackEmail();
                    AppSettings.RatePrefs.markFeedbackSent(getContext());
                    dismissAllowingStateLoss();
                }

                @Override
                public void c() {
                    AnalyticsUtils.logEventWithParam("新版评价dialog", "5星", "不去商店");
                    dismissAllowingStateLoss();
                }

                @Override
                public void d() {
                    AnalyticsUtils.logEventWithParam("新版评价dialog", "1-4星", "不反馈");
                    dismissAllowingStateLoss();
                }

                @Override
                public void e() {
                    AnalyticsUtils.logEventWithParam("新版评价dialog", "5星", "去商店");
                    // 直接去谷歌应用市场
                    AppUtils.openLink(getContext(), "market://details?id=cm.clean.master.cleaner.booster.cpu.cooler");
                    AppSettings.RatePrefs.markRatedInStore(getContext());
                    dismissAllowingStateLoss();
                }
            });
            dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog1, keyCode, event));
            dialog.setOnCancelListener(dialog1 -> onDialogCancel(dialog1));
            return dialog;
    }

    /**
     * Handles back on key release: it dismisses, runs onCancel and returns true, so the dialog's
     * own back handling does not also act on that event. Key presses and other keys return false
     * and keep their default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            dismissAllowingStateLoss();
            onCancel(dialog);
            return true;
        }
        return false;
    }

    /**
     * Any cancel of the dialog also dismisses the fragment, so the two stay in step.
     */
    private void onDialogCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Opens a chooser limited to apps that handle the message/rfc822 type, with a fixed recipient,
     * a subject built from the app name and an empty body. Any failure, such as a detached
     * fragment with no context, is caught and printed.
     */
    public void sendFeedbackEmail() {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            //设置邮件默认地址
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@company.example"});
            //设置邮件默认标题
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name));
            //设置要默认发送的内容
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            //设置邮件格式
            emailIntent.setType("message/rfc822"); //分享到有邮箱的应用
            getContext().startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // requestWindowFeature throws once the dialog's content is set, so the call sits inside a
        // try together with the background change.
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                getDialog().getWindow().setBackgroundDrawableResource(cm.clean.master.cleaner.booster.cpu.cooler.R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with the fragment's style before the dialog is shown. ColorDrawable(0) is fully
     * transparent. Zero decor padding with MATCH_PARENT width makes the dialog fill the screen
     * width, while its height follows its content. Failures are printed and recorded in
     * Crashlytics.
     */
    @Override
    public void setupDialog(@NotNull Dialog dialog, int style) {
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // STYLE_NO_INPUT also makes the window unfocusable and untouchable, then falls through to
        // request no title like the other two styles. STYLE_NORMAL matches no case and gets
        // nothing here.
        switch (style) {
            case STYLE_NO_INPUT:
                //不可获取焦点，不可触摸
            {
                Window window = dialog.getWindow();
                if (window != null)
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            // fall through
            case STYLE_NO_TITLE:
            case STYLE_NO_FRAME:
                //设置Dialog为无标题栏  当style为STYLE_NO_TITLE、STYLE_NO_FRAME或STYLE_NO_INPUT 的时候
            {
                // AppCompatDialog needs its own supportRequestWindowFeature, so that is used
                // instead of the plain Dialog call.
                if (dialog instanceof AppCompatDialog) {
                    ((AppCompatDialog) dialog).supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                } else {
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
            }

            break;
        }
    }
}
