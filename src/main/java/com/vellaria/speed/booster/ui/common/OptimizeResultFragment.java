/*
 * Shows a result page whose texts come from the arguments Bundle; the OK button finishes the host
 * activity. After the header's top_zoom_in animation ends, the ad container becomes visible and
 * slides up from its own height over 1 s. The show_cpu_info flag chooses the lower area. With it,
 * CpuResultInfoFragment appears and the title is hidden. Without it, ResultAdFragment is used:
 * loadAd is called when the slide begins and slideOutAd when it ends.
 */
package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentOptimizeResultBinding;
import com.vellaria.speed.booster.ui.cpuinfo.CpuResultInfoFragment;

public class OptimizeResultFragment extends BaseFragment {

    FragmentOptimizeResultBinding binding;
    private String toolbarTitle;
    private String title;
    private String description;
    /**
     * Created only when show_cpu_info is false; it stays null otherwise, so every ad call checks
     * it.
     */
    private ResultAdFragment adFragment;
    private boolean showCpuInfo = false;

    /**
     * The header zooms in first; the ad area follows only when that animation ends.
     */
    private void playEntryAnimation() {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.top_zoom_in);
        in.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animateLayoutIn();
            }
        });
        binding.topInfo.startAnimation(in);
    }

    private void startEntryAnimation() {
        playEntryAnimation();
    }

    private void onFinishClick(View view) {
        finishActivity();
    }

    /**
     * Texts are kept in the arguments Bundle, so a recreated instance restores them.
     */
    public static OptimizeResultFragment newInstance(String toolbarTilte, String title, String description) {
        Bundle args = new Bundle();
        args.putString("toolbar_title", toolbarTilte);
        args.putString("title", title);
        args.putString("description", description);
        OptimizeResultFragment fragment = new OptimizeResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the flag to the Bundle that newInstance built, so it survives recreation along with the
     * texts.
     */
    public static OptimizeResultFragment newInstanceWithCpuInfo(String toolbarTilte, String title, String description) {
        OptimizeResultFragment fragment = newInstance(toolbarTilte, title, description);
        fragment.getArguments().putBoolean("show_cpu_info", true);
        return fragment;
    }

    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            binding.tvToolBarTitle.setText(toolbarTitle);
            getAppActivity().setSupportActionBar(binding.toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupToolbar();
        // Posted to the header's queue so the entry animation starts after the current layout pass
        // rather than during onActivityCreated.
        binding.topInfo.post(this::startEntryAnimation);

    }

    /**
     * 显示广告区域
     */
    private void animateLayoutIn() {
        // 入场动画完成后才开始请求广告
        if (adFragment != null) {
            adFragment.loadAd();
        }
        // Made visible first so it gets measured; the listener then places it one full height down
        // and animates it to 0.
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isDetached()) {
                    // Removed at the first layout so the slide starts only once, from the measured
                    // height.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.adContainer.setTranslationY(
                            binding.adContainer.getHeight());
                    ViewCompat.animate(
                            binding.adContainer).translationY(0).setDuration(1000).
                            withEndAction(() -> {
                                if (adFragment != null) {
                                    adFragment.slideOutAd();
                                }
                            }).start();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Texts are read here, before onActivityCreated calls setupToolbar, so toolbarTitle is set
        // by then.
        Bundle args = getArguments();
        if (args != null) {
            toolbarTitle = args.getString("toolbar_title");
            title = args.getString("title");
            description = args.getString("description");
            showCpuInfo = args.getBoolean("show_cpu_info", false);
        }
        binding.tvResultTitle.setText(title);
        binding.tvResultDesc.setText(description);
        binding.btnOk.setOnClickListener(this::onFinishClick);
        // In CPU mode the ad page and title are hidden; replace() keeps a single child fragment in
        // the container.
        if (showCpuInfo) {
            binding.cpuCoolerTips.setVisibility(View.VISIBLE);
            binding.adPage.setVisibility(View.GONE);
            binding.tvResultTitle.setVisibility(View.GONE);
            // load cpu info
            getChildFragmentManager().beginTransaction().replace(binding.cpuInfoContainer.getId(),
                    CpuResultInfoFragment.newInstance()).commit();
        } else {
            try {
                binding.tvResultTitle.setVisibility(View.VISIBLE);
                binding.cpuCoolerTips.setVisibility(View.GONE);
                binding.adPage.setVisibility(View.VISIBLE);
                adFragment = ResultAdFragment.newInstance();
                getChildFragmentManager().beginTransaction().replace(R.id.ad_page, adFragment).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
