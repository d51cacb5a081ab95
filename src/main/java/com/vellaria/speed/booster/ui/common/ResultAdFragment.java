/*
 * Result page card that shows one promoted app from a fixed list and gives way to a native ad once
 * that ad first shows. onCreateView inflates the view, then onActivityCreated sets the ad callback
 * and fills the card. Outside code calls loadAd to fetch the ad and slideOutAd to sweep an image
 * across the card. onStop stops the video banner, and onDestroy cancels the sweep and releases the
 * ad view.
 */
package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.databinding.FragmentBigAdBinding;
import com.vellaria.speed.booster.model.PromoItem;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 结果页推荐卡片
 */
public class ResultAdFragment extends BaseFragment {

    private FragmentBigAdBinding binding;

    public ResultAdFragment() {
    }

    private void openMarketPage(PromoItem promoItem, View v) {
        AnalyticsUtils.logEventWithParam("推广", "结果页", "点击" + promoItem.title);
        // Logs the click with the item title, then opens the store page for the item's package
        // with a fixed referrer query.
        AppUtils.openLink(getContext(), "market://details?id=" + promoItem.packageName + "&referrer=utm_source%3Dcooler_result");
    }

    private void slideInAd() {
        // Shifts the image left by its own width, then animates its absolute x to the screen width
        // over 800 ms after a 200 ms delay; a 100 px image on a 1080 px screen ends at x 1080.
        binding.ivSlide.setTranslationX(-binding.ivSlide.getWidth());
        ViewCompat.animate(binding.ivSlide)
                .x(AppUtils.getScreenWidth(getContext()))
                .setStartDelay(200L)
                .setDuration(800L)
                .start();
    }

    private void scheduleSlideIn() {
        // Runs the slide-in as its own posted task once the slide-out's end action has fired.
        ThreadUtils.post(() -> {
            slideInAd();
        });
    }

    public static ResultAdFragment newInstance() {

        Bundle args = new Bundle();

        ResultAdFragment fragment = new ResultAdFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void showRecommendation() {
        List<PromoItem> items = buildRecommendations();
        // Shows only the first item whose app is not installed, then stops; if every app is
        // installed, the card stays as the layout left it.
        for (PromoItem item : items) {
            // skip apps that are already installed
            if (PackageUtils.isAppInstalled(getContext(), item.packageName)) {
                continue;
            }
            AnalyticsUtils.logEventWithParam("推广", "结果页", "展示" + item.title);
            binding.ivIcon.setImageResource(item.iconRes);
            if (item.heightRatio != 0) {
                binding.ivBanner.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = binding.videoBanner.getLayoutParams();
                // The video height follows the screen width: 1080 px times 0.5625 gives 607.5,
                // which is cut to 607.
                params.height = (int) (AppUtils.getScreenWidth(getContext()) * item.heightRatio);
                binding.videoBanner.setLayoutParams(params);
                binding.videoBanner.setVisibility(View.VISIBLE);
                // If the raw video can't be loaded or started, the error is printed and the card
                // is still shown.
                try {
                    binding.videoBanner.setRawData(item.rawRes);
                    binding.videoBanner.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                binding.ivBanner.setImageResource(item.bannerRes);
            }
            binding.tvTitle.setText(item.title);
            binding.tvDesc.setText(item.description);
            binding.tvAction.setText(item.actionText);
            binding.nativeView.setVisibility(View.GONE);
            binding.promoContainer.setVisibility(View.VISIBLE);
            // The same listener on all five views makes the whole card open the store page.
            View.OnClickListener clickListener = v -> openMarketPage(item, v);
            binding.ivIcon.setOnClickListener(clickListener);
            binding.tvTitle.setOnClickListener(clickListener);
            binding.tvDesc.setOnClickListener(clickListener);
            binding.promoCard.setOnClickListener(clickListener);
            binding.tvAction.setOnClickListener(clickListener);
            break;
        }
    }


    /**
     * 请求广告
     */
    public void loadAd() {
        try {
            // Does nothing before the view is inflated; any fetch error is printed and ignored.
            if (binding != null) {
                binding.nativeView.fetchAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构造推荐位列表
     */
    public List<PromoItem> buildRecommendations() {
        // The order sets priority, since showRecommendation takes the first entry whose app is not
        // installed. The second entry passes a raw video and a 0.5625 height ratio, which sends it
        // down the video banner path. The first entry passes a banner drawable instead. getString
        // needs the fragment to be attached.
        List<PromoItem> items = new ArrayList<>();
        items.add(new PromoItem("com.vellaria.applock.privacy.guard", getString(R.string.recommend_applocker_title), getString(R.string.recommend_applocker_desc), getString(R.string.recommend_action), R.drawable.promote_icon_applocker, R.drawable.promote_banner_applocker));
        items.add(new PromoItem("com.litegames.solitaire", getString(R.string.recommend_solitaire_title), getString(R.string.recommend_solitaire_desc), getString(R.string.recommend_game_action), R.drawable.promote_icon_solitaire, R.raw.solitaire, 0.5625f));
        return items;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Whenever the ad first shows, this callback hides the promo card and reveals the ad,
        // undoing what showRecommendation set.
        binding.nativeView.setCallback(new NativeView.CallbackAdapter() {

            @Override
            public void onFirstShowAd() {
                binding.nativeView.setVisibility(View.VISIBLE);
                binding.promoContainer.setVisibility(View.GONE);
                AnalyticsUtils.logEvent("展示结果页广告");
            }
        });
        showRecommendation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_ad, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // Cancelling keeps the sweep's end action from scheduling a slide-in after
            // destruction. The callback is cleared before the ad view is released so it can no
            // longer touch these views.
            ViewCompat.animate(binding.ivSlide).cancel();
            binding.nativeView.setCallback(null);
            binding.nativeView.destory();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Stops the video banner when the screen is hidden; an exception from stop is printed
            // and ignored.
            binding.videoBanner.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void slideOutAd() {
        if (binding != null) {
            // Moves the image's x to the screen width plus twice its width over 1000 ms, for
            // example 1080 + 200 = 1280 for a 100 px image, then slides it in once; does nothing
            // before the view exists.
            binding.ivSlide.setVisibility(View.VISIBLE);
            ViewCompat.animate(binding.ivSlide)
                    .x(AppUtils.getScreenWidth(getContext()) + binding.ivSlide.getWidth() * 2)
                    .setDuration(1000L)
                    .withEndAction(() -> {
                        scheduleSlideIn();
                    })
                    .start();
        }

    }
}
