package com.vellaria.speed.booster.deviceinfo;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;

import g.a.a_2;

/**
 * Holds the GPU model and vendor, seeded from the FeatureFlags cache in the constructor.
 */
public class GpuInfoViewModel extends ViewModel {

    private App app;

    private v<String> modelLiveData = new v<>();

    private v<String> gpuVendorLiveData = new v<>();

    private String model;

    private String gpuVendor;



    @a_2
    GpuInfoViewModel(App application) {
        app = application;

        model = FeatureFlags.getGpuModel();
        gpuVendor = FeatureFlags.getGpuVendor();

        if (model != null) {
            modelLiveData.q(model);
        }

        if (gpuVendorLiveData != null) {
            gpuVendorLiveData.q(gpuVendor);
        }

    }

    public LiveData<String> getModelLiveData() {
        return modelLiveData;
    }

    public LiveData<String> getGpuVendorLiveData() {
        return gpuVendorLiveData;
    }

    /**
     * True only when both values are non-null and non-empty. Otherwise GpuInfoFragment builds a
     * new GL surface.
     */
    public boolean hasGpuInfo() {
        return !TextUtils.isEmpty(modelLiveData.getValue()) && !TextUtils.isEmpty(gpuVendorLiveData.getValue());
    }

    /**
     * Called from the GL renderer thread. The value is persisted before it is published.
     */
    public void saveModel(String model) {
        FeatureFlags.saveGpuModel(model);
        modelLiveData.n(model);
    }

    public void saveGpuVendor(String vendor) {
        FeatureFlags.saveGpuVendor(vendor);
        gpuVendorLiveData.n(vendor);
    }
}
