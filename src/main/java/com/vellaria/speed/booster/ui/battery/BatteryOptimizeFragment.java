/*
 * Shows the optimization of each app from the list given to newInstance as an animated sequence.
 * Each app's icon slides in beside a running count, holds, then slides out, and the next app
 * follows; when none are left the finish listener is called. onCreateView caches the views, and
 * onActivityCreated then writes the total and starts both the app sequence and the charge Lottie
 * animation. Toolbar and system back presses are passed to the hosting OptimizeActivity when the
 * host is one.
 */
package com.vellaria.speed.booster.ui.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.BackPressHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BatteryOptimizeFragment extends Fragment implements BackPressHandler {


    /**
     * Called when showNextApp finds no app at currentIndex, which tells the host the sequence has
     * ended.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    private ImageView iconView;
    private TextView currentNumText;
    private TextView totalNumText;
    private List<BatteryUsageModel> apps;
    /**
     * Index of the app on screen. It advances only after that app's slide-out ends, so it also
     * counts the apps already shown.
     */
    private int currentIndex = 0;

    private OnFinishListener finishListener;
    private LottieAnimationView chargeAnimation;
    private View rootView;

    /**
     * Loads the charge animation and its image folder from assets. Any exception is printed and
     * swallowed, so the screen still runs without the animation.
     */
    private void playChargeAnimation() {
        try{
            chargeAnimation.setAnimation("lottie/battery_optimize/charge.json");
            chargeAnimation.setImageAssetsFolder("lottie/battery_optimize/images");
            chargeAnimation.playAnimation();
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Each call shows apps[currentIndex] and then chains itself: when the slide-in ends, a
     * slide-out starts 200 ms later, and its end hides the icon, increments the index and
     * recurses. With three apps this runs four times and the fourth call reaches onFinish; an
     * empty list goes straight there.
     */
    private void showNextApp() {

        if(apps.size() > 0 && currentIndex < apps.size()){

            // Read as a RunningAppModel, which BatteryUsageModel must be assignable to.
            RunningAppModel app = apps.get(currentIndex);
            Glide.with(this).load(app.getApplicationInfo()).apply(RequestOptions.noTransformation()).into(iconView);

            // The count is one-based, so index 0 shows "1" next to the "/N" total.
            currentNumText.setText(String.format(Locale.getDefault(), "%d", currentIndex + 1));

            Animation transInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.trans_in_x);
            transInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation transOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.trans_out_x);
                    // Holds the icon still for 200 ms before it slides out.
                    transOutAnim.setStartOffset(200);
                    transOutAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            iconView.setVisibility(View.GONE);
                            // The index advances only after the icon is hidden, then the call
                            // recurses for the next app.
                            currentIndex++;
                            showNextApp();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    iconView.startAnimation(transOutAnim);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // The previous slide-out left the icon GONE, so it has to be made visible again.
            iconView.setVisibility(View.VISIBLE);
            iconView.startAnimation(transInAnim);

        } else {

            // Null when newInstance was given a null listener.
            if(finishListener != null){
                finishListener.onFinish();
            }
        }
    }

    private void onNavClick(View view) {
        onBackPressed();
    }

    /**
     * Sets the fields directly instead of through arguments, so a fragment recreated by the system
     * has neither set. A null list becomes empty, which makes showNextApp finish at once.
     */
    public static BatteryOptimizeFragment newInstance(OnFinishListener finishListener, List<BatteryUsageModel> apps){


        BatteryOptimizeFragment fragment = new BatteryOptimizeFragment();
        fragment.finishListener = finishListener;
        fragment.apps = apps;
        if(apps == null){
            fragment.apps = new ArrayList<>();
        }
        return fragment;


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Covers a recreated fragment whose list was never set by newInstance.
        if(apps == null){
            apps = Collections.emptyList();
        }
        // Shown as "/N", for example "/5", next to the one-based current count.
        totalNumText.setText(String.format(Locale.getDefault(), "/%d", apps.size()));
        showNextApp();
        playChargeAnimation();


    }


    @Override
    public boolean onBackPressed() {
        if(getActivity() instanceof OptimizeActivity){
            ((OptimizeActivity) getActivity()).handleBack();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views are cached in fields because onActivityCreated and the animation callbacks use
        // them.
        rootView =  inflater.inflate(R.layout.fragment_battery_optimize,container,false);
        iconView = rootView.findViewById(R.id.imgIcon);
        currentNumText = rootView.findViewById(R.id.txtCurrentNum);
        totalNumText = rootView.findViewById(R.id.txtTotalNum);
        chargeAnimation = rootView.findViewById(R.id.lottie_charge);

        Toolbar tb = rootView.findViewById(R.id.tool_bar);
        tb.setNavigationOnClickListener(this::onNavClick);


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is null if onCreateView never ran.
        if(chargeAnimation != null){
            chargeAnimation.cancelAnimation();
        }
    }
}
