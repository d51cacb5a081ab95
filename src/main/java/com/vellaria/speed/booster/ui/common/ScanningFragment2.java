/*
 * Shows a scanning screen with an image and description from the arguments, and a fan icon
 * spinning continuously. Each turn is a 1 s linear rotation to 360°, whose end action posts the
 * next turn, which resets to 0 first. Spinning starts at the first global layout. Result ads are
 * preloaded in onActivityCreated unless the user is ad-free. Back presses are handed to
 * OptimizeActivity when it is the host.
 */
package com.vellaria.speed.booster.ui.common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.databinding.FragmentScanningBinding;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.InterstitialAdHelper;
import com.vellaria.speed.booster.util.ThreadUtils;

public class ScanningFragment2 extends BaseFragment implements BackPressHandler {

    private FragmentScanningBinding binding;
    @DrawableRes
    private int imageRes;

    private String description;

    private static final String ARG_IMAGE_RES = "image_res";
    private static final String ARG_DESCRIPTION = "description";

    /**
     * Posting lets the current animation's end action finish before the next turn starts.
     */
    private void scheduleRotation() {
        ThreadUtils.post(this::rotateIcon);
    }

    public static ScanningFragment2 newInstance(@DrawableRes int imageRes, String desc) {
        ScanningFragment2 fragment = new ScanningFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES, imageRes);
        args.putString(ARG_DESCRIPTION, desc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 预加载广告
     */
    private void preloadResultAd() {
        // Ad-free users skip both the interstitial preload and the native result preload.
        if (AppSettings.isAdFree(getContext())) {
            return;
        }
        InterstitialAdHelper.preloadInterstitialAd();
        NativeAdManager adManager = NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result),"");
        adManager.preloadAd();
    }

    /**
     * animator rotation
     */
    private void rotateIcon() {
        try {
            // Reset to 0 so each pass rotates 0 to 360 and the value never grows.
            binding.imgScanningFan.setRotation(0);
            ViewCompat.animate(binding.imgScanningFan)
                    .rotation(360).setDuration(1000).setInterpolator(new LinearInterpolator())
                    .withEndAction(this::scheduleRotation)
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        preloadResultAd();

        ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The removeOnGlobalLayoutListener name exists from API 16; older versions use
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                rotateIcon();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean onBackPressed() {
        // Consumed only under OptimizeActivity, which decides what happens; any other host gets
        // default back handling.
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).onScanningBackPressed();
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scanning, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling skips the end action, which stops the reposting loop.
        ViewCompat.animate(binding.imgScanningFan).cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // imageRes stays 0 when there are no arguments.
            imageRes = args.getInt(ARG_IMAGE_RES);
            description = args.getString(ARG_DESCRIPTION);
        }
        binding.imgScanning.setImageResource(imageRes);
        binding.tvDesc.setText(description);
    }
}
