/*
 * Full-screen, transparent, non-cancelable gift dialog that plays a confetti burst, spins a
 * refresh button on tap and runs two main-thread timers through an inner controller. The
 * controller is created in onCreate. Its timers start in onActivityCreated, after the views are
 * bound, and it is disposed in onDestroyView. After 5 seconds the dialog fades out and dismisses
 * itself unless the controller recorded a result first. A result paired with the 3-second delay
 * reveals the ad area with a scale-up. If the ad area is already showing when a result arrives,
 * the refresh spin stops.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Size;

public class GiftShowFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "GiftShowFragment";

    private KonfettiView konfettiView;

    private View refreshButton;

    private View adContainer;

    private View adRoot;

    private GiftController controller;

    /**
     * Set by the first dismissWithFade call, so later timeouts cannot start a second fade.
     */
    private boolean dismissing = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_git_show, container, false);
    }

    @Override
    public void onDestroyView() {
        if(controller !=null) {
            controller.dispose();
            controller = null;
        }
        super.onDestroyView();
    }

    /**
     * Fades the confetti view to transparent over 500 ms and only then dismisses. Dismissing with
     * state loss allowed means it still works after the host has saved its state. Calls after the
     * first return at once.
     */
    private void dismissWithFade() {
        if(dismissing) {
            return;
        }
        dismissing = true;

        ViewCompat.animate(konfettiView).alpha(0f).setDuration(500L).withEndAction(()-> dismissAllowingStateLoss());
    }

    /**
     * Undoes what a refresh click set up: the button becomes tappable again and its spin halts at
     * 0 degrees.
     */
    private void resetRefresh() {
        refreshButton.setEnabled(true);
        stopRotation();
    }


    private void showAdContainer() {

        adRoot.setVisibility(View.VISIBLE);

        adContainer.setVisibility(View.VISIBLE);
        // Scale is forced to 0 before animating, so the 300 ms pop-in always grows from nothing,
        // even if the container was shown before.
        adContainer.setScaleX(0);
        adContainer.setScaleY(0);
        ViewCompat.animate(adContainer).scaleX(1f).scaleY(1f).setDuration(300L).start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs an analytics event each time the view is created.
        AnalyticsUtils.logEvent("打开礼物界面");
        // Back press and outside taps do not close the dialog; the close button and the 5-second
        // fade do.
        setCancelable(false);

       konfettiView = view.findViewById(R.id.konfetti_view);

        view.findViewById(R.id.btn_close).setOnClickListener(this);
       refreshButton =  view.findViewById(R.id.btn_refresh);

       adContainer = view.findViewById(R.id.ly_ad_container);

       adRoot = view.findViewById(R.id.ly_ad_root);

       refreshButton.setOnClickListener(this);

       // Confetti in four colours flies in any direction (0 to 359 degrees) at speed 1 to 5, fades
       // out and lives 2 s. Emitters span x from -50 to screen height + 50 and sit at y = -50,
       // just above the top edge. streamFor emits 100 particles per second for 4 s, about 400
       // pieces in all.
       konfettiView.build()
               .addColors(Color.parseColor("#fe951c"),
                       Color.parseColor("#32be1e"),
                       Color.parseColor("#6888e7"),
                       Color.parseColor("#2ac8b2"))
               .setDirection(0.0, 359.0)
               .setSpeed(1f, 5f)
               .setFadeOutEnabled(true)
               .setTimeToLive(2000L)
               .addShapes(nl.dionsegijn.konfetti.models.Shape.RECT, nl.dionsegijn.konfetti.models.Shape.CIRCLE)
               .addSizes(new Size(12, 5f))
               .setPosition(-50f, AppUtils.getScreenHeight(getContext()) + 50f, -50f, -50f)
               .streamFor(100, 4000L);
    }

    @Override
    public void onClick(View v) {
        // Refresh disables its button before spinning, so repeated taps cannot stack extra spin
        // loops; resetRefresh re-enables it.
        switch (v.getId()) {
            case R.id.btn_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_refresh:
                refreshButton.setEnabled(false);
                startRotation();
                break;
        }
    }

    /**
     * Turns the button a full circle in 700 ms at constant speed and re-runs itself from the end
     * action, giving an endless spin. The loop ends when the fragment loses its context or is
     * detached. It also ends when stopRotation cancels the animator, because a cancelled animation
     * does not run its end action.
     */
    private void startRotation() {
        if(getContext() == null || isDetached()) {
            return;
        }
        ViewCompat.animate(refreshButton).rotationBy(360f).setInterpolator(new LinearInterpolator()).setDuration(700L).withEndAction(()-> startRotation()).start();
    }

    /**
     * Cancel breaks the startRotation chain; the rotation is then reset because cancel leaves the
     * button at whatever angle it had reached.
     */
    private void stopRotation() {
        ViewCompat.animate(refreshButton).cancel();
        refreshButton.setRotation(0);
    }

    /**
     * Does nothing if a dialog with the same tag is already visible; one that exists but is not
     * visible does not block a new one. Any exception from the fragment manager is printed and
     * dropped, so callers never see a failure.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            Fragment prev = fragmentManager.findFragmentByTag("GiftShowFragment");
            if(prev != null && prev.isVisible()) {
                return;
            }
                GiftShowFragment fragment = new GiftShowFragment();
                fragment.show(fragmentManager, "GiftShowFragment");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The controller exists here because onCreate built it. The call schedules the 3 s and 5 s
        // timers now, after onViewCreated, so showAdContainer and dismissWithFade find their views
        // bound.
        this.controller.stopRefreshing();
        // Repeats the transparent window background that setupDialog sets.
        getDialog().getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.controller = new GiftController();
    }

    /**
     * Turns the dialog into a borderless overlay: no title bar, transparent background, no decor
     * padding and MATCH_PARENT in both directions. dimAmount 0 leaves the content behind it
     * undarkened. Any failure is printed and the default dialog look remains.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0f;
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Owns the dialog's two timers and the flags that decide which timer acts. It reaches the
     * outer fragment's views through its methods, so it must be disposed together with the view.
     */
    private class GiftController{

        private CompositeDisposable disposables = new CompositeDisposable();

        /**
         * Set by onAdReady; once true, the 5-second timer no longer dismisses the dialog.
         */
        private boolean timedOut = false;
        /**
         * Starts true and drops to false on the first combined result-and-delay emission, so the
         * ad area is revealed at most once.
         */
        private boolean awaitingShow = true;


        /**
         * A PublishSubject delivers only values sent after subscription, so a result pushed before
         * scheduleTimers subscribes never reaches the zip.
         */
        public PublishSubject<Boolean> resultSubject = PublishSubject.create();

        private void addDisposable(io.reactivex.disposables.Disposable d) {
            disposables.add(d);
        }

        private void dispose() {
            disposeAll();
        }

        private void stopRefreshing() {
            scheduleTimers();
        }

        private void onAdDelayElapsed(Object o) throws Exception{
            if(awaitingShow) {
                showAdContainer();
                awaitingShow = false;
            }

        }

        private void onTimeoutElapsed(Long aLong) throws Exception{
            if(!timedOut) {
                 dismissWithFade();
            }

        }

        /**
         * Cancels the pending auto-dismiss, then feeds the zip. If the ad area is already showing
         * by then, the spin stops. That includes the case where this very emission revealed it
         * synchronously because the 3 s tick had already arrived.
         */
        private void onAdReady() {
            timedOut = true;
            resultSubject.onNext(true);

            if(!awaitingShow) {
                resetRefresh();
            }
        }

        private void scheduleTimers() {
            // show the ad container once a result and the 3 second timer have both arrived; fade out after 5 seconds unless a result came
            addDisposable(
                    resultSubject
                            .zipWith(Observable.timer(3000,TimeUnit.MILLISECONDS , AndroidSchedulers.mainThread()), (aBoolean, aLong) -> {
                                // The zipped value is constant; only the arrival of both sources
                                // matters. The timer emits once, so the zip pairs only the first
                                // result and later results are ignored.
                                return Boolean.TRUE;
                            }).subscribe(o -> onAdDelayElapsed(o), e -> {

                    })
            );

            // A standalone 5-second tick on the main thread, which onTimeoutElapsed ignores if a
            // result came first. The empty error handlers here and above swallow any error.
            addDisposable(
                    Observable.timer(5000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> onTimeoutElapsed(aLong) , e->{})
            );
        }

        /**
         * Disposing the composite cancels both timers; anything added to it afterwards is disposed
         * at once.
         */
        private void disposeAll() {
            if (disposables != null) {
                disposables.dispose();
            }
        }
    }

}
