/*
 * Shows live scan progress as four bars with percent labels and a total-size readout.
 * onViewCreated sets the total to zero. onActivityCreated sets up the toolbar, subscribes to the
 * activity-scoped CleanViewModel, preloads the ads for the result page, and starts the looping
 * scan animation after the first layout. The total size is observed through a SizeObserver built
 * with this fragment, and the static updateTotalSize is a public route to setTotalSize. onDestroy
 * cancels the animation.
 */
package com.vellaria.speed.booster.ui.clean;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.databinding.FragmentCleanScanningBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.ui.common.BackPressHandler;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.util.InterstitialAdHelper;
import com.vellaria.speed.booster.util.SizeFormatter;

import javax.inject.Inject;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class CleanScanningFragment extends BaseFragment implements AdShowListener, BackPressHandler {


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CleanViewModel viewModel;
    private FragmentCleanScanningBinding binding;

    /**
     * Each progress setter writes the same whole-number value to its bar and label, so 42 shows as
     * "42%", with digits in the default locale.
     */
    private void setObsoleteApkProgress(int progress) {
        binding.uselessApkBar.setProgress(progress);
        binding.tvUselessApkProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    private void setResidualProgress(int progress) {
        binding.residualBar.setProgress(progress);
        binding.tvResidualProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    /**
     * Progress values are shown as whole percents. All observers stop with this fragment's
     * lifecycle.
     */
    private void observeProgress() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);

        viewModel.getCacheJunkProgressLiveData().observe(this, this::setCacheJunkProgress);
        viewModel.getObsoleteApkProgressLiveData().observe(this, this::setObsoleteApkProgress);
        viewModel.getAdCacheProgressLiveData().observe(this, this::setAdCacheProgress);
        viewModel.getResidualFileProgressLiveData().observe(this, this::setResidualProgress);

        viewModel.getTotalSizeLiveData().observe(this, new SizeObserver(this));

    }

    /**
     * Casts to long, which drops the fraction, then formats with precision 4 and splits the value
     * and unit across two views.
     */
    private void setTotalSize(float totalSize) {
        SizeFormatter.SizeResult result = SizeFormatter.formatSizeWithPrecision((long) totalSize, 4);

        binding.tvSize.setText(result.value);
        binding.tvSizeUnit.setText(result.unit);
    }

    private void resetTotalSize() {
        this.setTotalSize(0f);
    }

    public static CleanScanningFragment newInstance() {
        return new CleanScanningFragment();
    }

    /**
     * Preloads an interstitial and a native ad using the ad unit strings for the result slot, so
     * the ads can be ready when a result is shown.
     */
    private void preloadResultAd() {
        InterstitialAdHelper.preloadInterstitialAd();
        NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), "").preloadAd();

    }

    private void playScanAnimation() {

        try {
            binding.lottieCleanScan.setAnimation("lottie/clean_scan.zip");
            binding.lottieCleanScan.setRepeatCount(ValueAnimator.INFINITE);
            binding.lottieCleanScan.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAdCacheProgress(int progress) {
        binding.adCacheBar.setProgress(progress);
        binding.tvAdCacheProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    private void setCacheJunkProgress(int progress) {
        binding.cacheJunkBar.setProgress(progress);

        binding.tvCacheJunkProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    /**
     * Picks the number of decimals so that the integer and fraction digits total numWidth. With
     * numWidth 4, 5.2 gives "%.3f", 52 gives "%.2f", 520 gives "%.1f", and 5200 passes every check
     * and gives "%.0f". A numWidth of 1 or less always gives "%.0f".
     */
    public String buildFormatPattern(float input, int numWidth) {
        for (int i = 1; i < numWidth; i++) {
            if (input < Math.pow(10, i)) {
                return "%." + (numWidth - i) + "f";
            }
        }

        return "%.0f";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            binding.toolBar.setTitle("");
            getAppActivity().setSupportActionBar(binding.toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        observeProgress();

        preloadResultAd();
        // The scan animation starts only after the first layout pass of the root view, not
        // directly in this method.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 先执行remove，防止该方法多次回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    // removeGlobalOnLayoutListener is the name of this call before API 16.
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // 当布局的状态或者控件的可见性发生改变回调的接口

                playScanAnimation();
            }
        });

    }


    /**
     * The press is consumed and sent to OptimizeActivity only when that is the host. Otherwise
     * false keeps the default behaviour.
     */
    @Override
    public boolean onBackPressed() {
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).onScanningBackPressed();
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clean_scanning, container, false);


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lottieCleanScan.cancelAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resetTotalSize();
    }

    /**
     * Takes the fragment explicitly so a caller holding only a reference, such as the observer
     * passed in observeProgress, can reach the private setTotalSize.
     */
    public static void updateTotalSize(CleanScanningFragment fragment, float newSize) {
        fragment.setTotalSize(newSize);
    }
}
