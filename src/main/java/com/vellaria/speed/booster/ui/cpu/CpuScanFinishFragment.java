/*
 * Runs two three-second linear animations together once the view is created: the snow drops by one
 * screen height and the fan turns six full circles. Only the fan's end action is used. It calls
 * the finish action passed to newInstance, provided the fragment is still attached. Leaving the
 * view cancels both animations.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.vellaria.speed.booster.databinding.FragmentCoolerOptimizeBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;

/**
 * The in-app cooling animation: the fan spins while the snow falls, then the finish action runs
 * (the host shows the result).
 */
public class CpuScanFinishFragment extends BaseFragment {

    private FragmentCoolerOptimizeBinding binding;
    /**
     * This is held only as a field, not in the arguments. A fragment the system re-creates
     * therefore has none, and onAnimationEnd then does nothing.
     */
    private Runnable finishAction;

    public static CpuScanFinishFragment newInstance(Runnable finishAction) {
        CpuScanFinishFragment fragment = new CpuScanFinishFragment();
        fragment.finishAction = finishAction;
        return fragment;
    }

    private void onAnimationEnd() {
        // isAdded skips the action once the fragment has been detached, for example when the user
        // left during the animation.
        if (finishAction != null && isAdded()) {
            finishAction.run();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCoolerOptimizeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] temperature = CpuFragment.readTemperature(getContext());
        if (temperature != null) {
            // Value and unit are joined, so "35.6" and "°C" show as 35.6°C.
            binding.tvTemp.setText(temperature[0] + temperature[1]);
        }
        ViewCompat.animate(binding.snow1).translationYBy(view.getResources().getDisplayMetrics().heightPixels)
                .setDuration(3000).setInterpolator(new LinearInterpolator()).start();
        // 360 × 6 = 2160 degrees in 3000 ms, which is one turn every 0.5 s.
        ViewCompat.animate(binding.fanLeaf).rotationBy(360f * 6)
                .setDuration(3000).setInterpolator(new LinearInterpolator())
                .withEndAction(this::onAnimationEnd).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled ViewPropertyAnimator does not run its end action, so the finish action is
        // skipped when the view goes away early.
        ViewCompat.animate(binding.fanLeaf).cancel();
        ViewCompat.animate(binding.snow1).cancel();
    }
}
