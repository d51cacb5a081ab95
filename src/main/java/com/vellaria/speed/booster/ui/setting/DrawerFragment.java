/*
 * Wires each settings drawer row to its action. Clear cache, temperature unit, feedback and
 * privacy policy reach the SettingListener that the layout binds. Terms, the notification switch
 * and remove ads get their listeners directly in onViewCreated. Stored values from AppSettings are
 * shown first and written back on each change. A VIP observer keeps the badge in step with the
 * purchase state.
 */
package com.vellaria.speed.booster.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.AppConstants;
import com.vellaria.speed.booster.BuildInfo;
import com.vellaria.speed.booster.databinding.FragmentSettingBinding;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.WebViewActivity;
import com.vellaria.speed.booster.ui.main.RateDialogFragment;
import com.vellaria.speed.booster.ui.main.UpgradeDialogFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

/**
 * The settings drawer of HomeActivity: toggle notification, temperature unit, remove ads, rate,
 * privacy policy, terms of service and the version.
 */
public class DrawerFragment extends BaseFragment {

    /**
     * Created in onCreateView with this fragment; every later access goes through getValue.
     */
    private FragmentScopedHolder<FragmentSettingBinding> binding;

    public static DrawerFragment newInstance() {
        return new DrawerFragment();
    }

    /**
     * Clicks the layout binds itself; the other rows get their listeners in onViewCreated.
     */
    public interface SettingListener {
        /**
         * Opens CleanActivity.
         */
        void onClearCacheClick();

        /**
         * 0 for Celsius, 1 for Fahrenheit, the values AppSettings.getTemperatureUnit returns.
         */
        void onModeSelected(int mode);

        void onFeedbackClick();

        void onPrivacyPolicyClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through DataBindingUtil so that the layout's callback variable can be set
        // below.
        FragmentSettingBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding = new FragmentScopedHolder<>(this, b);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentSettingBinding b = binding.getValue();
        b.setCallback(new SettingListener() {
            @Override
            public void onClearCacheClick() {
                CleanActivity.start(getContext());
            }

            @Override
            public void onModeSelected(int mode) {
                // Stored first, then shown; a mode other than 0 or 1 would leave both segments
                // unselected.
                AppSettings.setTemperatureUnit(getContext(), mode);
                showTemperatureUnit(mode);
            }

            @Override
            public void onFeedbackClick() {
                // Feedback opens the rate dialog in the parent fragment manager.
                RateDialogFragment.showDialog(getParentFragmentManager(), "setting");
            }

            @Override
            public void onPrivacyPolicyClick() {
                openWebPage(AppConstants.privacyPolicyUrl);
            }
        });
        // The terms row bypasses SettingListener and opens its page directly.
        b.btnTerms.setOnClickListener(v -> openWebPage(AppConstants.termsOfServiceUrl));

        // The drawer opens on the stored unit.
        showTemperatureUnit(AppSettings.getTemperatureUnit(getContext()));

        // The listener is set after the stored state, so restoring the switch starts or stops
        // nothing.
        b.btnSwitchNotification.setChecked(AppSettings.isToggleNotificationEnabled(getContext()));
        b.btnSwitchNotification.setOnCheckedChangeListener((buttonView, isChecked) -> onNotificationSwitched(isChecked));
        // Tapping the row toggles the switch, which fires the listener above, so the row and the
        // switch take the same path.
        b.lySettingNotification.setOnClickListener(v -> binding.getValue().btnSwitchNotification.toggle());

        b.btnRemoveAd.setOnClickListener(v -> onRemoveAdClick());
        // The VIP badge follows the purchase state, which can change while the drawer exists.
        AppSettings.getInstance().getVipLiveData().observe(getViewLifecycleOwner(), vipLevel -> showVipState());

        b.tvVersion.setText(BuildInfo.versionName);
    }

    /**
     * Opens the page inside the app's WebViewActivity, which gets the URL in an extra.
     */
    private void openWebPage(String url) {
        Intent i = new Intent(getContext(), WebViewActivity.class);
        i.putExtra(WebViewActivity.EXTRA_WEB_URI, url);
        startActivity(i);
    }

    /**
     * Mode 1 selects the Fahrenheit segment and clears the Celsius one; mode 0 does the opposite.
     */
    private void showTemperatureUnit(int mode) {
        binding.getValue().segmentC.setSelected(mode == 0);
        binding.getValue().segmentF.setSelected(mode == 1);
    }

    /**
     * The toggle notification service runs only while the setting is on.
     */
    private void onNotificationSwitched(boolean enabled) {
        // Stored before the service is started or stopped, so anything that reads the setting
        // during that call sees the new value.
        AppSettings.setToggleNotificationEnabled(getContext(), enabled);
        if (enabled) {
            NotificationService.startServiceIfEnabled(getContext());
        } else {
            NotificationService.stop(getContext());
        }
    }

    private void showVipState() {
        // The badge is visible only while the user is ad-free.
        boolean adFree = AppSettings.isAdFree(getContext());
        binding.getValue().imgVip.setVisibility(adFree ? View.VISIBLE : View.GONE);
    }

    /**
     * Users who already removed ads are not offered the purchase again.
     */
    private void onRemoveAdClick() {
        if (!AppSettings.isAdFree(getContext())) {
            UpgradeDialogFragment.show(getParentFragmentManager(), getActivity());
        }
    }
}
