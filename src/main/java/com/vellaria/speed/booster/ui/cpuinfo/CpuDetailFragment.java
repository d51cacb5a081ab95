/*
 * Shows live CPU data: model name, core count, clock range, overall usage with a history chart,
 * and for each core a tile plus half of a chart row. In onActivityCreated it gets a
 * CpuInfoViewModel and observes four LiveData streams. onStart starts the fan spin and the view
 * model's polling, and onStop stops both. A core count rebuilds the per-core views, and each core
 * info list then fills them by index, appending every core's current frequency to a history that
 * is first seeded from AppSettings. The optimize button opens the result screen and finishes the
 * host activity.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentCpuDetailBinding;
import com.vellaria.speed.booster.databinding.ViewChartCpuSpeedBinding;
import com.vellaria.speed.booster.databinding.ViewItemCpuSpeedBinding;
import com.vellaria.speed.booster.model.CpuCoreInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.AppUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CpuDetailFragment extends BaseFragment implements AdShowListener {
    private FragmentCpuDetailBinding binding;

    private CpuInfoViewModel viewModel;

    /**
     * Created on the first startRotation and reused after that. stopRotation only cancels it, so
     * the next onStart restarts the same animator.
     */
    ObjectAnimator rotationAnimator;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Limits the clock range label to one write per fragment instance, taken from the first
     * non-empty core list.
     */
    private boolean rangeSet = false;

    /**
     * One tile per core, in core-list order, rebuilt by buildCoreViews.
     */
    private ArrayList<ViewItemCpuSpeedBinding> coreViews = new ArrayList<>();
    /**
     * One chart row per pair of cores, so the list holds count / 2 rounded up: 8 cores give 4
     * rows, 5 cores give 3.
     */
    private ArrayList<ViewChartCpuSpeedBinding> coreUsageViews = new ArrayList<>();

    /**
     * Maps a core id to its frequency samples. Each computeHistoryPercents call adds one sample,
     * and the lists are kept for the fragment's whole life.
     */
    private HashMap<Integer, ArrayList<Long>> frequencyHistory = new HashMap<>();

    /**
     * Default used until the view model reports a count; showCoreCount overwrites it.
     */
    private int coreCount = 8;

    public CpuDetailFragment() {
    }

    public static CpuDetailFragment newInstance() {
        return new CpuDetailFragment();
    }

    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            getAppActivity().setSupportActionBar(binding.toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRotation() {
        if (rotationAnimator == null) {
            // One full counter-clockwise turn per second, repeated without end at constant speed.
            rotationAnimator = ObjectAnimator.ofFloat(binding.ivViewFan,
                    "rotation", 0f, -360f);
            rotationAnimator.setDuration(1000);
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
        }
        try {
            // Skipping start while the animator is already running stops the fan from jumping back
            // to its starting angle.
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRotation() {
        try {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCoreInfo(List<CpuCoreInfoModel> coreInfoModels) {
        // A null or empty list leaves the views unchanged, and rangeSet stays false until real
        // data arrives.
        if (coreInfoModels == null || coreInfoModels.isEmpty()) {
            return;
        }
        try {
            CpuCoreInfoModel firstCoreInfo = coreInfoModels.get(0);
            // The range starts from the first core and widens across every core. Min frequencies
            // 300 and 500 with max frequencies 1800 and 2400 give 300 to 2400.
            long minClock = firstCoreInfo.getMinFrequency();
            long maxClock = firstCoreInfo.getMaxFrequency();
            for (int i = 0; i < coreInfoModels.size(); i++) {
                CpuCoreInfoModel coreInfo = coreInfoModels.get(i);
                if (coreInfo.getMinFrequency() < minClock) {
                    minClock = coreInfo.getMinFrequency();
                }
                if (coreInfo.getMaxFrequency() > maxClock) {
                    maxClock = coreInfo.getMaxFrequency();
                }
                // Core info can hold more entries than there are tiles built from the core count.
                // Extra cores get no tile.
                if (i < coreViews.size()) {
                    coreViews.get(i).tvCpuIndex.setText("CPU" + coreInfo.getCoreId());
                    coreViews.get(i).tvSpeed.setText(String.valueOf(coreInfo.getCurrentFrequency()));
                    coreViews.get(i).progressBar.setMaxValue((int) coreInfo.getMaxFrequency());
                    coreViews.get(i).progressBar.setProgress((int) coreInfo.getCurrentFrequency());
                }

                // each chart row shows two cores: even index on the left, odd on the right
                if (i < coreUsageViews.size() * 2) {
                    if (i % 2 == 0) {
                        coreUsageViews.get(i / 2).tvCpuIndex0.setText("CPU" + coreInfo.getCoreId());
                        // Usage is current frequency over max frequency, truncated to an int: 1200
                        // of 1800 gives 66%.
                        coreUsageViews.get(i / 2).tvUsage0.setText((int) (coreInfo.getCurrentFrequency() * 100f / coreInfo.getMaxFrequency()) + "%");
                        coreUsageViews.get(i / 2).tvSpeed0.setText(String.valueOf(coreInfo.getCurrentFrequencyText()));
                        coreUsageViews.get(i / 2).tvMax0.setText(String.valueOf(coreInfo.getMaxFrequencyText()));
                        // Each call appends a sample, so every update grows this core's chart by
                        // one point.
                        coreUsageViews.get(i / 2).progressCpu0.setData(computeHistoryPercents(coreInfo.getCoreId(), coreInfo.getCurrentFrequency(), coreInfo.getMaxFrequency()));
                    } else {
                        coreUsageViews.get(i / 2).tvCpuIndex1.setText("CPU" + coreInfo.getCoreId());
                        coreUsageViews.get(i / 2).tvUsage1.setText((int) (coreInfo.getCurrentFrequency() * 100f / coreInfo.getMaxFrequency()) + "%");
                        coreUsageViews.get(i / 2).tvSpeed1.setText(String.valueOf(coreInfo.getCurrentFrequencyText()));
                        coreUsageViews.get(i / 2).tvMax1.setText(String.valueOf(coreInfo.getMaxFrequencyText()));
                        coreUsageViews.get(i / 2).progressCpu1.setData(computeHistoryPercents(coreInfo.getCoreId(), coreInfo.getCurrentFrequency(), coreInfo.getMaxFrequency()));
                    }

                }

            }
            // Runs after the loop so the range covers every core in the list.
            showFrequencyRange(minClock, maxClock);
        } catch (Exception e) {
            // Any exception is printed, and the rest of this update is skipped.
            e.printStackTrace();
        }
    }

    private ArrayList<Integer> computeHistoryPercents(int index, long cur, long max) {
        // Builds a new list from the stored samples. On first sight of a core, it uses the samples
        // saved in AppSettings instead. The current sample is appended and the list stored back
        // under the core id.
        ArrayList<Long> historyData = new ArrayList<>();
        if (frequencyHistory.containsKey(index)) {
            historyData.addAll(frequencyHistory.get(index));
        } else {
            historyData.addAll(AppSettings.BatteryHistoryStore.getCoreHistory(getContext(), index));
        }
        historyData.add(cur);
        frequencyHistory.put(index, historyData);

        ArrayList<Integer> percents = new ArrayList<>();
        for (int i = 0; i < historyData.size(); i++) {
            // Every sample is scaled against the current max, not the max at the time it was
            // taken. With max 2000, samples 1000 and 1500 give 50 and 75.
            percents.add((int) (historyData.get(i) * 100f / max));
        }
        return percents;
    }

    private void buildCoreViews(int num) {
        // Clearing the containers and lists first means a repeated core count replaces the views
        // instead of adding more.
        binding.cpusContainer.removeAllViews();
        binding.chartsContainer.removeAllViews();
        coreViews.clear();
        coreUsageViews.clear();
        for (int i = 0; i < num; i++) {
            ViewItemCpuSpeedBinding viewBinding = ViewItemCpuSpeedBinding.inflate(getLayoutInflater());
            // Zero width with weight 1 splits the row evenly across all tiles.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.width = 0;
            binding.cpusContainer.addView(viewBinding.getRoot(), params);
            coreViews.add(viewBinding);
            // A chart row is added at each even index, so it holds core i on the left and core i +
            // 1 on the right.
            if (i % 2 == 0) {
                ViewChartCpuSpeedBinding chartBinding = ViewChartCpuSpeedBinding.inflate(getLayoutInflater());
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Converts a 12 dp gap to pixels for this device.
                params1.topMargin = AppUtils.dp2px(getContext(), 12);
                binding.chartsContainer.addView(chartBinding.getRoot(), params1);
                coreUsageViews.add(chartBinding);
            }
        }
    }

    private void showFrequencyRange(long min, long max) {
        if (!rangeSet) {
            rangeSet = true;
            String minStr = min + "MHz";
            // Values above 1000 are shown in GHz with two decimals, so 2400 becomes "2.40GHz".
            // Values of 1000 or less stay in MHz, such as "1000MHz".
            if (min > 1000) {
                minStr = String.format("%.02fGHz", (float) min / 1000f);
            }

            String maxStr = max + "MHz";
            if (max > 1000) {
                maxStr = String.format("%.02fGHz", (float) max / 1000f);
            }
            // Example result: "300MHz - 2.40GHz".
            binding.tvClockRange.setText(String.format("%s - %s", minStr, maxStr));
        }
    }

    private void showSummary(String summary) {
        binding.tvCpuModel.setText(summary);
    }

    private void showCoreCount(Integer coreCount) {
        this.coreCount = coreCount;
        binding.tvCores.setText(String.valueOf(coreCount));
        // Rebuilds the tiles and chart rows for the new count. Later core info lists fill them by
        // index.
        buildCoreViews(coreCount);
    }

    private void showUsage(Integer usage) {
        binding.tvCpuUsage.setText(usage + "%");
        // Redraws the chart from the view model's full usage history each time a usage value
        // arrives.
        binding.chartCpuUsage.setData(viewModel.getUsageHistory());
    }

    private void onFirstTipsClick(View view) {
        CpuTipsActivity.start(getContext());
    }

    private void onSecondTipsClick(View view) {
        CpuTipsActivity.start(getContext());
    }

    private void onOptimizeClick(View view) {
        // Passes fixed arguments with the CPU title and completion text to the result screen, then
        // closes the host activity so back does not return here.
        OptimzeResultActivity.start(getContext(), 2, getString(R.string.cpu), getString(R.string.suc_commplete), "");
        finishActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. The observers use the fragment as lifecycle
        // owner, so they get values only while it is at least started.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CpuInfoViewModel.class);

        viewModel.getCoreInfoLiveData()
                .observe(this, this::updateCoreInfo);

        viewModel.getCpuModelLiveData()
                .observe(this, this::showSummary);

        viewModel.getCoreCountLiveData()
                .observe(this, this::showCoreCount);

        viewModel.getUsageLiveData()
                .observe(this, this::showUsage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupToolbar runs in onViewCreated and before any observer
        // writes to the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_detail, container, false);
        binding.btnInfo.setOnClickListener(this::onFirstTipsClick);
        binding.btnTips.setOnClickListener(this::onSecondTipsClick);
        binding.btnGotIt.setOnClickListener(this::onOptimizeClick);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        startRotation();
        // Relies on onActivityCreated having set viewModel, which the fragment lifecycle runs
        // before onStart.
        viewModel.startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRotation();
        // Stops polling while hidden, so the history grows only while the screen is visible.
        viewModel.stopPolling();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }
}
