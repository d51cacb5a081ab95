/*
 * Holds the GPU renderer and vendor strings for GpuInfoFragment, backed by GpuPrefs. The
 * constructor seeds both LiveData fields from stored preferences. The save methods write to
 * GpuPrefs and post the new value, so they can be called from the GL thread.
 */
package com.vellaria.speed.booster.ui.device;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.GpuPrefs;

import javax.inject.Inject;

public class GpuInfoViewModel extends ViewModel {

    private App app;
    private String renderer;
    private String vendor;

    private MutableLiveData<String> rendererData = new MutableLiveData<>();
    private MutableLiveData<String> vendorData = new MutableLiveData<>();

    @Inject
    GpuInfoViewModel(App app) {
        this.app = app;
        this.renderer = GpuPrefs.getRenderer();
        this.vendor = GpuPrefs.getVendor();

        // A null stored value leaves the LiveData with no value. Observers then receive nothing,
        // and hasGpuInfo reports false, so the GPU gets probed.
        if (renderer != null) {
            rendererData.setValue(renderer);
        }

        if (vendor != null) {
            vendorData.setValue(vendor);
        }
    }


    public boolean hasGpuInfo() {
        // An empty string counts as missing just like null. For example, a stored renderer of ""
        // with a stored vendor still returns false.
        return !TextUtils.isEmpty(rendererData.getValue()) && !TextUtils.isEmpty(vendorData.getValue());
    }

    public void saveRenderer(String renderer) {
        GpuPrefs.setRenderer(renderer);
        // postValue delivers on the main thread later, so a hasGpuInfo call made right after this
        // can still see the old value.
        rendererData.postValue(renderer);
    }

    public void saveVendor(String vendor) {
        GpuPrefs.setVendor(vendor);
        vendorData.postValue(vendor);
    }


    public LiveData<String> getRendererData() {
        return rendererData;
    }

    public LiveData<String> getVendorData() {
        return vendorData;
    }

}
