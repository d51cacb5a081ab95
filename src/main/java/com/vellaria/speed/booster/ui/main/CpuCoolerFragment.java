/*
 * Plays a CPU-cooling animation and then closes its host activity when the user leaves.
 * onViewCreated reads the "cpu_cooler" flag, marks it optimized and starts a chain of view
 * animations in which each step's end action calls the next: the icon grows in, the fan spins five
 * rounds, the icon shrinks away and the result layout grows in. The fields binding, coolerEnabled
 * and rotationCount are shared by all steps. Both presenter callbacks and onStop end the host
 * activity.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.databinding.FragmentOneTapBoostBinding;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import java.util.Locale;

public class CpuCoolerFragment extends BaseFragment implements AdShowListener {



    private FragmentOneTapBoostBinding binding;

    private Animation rotateAnimation;

    private Animation shrinkAnimation;

    private Animation fadeAnimation;


    ///////////////////////////////////////////////////////////////////////////
    // Handlers
    ///////////////////////////////////////////////////////////////////////////

    public interface CpuCoolerListener {

        void onBack();

        void onFinish();

    }


    /**
     * Set in onViewCreated from the "cpu_cooler" flag, before markOptimized runs, and read in
     * showCoolingLabel to pick the branch that sets the label.
     */
    private boolean coolerEnabled = false;

    /**
     * Count of finished spin rounds; onRotationFinished uses it to decide whether to spin again or
     * move on.
     */
    private int rotationCount = 0;

    private void showCoolingLabel() {

        if (!coolerEnabled) {
            binding.resultText.setText(getString(R.string.cpu_result_cooling));
        } else {

            binding.resultText.setText(R.string.cpu_result_cooling);
        }
    }


    /**
     * Runs as the end action of each spin round. Rounds 1 to 4 start another round. On the fifth
     * the count reaches 5, the fan animation is cancelled, the label is set and the shrink step
     * begins. In total that is 5 × 1080° = 5400° of rotation over 5 × 1000 ms = 5 s.
     */
    private void onRotationFinished() {
        try {
            rotationCount++;
            if (rotationCount >= 5) {
                ViewCompat.animate(binding.cleanFan).cancel();
                showCoolingLabel();
                shrinkAndShowResult();
            } else {
                startRotation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step: the icon view is removed from layout and the result layout is shown. Scale and
     * alpha are forced to 0 first so the 500 ms animation grows it from nothing rather than
     * starting at full size.
     */
    private void showCheckmark() {

        binding.cleanView.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.mainLayout.setScaleX(0f);
        binding.mainLayout.setScaleY(0f);
        binding.mainLayout.setAlpha(0f);
        ViewCompat.animate(binding.mainLayout)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .start();

    }

    public static CpuCoolerFragment newInstance() {

        return new CpuCoolerFragment();
    }


    /**
     * One round of three full turns in 1000 ms. rotationBy adds to the current rotation, so each
     * round continues from where the last stopped instead of jumping back to 0°.
     */
    private void startRotation() {
        ViewCompat.animate(binding.cleanFan)
                .rotationBy(360f * 3f)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> onRotationFinished())
                .start();
    }

    /**
     * Shrinks and fades the icon to nothing over 500 ms, then hands off to showCheckmark.
     */
    private void shrinkAndShowResult() {

        ViewCompat.animate(binding.cleanView)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> showCheckmark())
                .start();
    }


    /**
     * First step: the icon starts at scale 0 and alpha 0 and grows to full over 500 ms before the
     * first spin. Unlike the other steps it sets no interpolator.
     */
    private void showIconAndRotate() {

        binding.cleanView.setScaleX(0f);
        binding.cleanView.setScaleY(0f);
        binding.cleanView.setAlpha(0f);

        ViewCompat.animate(binding.cleanView)
                .setDuration(500)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .withEndAction(() -> startRotation())
                .start();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.clearView.setEnabled(false);

        // Back and finish both close the host activity the same way.
        binding.setPresenter(new CpuCoolerListener() {

            @Override
            public void onBack() {
                finishActivity();
            }

            @Override
            public void onFinish() {

                finishActivity();

            }
        });

        // Must be read before markOptimized below. Swapping the two lines would make coolerEnabled
        // true on every visit.
        if (FeatureFlags.isEnabled("cpu_cooler")) {
            coolerEnabled = true;
        } else {
            coolerEnabled = false;
        }

        FeatureFlags.markOptimized("cpu_cooler");


        // Starts the animation chain only after coolerEnabled is set, so the label step sees the
        // right value.
        showIconAndRotate();


    }

    /**
     * Formats with one decimal in the device locale and only swaps the unit sign. The number is
     * not converted, so 42.0f gives "42.0℃" for unit 0 and "42.0℉" otherwise.
     */
    private String formatTemperature(float temperature) {
        String temperatureStr;
        // 0 selects Celsius, anything else Fahrenheit
        if (AppSettings.getTemperatureUnit(getContext()) == 0) {
            temperatureStr = String.format(Locale.getDefault(), "%.1f℃", temperature);
        } else {
            temperatureStr = String.format(Locale.getDefault(), "%.1f℉", temperature);
        }
        return temperatureStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null if onCreateView never ran; the catch keeps that from breaking
        // destruction.
        try {

            binding.clearView.clearAnimation();
            binding.cleanFan.clearAnimation();
            binding.mainLayout.clearAnimation();


            // Each animation field is cancelled and cleared only when it is non-null.
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                rotateAnimation = null;
            }
            if (shrinkAnimation != null) {
                shrinkAnimation.cancel();
                shrinkAnimation = null;
            }

            if (fadeAnimation != null) {
                fadeAnimation.cancel();
                fadeAnimation = null;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        try {
            // Ending the activity on every stop means leaving this screen, even to the background,
            // closes it. getActivity() is null once detached, which the catch absorbs.
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
