/*
 * Scanning screen that plays a looping Lottie animation picked by the function id and shows a
 * title and description. It preloads ads unless the user is ad-free, colors the status bar while
 * attached, and passes back presses to the host activity. Arguments are read in onCreateView, and
 * the texts are set in onViewCreated. onActivityCreated preloads ads and starts the animations
 * after the first layout pass, and onDestroy cancels all three animations.
 */
package com.vellaria.speed.booster.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentLottieScanningBinding;
import com.vellaria.speed.booster.model.FunctionType;
import com.vellaria.speed.booster.util.InterstitialAdHelper;
import com.vellaria.speed.booster.util.StatusBarUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

public class ScanningFragment extends BaseFragment implements BackPressHandler {

    private FragmentLottieScanningBinding binding;

    /**
     * Set from the arguments in onCreateView; it is 0 when absent, which picks the default boost
     * animation.
     */
    @FunctionType
    private int functionId;

    private String title;
    private String desc;

    public ScanningFragment() {
    }


    private void startAnimations() {
        try {
            // Id 2 plays the cooler scan plus a snow layer whose playback starts 2000 ms later, id
            // 3 plays the battery scan, and any other id plays the boost scan. Each case hides the
            // views it does not use, and any exception is printed and ignored.
            switch (functionId) {
                case 2:
                    binding.lottieScan.setVisibility(View.INVISIBLE);
                    binding.lottieSnow.setVisibility(View.VISIBLE);
                    binding.lottieSnow.setAnimation("lottie/cooler_snow/data.zip");
                    binding.lottieSnow.setRepeatCount(ValueAnimator.INFINITE);
                    ThreadUtils.postDelayed(() -> playSnowAnimation(), 2000L);
                    binding.lottieCpu.setVisibility(View.VISIBLE);
                    binding.lottieCpu.setAnimation("lottie/cooler_scan/data.zip");
                    binding.lottieCpu.setRepeatCount(ValueAnimator.INFINITE);
                    binding.lottieCpu.playAnimation();
                    break;
                case 3:
                    binding.lottieCpu.setVisibility(View.INVISIBLE);
                    binding.lottieSnow.setVisibility(View.INVISIBLE);
                    binding.lottieScan.setVisibility(View.VISIBLE);
                    binding.lottieScan.setAnimation("lottie/battery_scan/data.zip");
                    binding.lottieScan.setRepeatCount(ValueAnimator.INFINITE);
                    binding.lottieScan.playAnimation();
                    break;
                default:
                    binding.lottieCpu.setVisibility(View.INVISIBLE);
                    binding.lottieSnow.setVisibility(View.INVISIBLE);
                    binding.lottieScan.setVisibility(View.VISIBLE);
                    binding.lottieScan.setAnimation("lottie/boost_scan/data.zip");
                    binding.lottieScan.setRepeatCount(ValueAnimator.INFINITE);
                    binding.lottieScan.playAnimation();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSnowAnimation() {
        // Skips the delayed snow playback when no binding is set.
        if (binding != null) {
            binding.lottieSnow.playAnimation();
        }
    }

    private void handleNavigationClick(View v) {
        // The toolbar's navigation icon acts like a back press, and the handled flag is not used
        // here.
        onBackPressed();
    }

    public static ScanningFragment newInstance(@FunctionType int functionId, String title, String desc) {

        ScanningFragment fragment = new ScanningFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreateView.
        args.putInt("functionId", functionId);
        args.putString("title", title);
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the scan animation from the screen's picture: the CPU picture plays the cooler scan,
     * any other the boost scan. The toolbar title stays empty.
     */
    public static ScanningFragment newInstance(@DrawableRes int imageRes, String desc) {
        return newInstance(imageRes == R.drawable.img_scan_cpu ? 2 : 0, null, desc);
    }

    private void preloadAdIfNeeded() {
        // Ad-free users get no preload at all. Everyone else gets an interstitial preload, and the
        // native result ad is preloaded only for ids other than 1, 2 and 3.
        if (AppSettings.isAdFree(getContext())) {
            return;
        }

        //preload ad
        InterstitialAdHelper.preloadInterstitialAd();
        switch (functionId) {
            case 3:
            case 1:
            case 2:
                //do nothing
                break;
            default:
                NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), "").preloadAd();
                break;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preloadAdIfNeeded();
        // Starts the animations after the first layout pass. The listener removes itself first, so
        // they start once and not on each later layout.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startAnimations();
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Colors the status bar while this screen is attached; onDetach sets it back to the gray
        // color.
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
    }

    @Override
    public boolean onBackPressed() {
        // Only an OptimizeActivity host takes the press, through onScanBackPressed, and then it
        // counts as handled; any other host gets false.
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).onScanBackPressed();
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, the fields keep their defaults: id 0 and null texts.
        if (args != null) {
            functionId = args.getInt("functionId");
            title = args.getString("title");
            desc = args.getString("desc");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottie_scanning, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops all three looping animations, including any that never started.
        binding.lottieScan.cancelAnimation();
        binding.lottieSnow.cancelAnimation();
        binding.lottieCpu.cancelAnimation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.main_gray);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolBar.setNavigationOnClickListener(v -> handleNavigationClick(v));
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(desc);
    }
}
