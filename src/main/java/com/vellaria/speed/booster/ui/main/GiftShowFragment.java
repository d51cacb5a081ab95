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
import androidx.core.view.p0;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.PackageUtils;

import f.a.b0;
import f.a.f1.e_2;
import f.a.s0.d.a_2;
import f.a.u0.b_2;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.h.d_2;

/**
 * Full-screen, non-cancelable gift dialog. The controller is created in onCreate, its timers start
 * in onActivityCreated, and it is disposed in onDestroyView.
 */
public class GiftShowFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "GiftShowFragment";

    private KonfettiView konfettiView;

    private View refreshButton;

    private View adContainer;

    private View adRoot;

    private GiftController controller;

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

    private void dismissWithFade() {
        // The dismissing flag makes repeat calls no-ops, so the fade and dismiss run once.
        // Allowing state loss lets it close even after state was saved.
        if(dismissing) {
            return;
        }
        dismissing = true;

        p0.f(konfettiView).a(0f).q(500L).D(()-> dismissAllowingStateLoss());
    }

    private void resetRefresh() {
        refreshButton.setEnabled(true);
        stopRotation();
    }


    private void showAdContainer() {

        adRoot.setVisibility(View.VISIBLE);

        adContainer.setVisibility(View.VISIBLE);
        // Scale starts at 0 so the container grows to full size over 300 ms.
        adContainer.setScaleX(0);
        adContainer.setScaleY(0);
        p0.f(adContainer).m(1f).o(1f).q(300L).w();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsUtils.logEvent2("打开礼物界面");
        // Back press and outside taps cannot close it; only the close button or the fade can.
        setCancelable(false);

       konfettiView = view.findViewById(R.id.konfetti_view);

        view.findViewById(R.id.btn_close).setOnClickListener(this);
       refreshButton =  view.findViewById(R.id.btn_refresh);

       adContainer = view.findViewById(R.id.ly_ad_container);

       adRoot = view.findViewById(R.id.ly_ad_root);

       refreshButton.setOnClickListener(this);

       konfettiView.a()
               .b(Color.parseColor("#fe951c"),
                       Color.parseColor("#32be1e"),
                       Color.parseColor("#6888e7"),
                       Color.parseColor("#2ac8b2"))
               .j(0.0, 359.0)
               .q(1f, 5f)
               .k(true)
               .r(2000L)
               .c(nl.dionsegijn.konfetti.h.c_2.RECT, nl.dionsegijn.konfetti.h.c_2.CIRCLE)
               .d(new d_2(12, 5f))
               .m(-50f, PackageUtils.getScreenHeight(getContext()) + 50f, -50f, -50f)
               .v(100, 4000L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_refresh:
                // The button stays disabled until resetRefresh, so repeated taps do not start
                // extra rotations.
                refreshButton.setEnabled(false);
                startRotation();
                break;
        }
    }

    private void startRotation() {
        // The end lambda calls this method again, so the rotation keeps looping until this check
        // fails or stopRotation runs.
        if(getContext() == null || isDetached()) {
            return;
        }
        p0.f(refreshButton).h(360f).r(new LinearInterpolator()).q(700L).D(()-> startRotation()).w();
    }

    private void stopRotation() {
        p0.f(refreshButton).c();
        // Rotation is set back to 0 after the animation is cancelled.
        refreshButton.setRotation(0);
    }

    public static void show2(FragmentManager fragmentManager) {
        try {
            // Does nothing if a fragment with this tag is already visible. Any exception from the
            // lookup or show is printed and swallowed.
            Fragment prev = fragmentManager.q0("GiftShowFragment");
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
        // stopRefreshing only schedules the 3000 ms and 5000 ms timers, once per activity
        // creation.
        this.controller.stopRefreshing();
        getDialog().getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.controller = new GiftController();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Transparent, full-screen window with no dimming. Any exception during setup is printed
        // and ignored.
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
     * All subscriptions share one container, disposed with the view. awaitingShow makes
     * showAdContainer run at most once. timedOut, once set, stops the 5000 ms fade.
     */
    private class GiftController{

        private b_2 disposables = new b_2();

        private boolean timedOut = false;
        private boolean awaitingShow = true;


        public e_2<Boolean> resultSubject = e_2.n8();

        private void addDisposable(f.a.u0.c_2 d) {
            disposables.b(d);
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
         * Sets timedOut so the fade is skipped, then emits true. The refresh button is reset only
         * if the ad container was already shown.
         */
        private void onAdReady() {
            timedOut = true;
            resultSubject.f(true);

            if(!awaitingShow) {
                resetRefresh();
            }
        }

        private void scheduleTimers() {
            // show the ad container once a result and the 3 second timer have both arrived; fade out after 5 seconds unless a result came
            addDisposable(
                    resultSubject
                            .d8(b0.P6(3000,TimeUnit.MILLISECONDS , a_2.b()), (aBoolean, aLong) -> {
                                return Boolean.TRUE;
                            }).E5(o -> onAdDelayElapsed(o), e -> {

                    })
            );

            // Errors from this timer are ignored.
            addDisposable(
                    b0.P6(5000L, TimeUnit.MILLISECONDS, a_2.b()).E5(aLong -> onTimeoutElapsed(aLong) , e->{})
            );
        }

        private void disposeAll() {
            if (disposables != null) {
                disposables.g();
            }
        }
    }

}
