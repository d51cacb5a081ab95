/*
 * Plays a timed countdown of the size being cleaned, then reports completion to the caller.
 * newInstance stores the starting size and an OptimizeCallback, onCreateView caches the views, and
 * onActivityCreated sets up the toolbar, reads the app list from the activity-scoped
 * CleanViewModel and starts the animation. A ValueAnimator runs from 1 to 0, and each frame scales
 * the size readout down while the progress bar and percent text count up. When it ends, the Lottie
 * view pauses, 100% is shown, and the callback fires 800 ms later. onDestroy drops the callback,
 * disposes any subscription and cancels the Lottie animation.
 */
package com.vellaria.speed.booster.ui.clean;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.ui.common.BackPressHandler;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.view.DashProgressView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A simple {@link Fragment} subclass.
 */
public class CleanOptimizeFragment extends BaseFragment implements BackPressHandler, AdShowListener {

    private LottieAnimationView lottieView;

    private TextView sizeText;
    private TextView sizeUnitText;

    private TextView scanningPkgText;
    private DashProgressView progressView;
    private TextView percentText;

    /**
     * Set only by newInstance and cleared in onDestroy, so a completion posted after destruction
     * finds null and does nothing.
     */
    private OptimizeCallback callback;
    /**
     * Starting value of the countdown, set only by newInstance; updateProgress multiplies it by
     * the animated fraction before it is formatted.
     */
    private long size;
    /**
     * Disposed through cancelSubscription, which runs both when the countdown ends and in
     * onDestroy.
     */
    private Disposable subscription;

    private ArrayList<String> clearableApps = new ArrayList<>();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CleanViewModel viewModel;

    public interface OptimizeCallback {
        void onComplete();
    }

    private View rootView;

    /**
     * Uses the activity as the ViewModel owner, so any fragment in the same activity that asks
     * this way gets the same CleanViewModel and its list.
     */
    private void loadClearableApps() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);
        clearableApps = viewModel.getClearableAppList();
    }


    /**
     * Can be called more than once: after the first dispose the field is null and the guard skips.
     * Exceptions are printed rather than thrown, so a failed dispose does not break the
     * end-of-animation sequence.
     */
    private void cancelSubscription() {
        try {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
                subscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The animated value falls from 1 to 0 and drives two opposite readouts. For example, at 0.75
     * with a size of 2,000,000 the size text shows 1,500,000 formatted, the bar is set to 25 and
     * the text reads "25%". The cast truncates, so 0.333 gives 66.7 and then "66%".
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        updateSizeText(size * progress);
        if (progressView != null) {
            progressView.setProgress((1 - progress) * 100);
        }
        if (percentText != null) {
            percentText.setText(String.format("%d", (int) ((1 - progress) * 100)) + "%");
        }

        // Only during the last tenth of the run does the Lottie speed follow the value. At 0.05
        // the speed becomes 0.5, so the loop slows toward a stop as the counter nears zero.
        if (progress < 0.1f) {
            lottieView.setSpeed(progress * 10);
        }
    }

    private void showScanningStep(ArrayList<String> apps, Long index) throws Exception{
        int i = index.intValue();
        if (scanningPkgText != null){
            scanningPkgText.setText(apps.get(i));
        }
        int progress = (i + 1) * 100 / apps.size();
        if (progressView != null){
            progressView.setProgress(progress);
        }

        if (percentText != null) {
            percentText.setText(progress + "%");
        }
    }


    /**
     * Fills the fields directly rather than through an arguments Bundle. Size and callback must
     * both be supplied here because nothing else sets them.
     */
    public static CleanOptimizeFragment newInstance(long size, OptimizeCallback callback) {
        CleanOptimizeFragment fragment = new CleanOptimizeFragment();
        fragment.callback = callback;
        fragment.size = size;
        return fragment;
    }

    /**
     * Casts to long, which drops the fraction, then formats with precision 4 and puts the number
     * and the unit in separate views.
     */
    private void updateSizeText(float toSize) {
        SizeFormatter.SizeResult result = SizeFormatter.formatSizeWithPrecision((long) toSize, 4);
        sizeText.setText(result.value);
        sizeUnitText.setText(result.unit);
    }

    /**
     * Starts the looping Lottie clip and the countdown together. The countdown's end handler, not
     * the Lottie clip, decides when the fragment finishes.
     */
    private void startAnimation() {
        lottieView.setAnimation("lottie/clean_optimize.zip");
        lottieView.setRepeatCount(ValueAnimator.INFINITE);
        lottieView.playAnimation();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.addUpdateListener(this::updateProgress);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // Stops the other activity first, then pins the readouts at 100% because the
                    // last update frame left them at the animator's final value.
                    cancelSubscription();
                    lottieView.pauseAnimation();
                    progressView.setProgress(100);
                    percentText.setText("100%");

                    // The 800 ms delay keeps the finished 100% state on screen before the callback
                    // runs. The post is tied to rootView, so it needs the view to still be
                    // attached.
                    rootView.postDelayed(() -> notifyComplete(), 800L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            private void notifyComplete() {
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // There is a 200 ms pause and then a linear 6000 ms run, so the value is proportional to
        // elapsed time. For example, 3 s into the run it is 0.5.
        valueAnimator.setStartDelay(200);
        valueAnimator.setDuration(6000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

    private void startScanningTicker() {
        if (clearableApps != null && clearableApps.size() > 0) {
            ArrayList<String> clearableApps2 = new ArrayList<>(clearableApps);

            subscription = Observable.intervalRange(0L, clearableApps2.size(), 100L, 100L, TimeUnit.MILLISECONDS)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(index -> showScanningStep(clearableApps2, index));
        }
    }

    /**
     * The app list is loaded before the animation starts, and viewModelFactory must already be
     * injected at this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Toolbar setup is wrapped so that a missing toolbar or action bar is printed and the
            // countdown still starts.
            Toolbar toolbar = rootView.findViewById(R.id.tool_bar);
            toolbar.setTitle("");
            getAppActivity().setSupportActionBar(toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }


        loadClearableApps();

        startAnimation();
    }

    /**
     * The press is consumed and passed to OptimizeActivity only when that is the host. Otherwise
     * false leaves the default back handling in place.
     */
    @Override
    public boolean onBackPressed() {
        if (getActivity() instanceof OptimizeActivity){
            ((OptimizeActivity) getActivity()).onOptimizeBackPressed();
            return true;
        }
        return false;
    }

    /**
     * These views are kept in fields for the animator callbacks. updateProgress checks some of
     * them for null before use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_clean_optimize, container, false);

        lottieView = rootView.findViewById(R.id.lottie_clean_optimize);

        sizeText = rootView.findViewById(R.id.tv_size);
        sizeUnitText = rootView.findViewById(R.id.tv_size_unit);

        scanningPkgText = rootView.findViewById(R.id.tv_scanning_pkg_name);
        progressView = rootView.findViewById(R.id.pb_scanning);
        percentText = rootView.findViewById(R.id.tv_progress_percent);

        return rootView;
    }

    /**
     * The callback is cleared before the subscription and animation are stopped, so a completion
     * still queued from onAnimationEnd calls nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;

        cancelSubscription();

        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }
}
