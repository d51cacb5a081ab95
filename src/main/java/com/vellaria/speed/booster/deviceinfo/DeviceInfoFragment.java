/*
 * Shows device information from DeviceInfoViewModel and lets the user grant camera permission.
 * onActivityCreated observes the summary and triggers a refresh, and each summary replaces the
 * list adapter outright. The underlined camera button is hidden when permission is already held;
 * tapping it requests the permission through RxPermissions. A grant hides the button and refreshes
 * the summary, while a permanent denial offers a snackbar action that opens the app's settings
 * screen.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.android.material.snackbar.Snackbar;
import com.vellaria.speed.booster.databinding.FragmentDeviceInfoBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class DeviceInfoFragment extends BaseFragment implements AdShowListener {

    public interface Callback {
        void call();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentDeviceInfoBinding binding;
    private DeviceInfoViewModel viewModel;

    /**
     * A new adapter for each emission rebuilds the whole list rather than diffing it.
     */
    private void updateDeviceList(List infoItems) {
        binding.recyclerView.setAdapter(new DeviceInfoAdapter(infoItems));
    }

    /**
     * Opens the details screen for a fixed package name; the View parameter lets it serve as the
     * snackbar action listener.
     */
    private void openAppSettings(View view) {
        AppUtils.openAppDetailSettings(getContext(), "cm.clean.master.cleaner.booster.cpu.cooler");
    }

    /**
     * A denial that can still show a rationale does nothing, so the button stays visible for
     * another try.
     */
    private void onCameraPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            binding.btnGetCamPermission.setVisibility(View.GONE);
            viewModel.refresh();
        } else if (!permission.shouldShowRequestPermissionRationale){
            // Denied with "never ask again": the user has to turn the permission on in the app settings.
            Snackbar.make(binding.getRoot(), R.string.please_turn_on_camera_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::openAppSettings)
                    .show();
        }
    }

    public static DeviceInfoFragment newInstance() {
        return new DeviceInfoFragment();
    }

    /**
     * requestEach emits one Permission for each requested permission; errors are dropped by the
     * empty handler.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(this::onCameraPermissionResult, e -> {});
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceInfoViewModel.class);
        viewModel.getSummary().observe(this, this::updateDeviceList);
        // Refreshes once at creation; later refreshes come only after a camera grant.
        viewModel.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setNestedScrollingEnabled(false);

        // setFlags replaces all paint flags, so anti-aliasing is set again afterwards.
        binding.btnGetCamPermission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnGetCamPermission.getPaint().setAntiAlias(true);

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.btnGetCamPermission.setVisibility(View.GONE);
        }


        // The layout's click binding receives requestCameraPermission as a method reference.
        binding.setViewModel(this::requestCameraPermission);
    }
}
