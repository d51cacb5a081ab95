/*
 * Holds the GPU model and vendor strings. The constructor loads cached values through
 * FeatureFlags, and saveModel and saveGpuVendor store new values there and post them to LiveData.
 * hasGpuInfo tells the fragment whether the GL query can be skipped.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;

import javax.inject.Inject;

public class GpuInfoViewModel extends ViewModel {

    private App app;

    private MutableLiveData<String> modelLiveData = new MutableLiveData<>();

    private MutableLiveData<String> gpuVendorLiveData = new MutableLiveData<>();

    private String model;

    private String gpuVendor;



    @Inject
    GpuInfoViewModel(App application) {
        app = application;

        model = FeatureFlags.getGpuModel();
        gpuVendor = FeatureFlags.getGpuVendor();

        // A null cached model leaves the model LiveData unset.
        if (model != null) {
            modelLiveData.setValue(model);
        }

        if (gpuVendorLiveData != null) {
            gpuVendorLiveData.setValue(gpuVendor);
        }

    }

    public LiveData<String> getModelLiveData() {
        return modelLiveData;
    }

    public LiveData<String> getGpuVendorLiveData() {
        return gpuVendorLiveData;
    }

    public boolean hasGpuInfo() {
        // Both values must be non-empty, and TextUtils.isEmpty treats null as empty. Because the
        // save methods post, this can still return false just after they are called, until the
        // main thread delivers the values.
        return !TextUtils.isEmpty(modelLiveData.getValue()) && !TextUtils.isEmpty(gpuVendorLiveData.getValue());
    }

    public void saveModel(String model) {
        FeatureFlags.saveGpuModel(model);
        // postValue accepts calls from any thread, such as the GL renderer thread that calls this.
        modelLiveData.postValue(model);
    }

    public void saveGpuVendor(String vendor) {
        FeatureFlags.saveGpuVendor(vendor);
        gpuVendorLiveData.postValue(vendor);
    }
}
