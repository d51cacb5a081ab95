/*
 * Shows live CPU information: model name, core count, usage percentage with a history chart, and
 * the clock range, all pushed from an activity-scoped CpuInfoViewModel through LiveData observers.
 * onActivityCreated reads the binding made in onCreateView, and it must run before onStart.
 * onStart starts the fan animation and the view model's two-second polling, and onStop cancels
 * both. Each poll publishes a new core list and usage value, which the observers turn into text.
 * The clock range is written only once per view. Tapping the CPU area opens the cooling screen,
 * and the detail button opens CpuDetailActivity.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentCpuInfoBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.CpuCoreInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.util.AnalyticsUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CpuInfoFragment extends BaseFragment implements AdShowListener {
    /**
     * Must be set before onActivityCreated passes it to ViewModelProviders.
     * CpuInfoFragment_MembersInjector assigns it directly, so it cannot be private.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentCpuInfoBinding binding;
    private CpuInfoViewModel viewModel;
    ObjectAnimator rotateAnimator;
    PermissionRequireDialog mainRouter;

    /**
     * The clock range is written only once per fragment view, and later polls do not change
     * it.
     */
    private boolean frequencyShown = false;

    public static CpuInfoFragment newInstance() {
        return new CpuInfoFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the hosting activity, so it outlives this fragment's view
        // and keeps its polling state and usage history across configuration changes.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuInfoViewModel.class);

        viewModel.getCoreInfoLiveData().observe(this, this::onCoreInfoChanged);
        viewModel.getCpuModelLiveData().observe(this, this::showCpuModel);
        viewModel.getCoreCountLiveData().observe(this, this::showCoreCount);
        viewModel.getUsageLiveData().observe(this, this::showUsage);

        binding.lyCpu.setOnClickListener(this::onCoolingClick);
        binding.btnCpuDetail.setOnClickListener(v -> CpuDetailActivity.start(getContext()));

    }

    /**
     * Takes the smallest minimum and the largest maximum frequency across all cores, starting from
     * core 0's values, and hands them to showFrequencyRange. A null or empty list leaves the
     * screen unchanged. For cores reporting 300–1800 and 500–2400, the range passed on is 300 and
     * 2400.
     */
    private void onCoreInfoChanged(List<CpuCoreInfoModel> coreInfoModels) {
        if (coreInfoModels == null || coreInfoModels.isEmpty()) {
            return;
        }
        try {
            CpuCoreInfoModel freqModel = coreInfoModels.get(0);
            long minFreq = freqModel.getMinFrequency();
            long maxFreq = freqModel.getMaxFrequency();


            List<Pair<String, Object>> usageData = new ArrayList<>();
            for (int i = 0; i < coreInfoModels.size(); i++) {
                CpuCoreInfoModel coreInfo = coreInfoModels.get(i);
                if (coreInfo.getMinFrequency() < minFreq) {
                    minFreq = coreInfo.getMinFrequency();
                }
                if (coreInfo.getMaxFrequency() > maxFreq) {
                    maxFreq = coreInfo.getMaxFrequency();
                }
                usageData.add(new Pair<>("CPU" + i, coreInfo.getUsage()));

            }

            showFrequencyRange(minFreq, maxFreq);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Treats values as MHz and switches to GHz only above 1000. So 1800 becomes "1.80GHz", while
     * exactly 1000 stays "1000MHz". After the first call the flag turns later calls into no-ops
     * until onCreateView resets it.
     */
    private void showFrequencyRange(long min, long max) {
        if (!frequencyShown) {
            frequencyShown = true;
            String minS = min > 1000 ? String.format("%.02fGHz", min / 1000f) : min + "MHz";
            String maxS = max > 1000 ? String.format("%.02fGHz", max / 1000f) : max + "MHz";
            binding.tvClockRange.setText(String.format("%s - %s", minS, maxS));

        }
    }

    private void showCpuModel(String model) {
        binding.tvCpuModel.setText(model);
    }

    private void showCoreCount(Integer cores) {
        binding.tvCores.setText(String.format(Locale.getDefault(), "%d %s", cores, getString(R.string.cores)));
    }

    /**
     * Writes a value such as 62 as "62%", then redraws the chart from the view model's in-memory
     * usage history list.
     */
    private void showUsage(Integer usage) {


        binding.tvCpuUsage.setText((String.format(Locale.getDefault(), "%d", usage) + "%"));
        binding.chartCpuUsage.setData(viewModel.getUsageHistory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void onCoolingClick(View view) {
        CpuOptizedActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickCooling");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_info, container, false);
        // Resetting here lets each new view, such as one rebuilt after returning from the back
        // stack, show the clock range once again.
        frequencyShown = false;
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // viewModel is assigned in onActivityCreated, which runs before onStart, so it is set
        // here. Polling restarts each time the fragment becomes started.
        startRotation();
        viewModel.startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRotation();
        viewModel.stopPolling();
    }

    /**
     * Builds the animator only once: one full counter-clockwise turn (0 to -360 degrees) per
     * second, repeating forever at constant speed. The isRunning check keeps a repeated start from
     * jumping the fan back to zero.
     */
    private void startRotation() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.viewFan, "rotation", 0, -360);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(Animation.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }


        try {
            if (!rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel leaves the fan at its current angle, and the animator is kept for the next onStart.
     */
    private void stopRotation() {
        try {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


}
