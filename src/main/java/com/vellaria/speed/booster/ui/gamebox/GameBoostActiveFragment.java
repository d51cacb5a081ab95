/*
 * Plays a boost animation for one package, then launches that app and finishes the host activity.
 * After 500 ms and then 200 ms, four fly views travel to the app icon one after another, each
 * starting about 300 ms after the one before. The first fly to finish starts the icon rotation and
 * background scale. When the background ends, the app name slides in, plays its own animation 500
 * ms later, and 200 ms after that the app is launched. Each delayed step checks isAdded or
 * binding, so it stops quietly if the fragment leaves.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.vellaria.speed.booster.databinding.FragmentGameBoostAnimationBinding;
import com.vellaria.speed.booster.di.ToolbarHost;
import com.vellaria.speed.booster.ui.common.BackPressHandler;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.SimpleAnimationListener;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

public class GameBoostActiveFragment extends BaseFragment implements ToolbarHost, BackPressHandler {

    private static final String ARG_PACKAGE_NAME = "package_name";

    private FragmentGameBoostAnimationBinding binding;
    /**
     * The index of the fly view that runs next, from 0 to 3; it stops advancing once it reaches 4.
     */
    private int stepIndex = 0;
    private String packageName;
    /**
     * All four fly animations end, but only the first end may start the main animations.
     */
    private boolean firstRun = true;

    public static GameBoostActiveFragment newInstance(String packageName) {
        Bundle args = new Bundle();
        GameBoostActiveFragment fragment = new GameBoostActiveFragment();
        // Kept in the arguments, so a fragment that the system recreates still has it.
        args.putString(ARG_PACKAGE_NAME, packageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is set only by newInstance, so this fragment has to be created through it.
        packageName = getArguments().getString(ARG_PACKAGE_NAME);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentGameBoostAnimationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            PackageManager pm = getActivity().getPackageManager();
            // With an unknown package the exception is caught, the name and icon keep their layout
            // defaults, and the animation sequence still runs.
            ApplicationInfo info = getActivity().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            binding.appName.setText(this.getString(R.string.game_boosted, info.loadLabel(pm)));
            Glide.with(this).load(info).apply(RequestOptions.placeholderOf(R.drawable.ic_others)).into(binding.appIcon);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        scheduleStart();
    }

    private void scheduleStart() {
        if (binding == null) {
            return;
        }
        if (isAdded()) {
            // With the 200 ms added in scheduleFlyStep, the first fly view starts moving about 700
            // ms after onActivityCreated.
            ThreadUtils.postDelayed(() -> scheduleFlyStep(), 500);
        }

    }

    private void startAnimations() {
        binding.gameBackground.setVisibility(View.VISIBLE);
        if (binding == null || getContext() == null) {
            return;
        }

        // app name translation animation
        Animation appNameAnim = AnimationUtils.loadAnimation(getContext(), R.anim.app_name_trans);

        // game background scale animation
        Animation bgAnim = AnimationUtils.loadAnimation(getContext(), R.anim.game_bg_scale);

        // icon rotation animation
        Animation iconAnim = AnimationUtils.loadAnimation(getContext(), R.anim.icon_rotation);

        appNameAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                //run with delay
                if (!isAdded()) {
                    return;
                }
                // Waits 200 ms after the name animation ends, then launches the package and
                // finishes the activity.
                ThreadUtils.postDelayed(() -> launchApp(), 200);
            }

            private void launchApp() {
                // The name animation also ends when its view goes with the screen, so the
                // fragment may be gone by now.
                if (!isAdded()) {
                    return;
                }
                AppUtils.launchApp(getContext(), packageName);
                finishActivity();
            }
        });

        iconAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        bgAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Brings the app name to its laid-out position and to full opacity over 500 ms.
                // Its end action then waits another 500 ms before starting the name animation.
                ViewCompat.animate(binding.appName)
                        .translationY(0)
                        .alpha(1)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .withEndAction(() -> scheduleAnimation(appNameAnim))
                        .start();
            }


            private void scheduleAnimation(Animation appNameAnim) {
                if (!isAdded()) {
                    return;
                }
                ThreadUtils.postDelayed(() -> playAnimation(appNameAnim), 500);
            }

            private void playAnimation(Animation appNameAnim) {
                binding.appName.startAnimation(appNameAnim);
            }
        });


        // The icon rotation and the background scale start together; only the background's end
        // moves the sequence forward.
        binding.appIcon.startAnimation(iconAnim);

        binding.gameBackground.startAnimation(bgAnim);


    }

    /**
     * Moves fromView by the difference of the two window positions plus half of toView's size. For
     * example, from (100,800) to a 120 px icon at (300,200), it moves by 300-100+60=260 on X and
     * 200-800+60=-540 on Y.
     */
    private void animateToTarget(View fromView, View toView) {
        if (binding == null) {
            return;
        }
        int[] fromLoc = new int[2];
        int[] toLoc = new int[2];
        fromView.getLocationInWindow(fromLoc);
        toView.getLocationInWindow(toLoc);
        fromView.setPivotX(0);
        fromView.setPivotY(0);
        ViewCompat.animate(fromView)
                .translationXBy(toLoc[0] - fromLoc[0] + (toView.getBottom() - toView.getTop()) / 2)
                .translationYBy(toLoc[1] - fromLoc[1] + (toView.getRight() - toView.getLeft()) / 2)
                .setDuration(650)
                .withStartAction(() -> scheduleAdvance())
                .withEndAction(() -> onFlyFinished(fromView))
                .start();
    }

    private void scheduleAdvance() {
        ThreadUtils.postDelayed(() -> advanceStep(), 100);
    }

    private void advanceStep() {
        // Goes from 0 to 4. After the fourth flight starts, stepIndex is 4 and nothing more is
        // scheduled, and runStep's default case ignores any higher value.
        stepIndex++;
        if (stepIndex < 4) {
            scheduleFlyStep();
        }
    }

    private void onFlyFinished(View view) {
        if (!isAdded()) {
            return;
        }
        view.setVisibility(View.GONE);
        // Only flyView1, the first flight, triggers startAnimations; the flag then keeps the three
        // later ends from restarting it.
        if (firstRun) {
            startAnimations();
            firstRun = false;
        }
    }

    private void scheduleFlyStep() {
        if (binding == null) {
            return;
        }

        ThreadUtils.postDelayed(() -> runStep(), 200);
    }

    private void runStep() {
        if (!isAdded()) {
            return;
        }
        switch (stepIndex) {
            case 0:
                animateToTarget(binding.flyView1, binding.appIcon);
                break;
            case 1:
                animateToTarget(binding.flyView2, binding.appIcon);
                break;
            case 2:
                animateToTarget(binding.flyView3, binding.appIcon);
                break;
            case 3:
                animateToTarget(binding.flyView4, binding.appIcon);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // Returns true for every back press, reporting each one as handled while the animation
        // plays.
        return true;
    }
}
