/*
 * Drives the cooler's scan screen. It starts the shared view model's scan, appends each app the
 * scan reports to a local list shown by CpuAppAdapter, and shows the battery temperature. Each tap
 * on an app goes to the view model's recordSelection. Cool down saves the selection and counts the
 * picked apps for the result title. It then either hands their package names to the accessibility
 * service and finishes, or asks the view model to run its own optimize step. The adapter is
 * created in onViewCreated, before onActivityCreated starts the observing that onAppFound relies
 * on.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ScanCpuBinding;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.TemperatureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The cooler's list of running apps, found by the scan that it starts, with the temperature above
 * it. Cool down closes the picked apps through the accessibility service when the user has turned
 * it on; otherwise the cooling animation runs in the app.
 */
public class CpuFragment extends BaseFragment {

    /**
     * The handler of the cool-down button in fragment_scan_cpu.
     */
    public interface CpuCallback {
        void onCooldownClick();
    }

    /**
     * This must be set before onActivityCreated, which passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ScanCpuBinding binding;
    private CpuBoostViewModel viewModel;
    private CpuAppAdapter adapter;
    /**
     * Lives as long as the fragment instance. onAppFound appends here and then tells the adapter
     * about the new last position.
     */
    private final List<RunningAppModel> apps = new ArrayList<>();

    public static CpuFragment newInstance() {
        return new CpuFragment();
    }

    /**
     * The platform reports no CPU temperature, so the battery's stands for it, in the unit the
     * settings pick (0 Celsius). Null before any battery broadcast.
     */
    static String[] readTemperature(Context context) {
        // A null receiver returns the last sticky battery broadcast without registering anything,
        // so there is nothing to unregister.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius. A value of -1 stands for both a
        // missing broadcast and a missing extra.
        int temperature = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        if (temperature == -1) {
            return null;
        }
        // For example, 356 gives 35.6. It is formatted with one decimal in the default locale, so
        // some locales show 35,6.
        float celsius = temperature / 10f;
        // Any unit setting other than 0 is treated as Fahrenheit.
        if (AppSettings.getTemperatureUnit(context) == 0) {
            return new String[]{String.format(Locale.getDefault(), "%.1f", celsius), "\u00B0C"};
        }
        // Value and unit are returned separately so callers can show them in different views or
        // join them.
        return new String[]{String.format(Locale.getDefault(), "%.1f", TemperatureUtils.celsiusToFahrenheit(celsius)), "\u00B0F"};
    }

    private void onAppFound(RunningAppModel app) {
        // Null is skipped, and so is any app already listed as RunningAppModel.equals decides. A
        // repeated report of the same app therefore adds no row.
        if (app == null || apps.contains(app)) {
            return;
        }
        apps.add(app);
        // Only the new last position is announced, because an app is always appended at the end.
        adapter.notifyItemInserted(apps.size() - 1);
    }

    private void onCooldownClick() {
        // The selection is saved first, so it is stored on both the service path and the in-app
        // path.
        viewModel.saveSelection();
        // Packages come from the selected flags in the local list, which the adapter toggles in
        // place.
        List<String> packages = new ArrayList<>();
        for (RunningAppModel app : apps) {
            if (app.isSelected()) {
                packages.add(app.getPackageName());
            }
        }
        // The title holds the count of picked apps, so three picked apps give the cpu_apps_closed
        // text with 3. It is set before either path is chosen.
        viewModel.setResultTitle(getString(R.string.cpu_apps_closed, packages.size()));
        // When nothing is picked or the service is off, the view model's in-app optimize step runs
        // instead.
        if (!packages.isEmpty() && AppAccessibilityService.isEnabled(getContext())) {
            // Type 1 is the cooler: the service shows the fan over Settings and ends on the result
            // page.
            AppAccessibilityService.startStopApp(getContext(), 1, viewModel.getResultTitle(),
                    getString(R.string.cpu_result_cooling), packages);
            // Finishing here leaves the rest of the work to the service.
            finishActivity();
        } else {
            viewModel.startOptimize();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with CpuOptizedActivity, which watches the scan's end and the optimize start.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuBoostViewModel.class);
        // The observer uses the view's lifecycle, so onAppFound stops once the view, and with it
        // the adapter, is gone.
        viewModel.getCurrentAppLiveData().observe(getViewLifecycleOwner(), this::onAppFound);
        viewModel.startScan();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScanCpuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar arrow goes through the activity's back handling, the same path as the system
        // back key.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // Each tap is recorded in the view model as well as on the item itself.
        adapter = new CpuAppAdapter(app -> viewModel.recordSelection(app));
        adapter.setItems(apps);
        binding.recyclerView.setAdapter(adapter);
        // The layout's cool-down button calls this handler through data binding.
        binding.setHandler(this::onCooldownClick);
        String[] temperature = readTemperature(getContext());
        // With no battery data, the temperature views keep the text from the layout.
        if (temperature != null) {
            binding.tempText.setText(temperature[0]);
            binding.tempUnitText.setText(temperature[1]);
        }
    }
}
