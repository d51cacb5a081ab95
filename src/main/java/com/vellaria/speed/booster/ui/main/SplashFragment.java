/*
 * Runs the launch screen: a progress bar fills while an interstitial or app-open ad is requested,
 * and then a one-second final sweep decides which ad, if any, to show before reporting to
 * SplashCallback. The two progress phases share progressAnimator: a slow climb to 950 of 1000,
 * then a climb to 1000 begun by startFinalProgress. Ad callbacks, the first animator's start and
 * end, and progress updates can all trigger startFinalProgress, and flags limit the final phase
 * and finishSplash to one run each. onViewCreated runs before onActivityCreated, so the shared
 * HomeViewModel exists before either animation starts.
 */
package com.vellaria.speed.booster.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.InterstitialAdCallback;
import com.vellaria.ad.manager.SplashAdManager;
import com.vellaria.speed.booster.AdConfigHolder;
import com.vellaria.speed.booster.databinding.FragmentSplashBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.InterstitialAdHelper;
import com.vellaria.speed.booster.util.ThreadUtils;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment implements InterstitialAdCallback, AdShowListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentSplashBinding binding;

    /**
     * Held only in memory, not in the fragment arguments, so a fragment recreated by the system
     * has none; finishSplash calls it at most once and then drops it.
     */
    private SplashCallback callback;

    /**
     * finished limits finishSplash to one run; adOpened records that an ad was actually shown,
     * which makes finishing wait for the ad to close or for onResume.
     */
    private boolean finished = false;
    private boolean adOpened = false;

    /**
     * animationDone means a final-phase request has arrived, and finalPhaseStarted means that
     * phase has begun; a request that comes while progress is below 100 waits on animationDone
     * until onProgressUpdate reaches 100.
     */
    private boolean animationDone = false;
    private boolean finalPhaseStarted = false;

    /**
     * Set once an app-open fetch has been issued, so that a later failure report goes straight to
     * the final phase instead of fetching again.
     */
    private boolean appOpenRequested = false;

    private HomeViewModel viewModel;

    /**
     * Length of the first phase in milliseconds; onActivityCreated replaces it with the value from
     * the ad configuration.
     */
    private int splashDuration = 20000;
    private ValueAnimator progressAnimator;

    /**
     * Ads are used only when the user is not ad-free and the splash-ad switch in the ad
     * configuration is on.
     */
    private boolean canShowAd(){
        return !AppSettings.isAdFree(getContext()) && AdConfigHolder.getInstance().isSplashAdOpen();
    }

    private void finishSplash(){
        // Ad close, resume, the final animator and the delayed checks all call this method; only
        // the first call that gets past the detach check reports.
        if(isDetached()) return;
        if(finished) return;
        finished = true;

        if(canShowAd()){
            SplashAdManager.getInstance().removeInterstitialCallback(this);
            InterstitialAdHelper.preloadInterstitialAd();
        }
        if (callback != null) {
            // showCategory is true only when no ad opened during the splash.
            callback.onFinished(!adOpened);
            callback = null;
        }
    }

    private void startFinalProgress(){
        animationDone = true;
        // Reads the first phase's current value; a request at the very start sees 0 and returns,
        // and animationDone stays set so that the update at 100 calls back in.
        int maxProgress = (int) progressAnimator.getAnimatedValue();
        if (maxProgress < 100) {
            return;
        }
        if(finalPhaseStarted) return;
        finalPhaseStarted = true;

        binding.lottieSnow.playAnimation();
        viewModel.refreshAdItems();
        // Listeners are removed first so that cancel does not fire the first animator's
        // onAnimationEnd, which would call this method again; the bar then goes on from where it
        // stood to 1000 in one second.
        progressAnimator.removeAllListeners();
        progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofInt(maxProgress, 1000);

        progressAnimator.addUpdateListener(animation -> updateFinalProgress(animation));
        progressAnimator.setDuration(1000);
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Order of preference: a ready interstitial, then a ready app-open ad, otherwise
                // finish at once.
                if(canShowAd()){
                    if(SplashAdManager.getInstance().canShowNoLimit()){
                        AnalyticsUtils.logEvent("splashShowIntersAd");
                        SplashAdManager.getInstance().showIntersAdNoLimit(getActivity(), "splash");
                        // If the ad has not reported opening one second later, the splash finishes
                        // without it; once the ad has opened, finishing waits for
                        // onInterstitialAdClosed or onResume.
                        ThreadUtils.postDelayed(()-> finishAfterInterstitial(), 1000);
                    }else if(AppOpenAdManager.getInstance().canShow()){
                        AnalyticsUtils.logEvent("splashShowAppOpenAd");
                        AppOpenAdManager.getInstance().showAppOpenAd(getActivity(), "splash");
                        ThreadUtils.postDelayed(() -> finishAfterAppOpen(), 1000);
                    }else{
                        AnalyticsUtils.logEvent("splashShowNoAd");
                        finishSplash();
                    }
                } else {
                    AnalyticsUtils.logEvent("splashShowNoAd");
                    finishSplash();
                }

            }

            private void finishAfterInterstitial(){
                if(!adOpened){
                    finishSplash();
                }
            }

            private void finishAfterAppOpen(){
                if(!adOpened){
                    finishSplash();
                }
            }
        });
        progressAnimator.start();
    }

    private void updateFinalProgress(ValueAnimator animation) {
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }


    private void onProgressUpdate(ValueAnimator animation) {
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
        if (progress >= 100 && animationDone) {
            startFinalProgress();
        }
    }

    public static SplashFragment newInstance(SplashCallback callback) {
        SplashFragment fragment = new SplashFragment();
        fragment.callback = callback;
        return fragment;
    }


    private void startProgressAnimation(){
        // The bar runs on a 0 to 1000 scale; the first phase stops at 950, leaving the last 50 for
        // the final phase.
        binding.progressBar.setMax(1000);
        binding.progressBar.setEnabled(false);

        progressAnimator = ValueAnimator.ofInt(0, 950);
        progressAnimator.setDuration(splashDuration);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // This runs when start() is called, while the value is still 0, so a call to
                // startFinalProgress here only sets animationDone; the final phase then begins
                // when progress reaches 100.
                if(!canShowAd()){
                    startFinalProgress();
                    return;
                }
                SplashAdManager.getInstance().addInterstitialCallback(SplashFragment.this);
                if(SplashAdManager.getInstance().canShowNoLimit()){
                    AnalyticsUtils.logEvent("show_cache_splash_ad");
                    startFinalProgress();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end of the first phase acts as a timeout: at 950 the final phase starts
                // whatever the ad state.
                startFinalProgress();
            }

        });
        progressAnimator.start();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        splashDuration = AdConfigHolder.getInstance().getSplashTime();
        try {
            int launchCount = AppSettings.LaunchCounter.get(getContext());
            // Picks one of six tips by launch count; for example, count 13 gives index 1, the
            // second tip. Any exception is printed and leaves the tip text as inflated.
            int count = launchCount % 6;
            int[] tipDescs = new int[]{R.string.cpu_cooler_tip_desc1,
                    R.string.cpu_cooler_tip_desc2, R.string.cpu_cooler_tip_desc3,
                    R.string.cpu_cooler_tip_desc4, R.string.cpu_cooler_tip_desc5, R.string.cpu_cooler_tip_desc6};
            binding.tvTipDesc.setText(tipDescs[count]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The animation starts before the ad request, so any ad callback finds progressAnimator
        // already set.
        startProgressAnimation();
        if(canShowAd()){
            SplashAdManager.getInstance().requestInterstitialAd();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment and its host share one HomeViewModel;
        // viewModelFactory has to be injected before this point.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(HomeViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        callback = null;
        // Unregisters from both ad managers and tears down the animator, so no animator listener
        // touches the binding after the fragment is destroyed.
        SplashAdManager.getInstance().removeInterstitialCallback(this);
        AppOpenAdManager.getInstance().removeInterstitialCallback(this);
        if(progressAnimator != null){
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }

        super.onDestroy();
    }

    @Override
    public void onInterstitialAdClosed() {
        finishSplash();
    }

    @Override
    public void onInterstitialAdFailed() {
        // A failure after an app-open fetch was already issued counts as final, and the splash
        // moves on to its last phase.
        if(appOpenRequested){
            startFinalProgress();
            return;
        }
        //接口调用appopen
        AppOpenAdManager.getInstance().addInterstitialCallback(this);
        // A cached app-open ad lets the final phase start at once; otherwise a fetch is issued and
        // appOpenRequested is set.
        if(AppOpenAdManager.getInstance().canShow()){
            AnalyticsUtils.logEvent("splashCacheAppOpenAd");
            startFinalProgress();
        }else{
            AnalyticsUtils.logEvent("splashRequestAppOpenAd");
            appOpenRequested = true;
            AppOpenAdManager.getInstance().fetchAppOpenAd();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // A loaded ad ends the wait; if progress is still below 100, the final phase is deferred
        // until it gets there.
        startFinalProgress();
    }

    @Override
    public void onInterstitialAdOpened() {
        // After this, the one-second checks in the final phase no longer finish the splash, which
        // leaves finishing to the close callback or onResume.
        adOpened = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen after an ad was shown finishes the splash.
        if(adOpened){
            finishSplash();
        }
    }

    public interface SplashCallback {
        void onFinished(boolean showCategory);
    }
}
