/*
 * Shows a compact CPU summary: model name, core count, clock range, one tile per core and a
 * circular usage gauge colored by load. It gets its own CpuInfoViewModel in onActivityCreated and
 * observes core info, model, core count and usage. Polling runs only between onStart and onStop. A
 * core count builds the tiles, and each core info list fills them by position.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.databinding.FragmentCpuResultInfoBinding;
import com.vellaria.speed.booster.databinding.ViewItemCpuSpeedBinding;
import com.vellaria.speed.booster.model.CpuCoreInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class CpuResultInfoFragment extends BaseFragment implements AdShowListener {
    private FragmentCpuResultInfoBinding binding;

    private CpuInfoViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Limits the clock range label to one write per fragment instance.
     */
    private boolean rangeSet = false;

    /**
     * One tile per core in list order, rebuilt by addCoreViews.
     */
    private ArrayList<ViewItemCpuSpeedBinding> coreViews = new ArrayList<>();

    public CpuResultInfoFragment() {
    }

    private void addCoreViews(int num) {
        // Clearing first means a repeated core count replaces the tiles instead of adding more.
        binding.cpusContainer.removeAllViews();
        coreViews.clear();
        for (int i = 0; i < num; i++) {
            ViewItemCpuSpeedBinding viewBinding = ViewItemCpuSpeedBinding.inflate(getLayoutInflater());
            // Zero width with weight 1 splits the row evenly across the tiles.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.width = 0;
            binding.cpusContainer.addView(viewBinding.getRoot(), params);
            coreViews.add(viewBinding);
        }
    }

    private void showFrequencyRange(long min, long max) {
        if (!rangeSet) {
            rangeSet = true;
            String minStr = min + "MHz";
            // Values above 1000 are shown in GHz with two decimals, so 1800 becomes "1.80GHz".
            // Values of 1000 or less stay in MHz.
            if (min > 1000) {
                minStr = String.format("%.02fGHz", (float) min / 1000f);
            }

            String maxStr = max + "MHz";
            if (max > 1000) {
                maxStr = String.format("%.02fGHz", (float) max / 1000f);
            }
            binding.tvClockRange.setText(String.format("%s - %s", minStr, maxStr));
        }
    }

    private void showSummary(String summary) {
        binding.tvCpuModel.setText(summary);
    }

    private void showCoreCount(Integer coreCount) {
        binding.tvCores.setText(String.valueOf(coreCount));
        addCoreViews(coreCount);
    }

    private void showUsage(Integer usage) {
        binding.tvCpuUsage.setText(usage + "%");
        binding.progressCpu.setProgress(usage);
        // Usage below 34 is green, 34 to 79 is yellow, and 80 or more is red. For example, 50 is
        // yellow.
        if (usage < 34) {
            binding.progressCpu.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else if (usage < 80) {
            binding.progressCpu.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
        } else {
            binding.progressCpu.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        }
    }

    public static CpuResultInfoFragment newInstance() {
        return new CpuResultInfoFragment();
    }

    private void updateCoreInfo(List<CpuCoreInfoModel> coreInfoModels) {
        // A null or empty list leaves the tiles and the range label unchanged.
        if (coreInfoModels == null || coreInfoModels.isEmpty()) {
            return;
        }
        try {
            CpuCoreInfoModel firstCoreInfo = coreInfoModels.get(0);
            // The range widens over every core, starting from the first core's values.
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
                // Core info can hold more entries than there are tiles. Extra cores are skipped.
                if (i < coreViews.size()) {
                    // The label uses the position in the list, not the core id the model reports.
                    coreViews.get(i).tvCpuIndex.setText("CPU" + i);
                    coreViews.get(i).tvSpeed.setText(String.valueOf(coreInfo.getCurrentFrequency()));
                    coreViews.get(i).progressBar.setMaxValue((int) coreInfo.getMaxFrequency());
                    coreViews.get(i).progressBar.setProgress((int) coreInfo.getCurrentFrequency());
                }
            }
            showFrequencyRange(minClock, maxClock);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so this instance is separate from the one any other fragment
        // gets.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_result_info, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onActivityCreated having set viewModel before onStart runs.
        viewModel.startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startPolling in onStart, so no updates are requested while the fragment is
        // stopped.
        viewModel.stopPolling();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
