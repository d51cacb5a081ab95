/*
 * Runs the security-scan screen. On view creation it sets up the toolbar, the scan-bar animators
 * and the click listeners, binds to a SecurityScanViewModel scoped to the activity, and starts a
 * scan. The view model's LiveData streams push the threat map, the package being scanned, the
 * progress and the completion into this fragment. The fragment colours the screen red or green
 * from those values and, after a successful scan with threats, shows a selectable list and a
 * resolve button. On each resume it drops selected apps that are no longer installed, and it
 * notifies ScanFinishedListener once none remain. The scanDone flag decides whether a back press
 * is handed to OptimizeActivity.
 */
package com.vellaria.speed.booster.ui.security;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentScanSecurityBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BackPressHandler;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.StatusBarUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a ValueCallback, a VirusAppModel passed to accept starts an uninstall of that one package.
 */
public class SecurityScanFragment extends BaseFragment implements AdShowListener, BackPressHandler, ValueCallback<VirusAppModel>, View.OnClickListener {

    /**
     * SecurityScanFragmentInjector fills this field, and bindViewModel reads it, so injection must
     * happen before onViewCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    SecurityScanViewModel viewModel;
    private FragmentScanSecurityBinding binding;
    /**
     * Starts as an empty map of its own. After the first onVirusMapChanged it points at the very
     * map object the view model publishes, so removeVirusApp and resetScan's clear() also change
     * the view model's virusApps.
     */
    private HashMap<String, VirusAppModel> virusMap = new HashMap<>();
    /**
     * The two animators form a loop: pulseAnimator moves the scan bar down, and its end listener
     * starts pulseReverseAnimator, which moves it back up and restarts pulseAnimator.
     */
    private ValueAnimator pulseAnimator;
    private ValueAnimator pulseReverseAnimator;
    private ObjectAnimator layoutAnimator;

    VirusAppAdapter adapter;

    /**
     * Set to true by showScanResults and showScanFailed, and set back to false by resetScan.
     * onBackPressed reads it.
     */
    boolean scanDone = false;


    /**
     * Assigned only by newInstance, so it is null for instances created any other way. Every use
     * checks for null.
     */
    ScanFinishedListener callback;


    /**
     * The value comes from scanFinishedData. It is true when the view model's finish animation
     * ends and false when the cloud scan reports an error.
     */
    private void onScanFinished(Boolean succeeded) {
        if (succeeded) {
            showScanResults();
        } else {
            showScanFailed();
        }
    }

    /**
     * Fires when the cloud scan is cancelled or interrupted. It only stops the animations, so the
     * progress and texts keep their last values.
     */
    private void onCloudScanDone(Boolean v) {
        pauseAnimations();
    }


    /**
     * Moves the scan bar to the animated Y offset while the bar runs from startPos to endPos.
     */
    private void onScanLineUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        binding.ivScanBar.setTranslationY(value);
    }


    /**
     * Same offset update as onScanLineUpdate, registered on the reverse animator for the upward
     * pass.
     */
    private void onRevertLineUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        binding.ivScanBar.setTranslationY(value);

    }

    /**
     * Retry button handler: clears the old results, starts a fresh scan in the view model, then
     * restarts the guard and scan-bar animations.
     */
    private void onRescanClick(View v) {
        resetScan();
        resumeAnimations();
    }

    private boolean isPackageInstalled(String pkg) throws Exception {
        return PackageUtils.isAppInstalled(getActivity(), pkg);
    }

    private void uninstallPackages(List<String> pkgs) throws Exception {
        PackageUtils.uninstallApps(getActivity(), pkgs);
    }

    /**
     * Filter used by refreshResults. It returns true when the selected app has already been
     * uninstalled.
     */
    private boolean isNotInstalled(VirusAppModel info) throws Exception {
        return !PackageUtils.isAppInstalled(getActivity(), info.getPackageName());
    }

    /**
     * Removes the entry from the map shared with the view model. Any exception is printed and
     * swallowed, so the stream continues.
     */
    private void removeVirusApp(VirusAppModel info) throws Exception {
        try {
            virusMap.remove(info.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyCallbackDone() {
        if (callback != null) {
            callback.onFinished();
        }
    }


    /**
     * Receives the selected apps found uninstalled. An empty batch changes nothing. Otherwise the
     * rows are removed and the count shows what remains: for example, 3 threats with 2 removed
     * leaves "1". When nothing remains, the listener is told 500 ms later.
     */
    private void onRemovedBatch(List<VirusAppModel> list) throws Exception {
        if (list.size() > 0) {
            adapter.removeApps(list);
            binding.tvSumVirus.setText("" + virusMap.size());

            if (virusMap.size() == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyCallbackDone();
                    }
                }, 500);
            }
        }
    }


    /**
     * Second step of the result reveal: makes the risk header visible and plays its Lottie
     * animation.
     */
    private void showAnimationStart() {
        binding.lyRiskHeader.setVisibility(View.VISIBLE);
        binding.lottieRisk.playAnimation();
    }


    /**
     * Slides the header from its laid-out position up to the container's top padding, using an
     * offset of -top + paddingTop (for example top 400 and padding 24 give -376). At the same time
     * the content card slides from one container height below back to 0, both over 350 ms.
     */
    private void animateLayoutSlide() {
        RelativeLayout relativeLayout = binding.lyRiskHeader;
        layoutAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationY", 0f, -relativeLayout.getTop() + binding.rlRiskContainer.getPaddingTop());
        layoutAnimator.setDuration(350);
        layoutAnimator.start();
        cardAnimator = ObjectAnimator.ofFloat(binding.riskContentContainer, "translationY",
                (float) binding.rlRiskContainer.getHeight(), 0f);
        cardAnimator.setDuration(350);
        cardAnimator.start();
    }


    private ObjectAnimator cardAnimator;

    /**
     * The only way the finish listener gets attached.
     */
    public static SecurityScanFragment newInstance(ScanFinishedListener cb) {

        SecurityScanFragment fragment = new SecurityScanFragment();
        fragment.callback = cb;
        return fragment;
    }

    /**
     * Called from onResume. The adapter stays null until threats have been shown, so this does
     * nothing before then. Removal runs only for selected apps that are no longer installed.
     */
    private void refreshResults() {
        if (adapter != null) {
            Observable.fromIterable(adapter.getSelectedApps())
                    .filter(this::isNotInstalled)
                    .doOnNext(this::removeVirusApp)
                    .toList()
                    .subscribe(list -> onRemovedBatch(list));

        }
    }

    /**
     * Marks the scan done, stops the view model's startup progress animation, forces every
     * progress display to 100 and shows the retry button.
     */
    private void showScanFailed() {
        scanDone = true;
        pauseAnimations();

        viewModel.cancelFakeProgress();

        binding.tvDesc.setText(R.string.scan_failed);
        binding.tvScanningPkgName.setText("");
        binding.tvScanning.setText("100");
        binding.tvProgress.setText("100%");
        binding.pbScanning.setProgress(100);
        binding.btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Any failure while installing the toolbar as the action bar is printed and ignored, so the
     * screen still opens.
     */
    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            getAppActivity().setSupportActionBar(binding.toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The container is made visible while the header stays hidden and the card is pushed down by
     * the container's height. The header then appears after 350 ms and both slide into place after
     * 1500 ms. setupListeners sets the container to INVISIBLE rather than GONE, which keeps it
     * measured, so getHeight here returns its laid-out height.
     */
    private void prepareResultView() {
        binding.rlRiskContainer.setVisibility(View.VISIBLE);
        binding.lyRiskHeader.setVisibility(View.INVISIBLE);
        binding.riskContentContainer.setTranslationY(binding.rlRiskContainer.getHeight());
        ThreadUtils.postDelayed(this::showAnimationStart, 350);
        ThreadUtils.postDelayed(this::animateLayoutSlide, 1500);
    }

    /**
     * Only pulseAnimator is started here. The reverse pass is started by pulseAnimator's end
     * listener.
     */
    private void resumeAnimations() {
        if (binding != null) {
            binding.lottieGuardRed.playAnimation();
            binding.lottieGuard.playAnimation();
        }
        startPulseAnimations();
    }

    private void startPulseAnimations() {
        if (pulseAnimator != null) {
            pulseAnimator.start();
        }
    }

    /**
     * The scan-bar animators are paused and the Lottie guard animations are cancelled.
     * resumeAnimations later starts pulseAnimator again and replays both Lottie views.
     */
    private void pauseAnimations() {
        pauseAnimators();
        if (binding != null) {
            binding.lottieGuardRed.cancelAnimation();
            binding.lottieGuard.cancelAnimation();
        }
    }

    private void pauseAnimators() {
        if (pulseAnimator != null) {
            pulseAnimator.pause();
        }
        if (pulseReverseAnimator != null) {
            pulseReverseAnimator.pause();
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same view model.
     * Observers are tied to this fragment's lifecycle. Must run before resetScan, which calls into
     * viewModel.
     */
    private void bindViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SecurityScanViewModel.class);
        viewModel.getVirusMapData().observe(this, this::onVirusMapChanged);
        viewModel.getCurrentPackageData().observe(this, this::setScanTitle);
        viewModel.getProgressData().observe(this, this::onProgressChanged);
        viewModel.getCloudScanDoneData().observe(this, this::onCloudScanDone);
        viewModel.getScanFinishedData().observe(this, this::onScanFinished);

        // The extra scan label is hidden once the view model is bound.
        binding.tvVirusScan.setVisibility(View.GONE);
    }

    /**
     * The clear also empties the view model's map once the two share it. startScanningVirus then
     * begins a new load-and-scan pass.
     */
    private void resetScan() {
        virusMap.clear();
        scanDone = false;

        viewModel.startScanningVirus();
        binding.btnRetry.setVisibility(View.GONE);

        binding.tvDesc.setText(R.string.scanning_virus);
    }

    /**
     * With threats, it builds the list from the current map values and shows the resolve button.
     * With none, it stores the no-threat text in the view model and notifies the listener at once,
     * without the 500 ms delay used in onRemovedBatch.
     */
    private void showScanResults() {
        scanDone = true;
        pauseAnimations();

        if (virusMap.size() > 0) {
            prepareResultView();

            List<VirusAppModel> result = new ArrayList<>(virusMap.values());
            adapter = new VirusAppAdapter(result);
            binding.recyclerView.setAdapter(adapter);

            binding.btnResolve.setVisibility(View.VISIBLE);
        } else {
            viewModel.setResultDesc(getString(R.string.no_threat));

            if (callback != null) {
                callback.onFinished();
            }
        }

    }

    /**
     * Sizes the scan area and the bar's travel from the screen width. For example, width 1080
     * gives i = 413.1 and scaleValue ≈ 386.2. At 3 px per dp, space is 120, so endPos =
     * (int)(386.2 + 240) = 626. The bar then runs from -120 to 626 in 1000 ms each way.
     */
    private void setupAnimators() {
        float i = AppUtils.getScreenWidth(getContext()) * 0.85f * 0.45f;
        float scaleValue = i * 0.85f / 150 * 165;
        int space = AppUtils.dp2px(getContext(), 40f);
        int startPos = -space;

        // scan area height: scaled icon size plus a margin on both sides
        int endPos = (int) (scaleValue + space * 2.0f);
        binding.lyScanContainer.getLayoutParams().height = endPos;
        binding.lyScanContainer.requestLayout();
        pulseAnimator = ValueAnimator.ofFloat(startPos, endPos);
        pulseAnimator.setDuration(1000);
        pulseAnimator.addUpdateListener(SecurityScanFragment.this::onScanLineUpdate);
        pulseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // The bar is drawn at rotation 0 on the downward pass.
                binding.ivScanBar.setRotation(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Chains the upward pass as soon as the downward pass ends.
                if (pulseReverseAnimator != null) {
                    pulseReverseAnimator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        pulseReverseAnimator = ValueAnimator.ofFloat(endPos, startPos);
        pulseReverseAnimator.setDuration(1000);
        pulseReverseAnimator.addUpdateListener(SecurityScanFragment.this::onRevertLineUpdate);
        pulseReverseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // The bar is flipped by 180 degrees for the upward pass.
                binding.ivScanBar.setRotation(180);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the downward pass again only when it is not already running, so a start
                // from resumeAnimations during the upward pass is not restarted.
                if (pulseAnimator != null && !pulseAnimator.isRunning()) {
                    pulseAnimator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void setupListeners() {
        binding.btnResolve.setOnClickListener(this);
        // INVISIBLE keeps the result container laid out while it is hidden during the scan.
        binding.rlRiskContainer.setVisibility(View.INVISIBLE);
        // Runs after the layout is inflated, because it resizes lyScanContainer through its layout
        // params.
        setupAnimators();

        binding.btnRetry.setOnClickListener(v -> onRescanClick(v));
    }

    private boolean isProUser() {
        return AppSettings.isAdFree(getContext());
    }

    private void onNoop() {

    }

    /**
     * A null or empty map gives the green theme and the "very safe" note. Otherwise the red theme
     * is applied, with singular or plural strings chosen by size. For example, size 1 formats the
     * "one" strings with 1, and size 3 formats the plural strings with 3.
     */
    private void onVirusMapChanged(HashMap<String, VirusAppModel> map) {
        this.virusMap = map;

        if (map != null && map.size() > 0) {
            StatusBarUtils.setStatusBarColor(getActivity(), R.color.color_red);

            binding.llRoot.setBackgroundResource(R.color.color_red);
            binding.ivGuard.setImageResource(R.drawable.icon_home_security_red);
            binding.ivScanBar.setImageResource(R.drawable.icon_scan_img);
            binding.tvSumVirusNote.setText(getString(R.string.handle_virus_desc));
            int num = map.size();

            if (map.size() == 1) {
                binding.tvSumVirus.setText(String.format(getResources().getString(R.string.find_risk_one), 1));
                binding.tvDesc.setText(String.format(getResources().getString(R.string.find_risk_num), 1));
                binding.tvAppsNum.setText(String.format(getResources().getString(R.string.virus_threat_count), 1));
            } else {
                binding.tvSumVirus.setText(String.format(getResources().getString(R.string.find_risk), map.size()));
                binding.tvDesc.setText(String.format(getResources().getString(R.string.find_risk_num_pl), num));
                binding.tvAppsNum.setText(String.format(getResources().getString(R.string.virus_threat_count_pl), num));
            }

            binding.tvScanning.setStrokeColor(getResources().getColor(R.color.color_red));
            binding.tvPercent.setStrokeColor(getResources().getColor(R.color.color_red));

            binding.lottieGuardRed.setVisibility(View.VISIBLE);
            binding.lottieGuard.setVisibility(View.INVISIBLE);

        } else {
            //use default
            StatusBarUtils.setStatusBarColor(getActivity(), R.color.color_green);
            binding.llRoot.setBackgroundResource(R.color.color_green);
            binding.ivGuard.setImageResource(R.drawable.icon_home_security);
            binding.ivScanBar.setImageResource(R.drawable.icon_scan_img);

            binding.lottieGuard.setVisibility(View.VISIBLE);
            binding.lottieGuardRed.setVisibility(View.INVISIBLE);

            binding.tvScanning.setStrokeColor(getResources().getColor(R.color.color_green));
            binding.tvPercent.setStrokeColor(getResources().getColor(R.color.color_green));
            binding.tvSumVirusNote.setText(getString(R.string.very_safe));
        }

    }

    private void setScanTitle(String title) {
        binding.tvScanningPkgName.setText(title);
    }

    /**
     * The second argument tells the progress bar whether any threat has been found so far.
     */
    private void onProgressChanged(Integer progress) {
        binding.pbScanning.updateProgress(progress, virusMap != null && virusMap.size() > 0);
        binding.tvScanning.setText("" + progress);
        binding.tvProgress.setText(progress + "%");
    }

    @Override
    public void accept(VirusAppModel info) {
        if (null != info) {
            PackageUtils.uninstallApp(getActivity(), info.getPackageName());

        }
    }


    /**
     * Consumes the back press only while a scan is still running inside OptimizeActivity. It
     * returns false otherwise, so the default handling applies.
     */
    @Override
    public boolean onBackPressed() {

        if (!scanDone && getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).handleBackPressed();
            return true;
        }
        return false;


    }

    /**
     * Resolve button: takes the packages the user selected, keeps the ones still installed and
     * uninstalls them as one batch. The list itself is updated on the next onResume through
     * refreshResults.
     */
    @Override
    public void onClick(View v) {
        Observable.fromIterable(adapter.getSelectedApps())
                .map(VirusAppModel::getPackageName)
                .filter(this::isPackageInstalled)
                .toList()
                .subscribe(list -> uninstallPackages(list));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_security,
                container, false);

        return binding.getRoot();
    }

    /**
     * Resuming after the user returns from uninstalling shrinks the list before the animations
     * restart.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshResults();
        resumeAnimations();
    }

    /**
     * Animations are paused whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();

        pauseAnimations();
    }

    /**
     * Order matters here. Listeners and animators need the binding, bindViewModel must come before
     * resetScan uses viewModel, and the scan starts last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupListeners();
        bindViewModel();
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.color_green);

        resetScan();
    }

    public interface ScanFinishedListener {
        void onFinished();
    }
}
