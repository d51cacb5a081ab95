/*
 * Gathers storage, memory, screen and camera facts about the device and turns them into
 * label/value lists for the device-info screens. refresh() starts an RxJava observable that runs
 * loadDeviceInfo to fill a DeviceInfo.Builder, then saveDeviceInfo builds the DeviceInfo and
 * publishes it through infoLiveData. Each public getter maps that one LiveData through a
 * build*Items method, so every section is rebuilt whenever a new value is published. Nothing is
 * emitted until refresh has completed at least once. The disposable field holds the running load
 * so that a new refresh or onCleared can cancel it.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.BatteryInfoItem;
import com.vellaria.speed.booster.model.CameraInfo;
import com.vellaria.speed.booster.model.DeviceInfo;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.CameraUtil;
import com.vellaria.speed.booster.util.DeviceCheckUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View model shared by the device-info sections; it is built through DeviceInfoViewModelFactory
 * with the App injected.
 */
public class DeviceInfoViewModel extends ViewModel {

    /**
     * Application context used for system services, string resources and the utility calls; it is
     * never replaced after construction.
     */
    private App app;

    @Inject
    DeviceInfoViewModel(App app) {
        this.app = app;
    }


    /**
     * Single source for every getter below; it stays unset until the first saveDeviceInfo, and
     * mapped LiveData do not call their mapper before a value exists, so the build methods never
     * run on an unset state.
     */
    private MutableLiveData<DeviceInfo> infoLiveData = new MutableLiveData<>();

    /**
     * Subscription of the most recent load, kept so it can be disposed before a new load starts or
     * when the view model is cleared.
     */
    private Disposable disposable;

    /**
     * Returns the full physical pixel size as (width, height), including areas that app window
     * metrics can exclude. It returns null when the reflective path fails, and loadDeviceInfo then
     * falls back to AppUtils sizes.
     */
    private Pair<Integer, Integer> getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // On API 17 and later getRealMetrics gives the real size directly; older releases only
        // expose it through the hidden raw getters reached by reflection below.
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            display.getRealMetrics(metrics);
            return new Pair<>(metrics.widthPixels, metrics.heightPixels);
        } else {
            Method mGetRawH = null;
            Method mGetRawW = null;

            try {
                // For JellyBeans and below, exploit the backdoor
                Class c = Display.class;
                mGetRawH = c.getMethod("getRawHeight");
                mGetRawW = c.getMethod("getRawWidth");
                // invoke returns Object, so the result is cast to Integer and unboxed; a missing
                // method or a null result lands in the catch.
                int realHeight = (Integer) mGetRawH.invoke(display);
                int realWidth = (Integer) mGetRawW.invoke(display);
                return new Pair<>(realWidth, realHeight);
            } catch (Exception e) {
                e.printStackTrace();
                // Null is the signal for the caller to use its fallback size.
                return null;
            }
        }
    }


    /**
     * Every call wraps infoLiveData in a new mapped LiveData, so callers should keep the returned
     * instance rather than call this again for each observer.
     */
    public LiveData<List<BatteryInfoItem>> getCameraInfo() {
        return Transformations.map(infoLiveData, deviceInfo -> buildCameraItems(deviceInfo));
    }

    public LiveData<List<Pair<String, String>>> getSummary() {
        return Transformations.map(infoLiveData, deviceInfo -> buildSummaryItems(deviceInfo));
    }

    public LiveData<List<BatteryInfoItem>> getDeviceInfo() {
        return Transformations.map(infoLiveData, deviceInfo -> buildDeviceItems(deviceInfo));
    }

    public LiveData<List<BatteryInfoItem>> getDisplayInfo() {
        return Transformations.map(infoLiveData, deviceInfo -> buildDisplayItems(deviceInfo));
    }

    public LiveData<List<BatteryInfoItem>> getStorageInfo() {
        return Transformations.map(infoLiveData, deviceInfo -> buildStorageItems(deviceInfo));
    }

    public LiveData<List<BatteryInfoItem>> getSystemInfo() {
        return Transformations.map(infoLiveData, deviceInfo -> buildSystemItems(deviceInfo));
    }

    /**
     * Builds the rear camera rows first, then the front camera rows, with up to five rows per
     * camera. Both blocks use the same labels, so only the order tells them apart. With a pixel
     * array of 4000 x 3000, the megapixel value is 12,000,000 / 1,000,000 = 12.0.
     */
    private List buildCameraItems(DeviceInfo deviceInfo) {
        Context context = app;
        List items = new ArrayList();
        if (deviceInfo.getRearCamera() != null) {
            CameraInfo cameraInfo = deviceInfo.getRearCamera();
            // Both width and height are needed for the megapixel product and the "W x H" text, so
            // arrays of any other length skip these two rows.
            if (cameraInfo.getPixelArraySize() != null && cameraInfo.getPixelArraySize().length == 2) {
                items.add(new BatteryInfoItem(R.drawable.ic_camera,
                        context.getString(R.string.info_camera),
                        context.getString(R.string.format_mega_pixels, cameraInfo.getPixelArraySize()[0] * cameraInfo.getPixelArraySize()[1] / 1000000f)));

                items.add(new BatteryInfoItem(R.drawable.ic_camera_pixel,
                        context.getString(R.string.info_pixel_array),
                        String.format(Locale.getDefault(),"%d x %d",
                                cameraInfo.getPixelArraySize()[0],
                                cameraInfo.getPixelArraySize()[1]
                        )));
            }

            // The sensor size is shown with two decimals per side, for example 6.17 x 4.55; the
            // row is left out unless both dimensions are present.
            if (cameraInfo.getSensorSize() != null && cameraInfo.getSensorSize().length == 2) {
                items.add(new BatteryInfoItem(R.drawable.ic_camera_focal,
                        context.getString(R.string.info_sensor_size),
                        String.format(Locale.getDefault(),"%.2f x %.2f",
                                cameraInfo.getSensorSize()[0],
                                cameraInfo.getSensorSize()[1]
                        )));
            }

            // The focal length and orientation rows are added for every camera that is present,
            // even when its array data was missing.
            items.add(new BatteryInfoItem(R.drawable.ic_camera_sensor,
                    context.getString(R.string.info_focal_lengths),
                    String.format(Locale.getDefault(),"%.2fmm",
                            cameraInfo.getFocalLength()
                    )));

            items.add(new BatteryInfoItem(R.drawable.ic_camera_orien,
                    context.getString(R.string.info_orientation),
                    String.format(Locale.getDefault(),"%d deg",
                            cameraInfo.getOrientation()
                    )));
        }

        // Same as the rear block; a change to one block needs the same change here.
        if (deviceInfo.getFrontCamera() != null) {
            CameraInfo cameraInfo = deviceInfo.getFrontCamera();
            if (cameraInfo.getPixelArraySize() != null && cameraInfo.getPixelArraySize().length == 2) {
                items.add(new BatteryInfoItem(R.drawable.ic_camera,
                        context.getString(R.string.info_camera),
                        context.getString(R.string.format_mega_pixels, cameraInfo.getPixelArraySize()[0] * cameraInfo.getPixelArraySize()[1] / 1000000f)));

                items.add(new BatteryInfoItem(R.drawable.ic_camera_pixel,
                        context.getString(R.string.info_pixel_array),
                        String.format(Locale.getDefault(),"%d x %d",
                                cameraInfo.getPixelArraySize()[0],
                                cameraInfo.getPixelArraySize()[1]
                        )));
            }

            if (cameraInfo.getSensorSize() != null && cameraInfo.getSensorSize().length == 2) {
                items.add(new BatteryInfoItem(R.drawable.ic_camera_focal,
                        context.getString(R.string.info_sensor_size),
                        String.format(Locale.getDefault(),"%.2f x %.2f",
                                cameraInfo.getSensorSize()[0],
                                cameraInfo.getSensorSize()[1]
                        )));
            }

            items.add(new BatteryInfoItem(R.drawable.ic_camera_sensor,
                    context.getString(R.string.info_focal_lengths),
                    String.format(Locale.getDefault(),"%.2fmm",
                            cameraInfo.getFocalLength()
                    )));

            items.add(new BatteryInfoItem(R.drawable.ic_camera_orien,
                    context.getString(R.string.info_orientation),
                    String.format(Locale.getDefault(),"%d deg",
                            cameraInfo.getOrientation()
                    )));
        }
        return items;
    }

    /**
     * Builds the summary pairs. The model and CPU rows are skipped when they are empty, while the
     * screen, RAM, storage, resolution and version rows are always added. The screen size is
     * rounded to one decimal: 6.534 becomes 65.34, which rounds to 65, giving 6.5.
     */
    private List<Pair<String, String>> buildSummaryItems(DeviceInfo deviceInfo) {
        Context context = app;
        List<Pair<String, String>> items = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceInfo.getModel())) {
            items.add(new Pair<>(
                    context.getString(R.string.model),
                    deviceInfo.getModel()));
        }
        if (!TextUtils.isEmpty(deviceInfo.getCpu())) {
            items.add(new Pair<>(context.getString(R.string.cpu), deviceInfo.getCpu()));
        }

        items.add(new Pair<>(context.getString(R.string.screen_size),
                context.getString(R.string.format_inch, Math.round(deviceInfo.getScreenInches() * 10.0f) / 10.0f)));

        // Total RAM in bytes is divided by 2^30 and rounded to a whole number, so 5.6 GiB is shown
        // as "6GB".
        items.add(new Pair<>(context.getString(R.string.ram),
                String.format(Locale.getDefault(),"%dGB",
                        Math.round(deviceInfo.getRam().total / 1073741824f))));

        StringBuilder sb = new StringBuilder();
        // External storage appears only when it exists and reports a positive total, and it
        // becomes a prefix such as "External 32GB + " before the internal part.
        if (deviceInfo.getExternalStorage() != null && deviceInfo.getExternalStorage().total > 0) {
            sb.append(context.getString(R.string.external)).append(" ")
                    .append(String.format(Locale.getDefault(),"%dGB",
                            Math.round(deviceInfo.getExternalStorage().total / 1073741824f)))
                    .append(" + ");
        }

        // Internal storage is rounded to a retail capacity tier, so a usable 54.3 GiB becomes 54
        // and then 64, giving "Internal 64GB".
        sb.append(context.getString(R.string.internal)).append(" ")
                .append(String.format(Locale.getDefault(),"%dGB",
                        roundUpCapacity(Math.round(deviceInfo.getInternalStorage().total / 1073741824f))));

        items.add(new Pair<>(context.getString(R.string.storage), sb.toString()));

        // Positional arguments give width first, for example "1080x2400".
        items.add(new Pair<>(context.getString(R.string.resoulution),
                String.format(Locale.getDefault(),"%1$dx%2$d", deviceInfo.getScreenWidth(), deviceInfo.getScreenHeight())));

        items.add(new Pair<>(context.getString(R.string.android_version), deviceInfo.getAndroidVersion()));

        // Camera megapixels are rounded to one decimal: 4032 x 3024 = 12,192,768, which gives
        // 12.19 and then 12.2.
        if (deviceInfo.getFrontCamera() != null && deviceInfo.getFrontCamera().getPixelArraySize() != null) {

            items.add(new Pair<>(context.getString(R.string.front_camera),
                    context.getString(R.string.format_mega_pixels,
                            Math.round(deviceInfo.getFrontCamera().getPixelArraySize()[0] * deviceInfo.getFrontCamera().getPixelArraySize()[1]/1000000f * 10f) / 10f)));
        }

        if (deviceInfo.getRearCamera() != null&& deviceInfo.getRearCamera().getPixelArraySize() != null) {
            items.add(new Pair<>(context.getString(R.string.rear_camera),
                    context.getString(R.string.format_mega_pixels,
                            Math.round(deviceInfo.getRearCamera().getPixelArraySize()[0] * deviceInfo.getRearCamera().getPixelArraySize()[1]/1000000f * 10f) / 10f)));
        }

        return items;
    }


    /**
     * Ignores its argument and reads the Build constants and the ANDROID_ID setting each time it
     * is mapped.
     */
    private List<BatteryInfoItem> buildDeviceItems(DeviceInfo deviceinfo) {
        List<BatteryInfoItem> items = new ArrayList<>();
        items.add(new BatteryInfoItem(R.drawable.ic_device_manu, app.getString(R.string.manufacturer),
                Build.MANUFACTURER));
        items.add(new BatteryInfoItem(R.drawable.ic_device_model, app.getString(R.string.model),
                Build.MODEL));
        items.add(new BatteryInfoItem(R.drawable.ic_device_brand, app.getString(R.string.info_device_brand),
                Build.BRAND));
        items.add(new BatteryInfoItem(R.drawable.ic_device_id, app.getString(R.string.info_device_id),
                Settings.System.getString(app.getContentResolver(), Settings.System.ANDROID_ID)));
        return items;
    }

    /**
     * The resolution and physical size come from the loaded DeviceInfo, but the density and
     * refresh rate are read live from the default display on each mapping.
     */
    private List<BatteryInfoItem> buildDisplayItems(DeviceInfo deviceInfo) {
        Context context = app;
        List<BatteryInfoItem> items = new ArrayList<>();

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        display.getRealMetrics(metrics);


        items.add(new BatteryInfoItem(R.drawable.ic_display_reso,
                context.getString(R.string.resoulution),
                String.format(Locale.getDefault(),"%d x %d Pixels", deviceInfo.getScreenWidth(), deviceInfo.getScreenHeight())));

        items.add(new BatteryInfoItem(R.drawable.ic_display_density,
                context.getString(R.string.info_screen_density),
               String.format(Locale.getDefault(),"%d dpi", metrics.densityDpi)));

        items.add(new BatteryInfoItem(R.drawable.ic_display_physical,
                context.getString(R.string.screen_size),
                String.format(Locale.getDefault(),"%.2f inches",  deviceInfo.getScreenInches())));

        // The refresh rate is shown with no decimals, so 59.94 becomes "60Hz".
        items.add(new BatteryInfoItem(R.drawable.ic_dispaly_reflash,
                context.getString(R.string.info_refresh_rate),
                String.format(Locale.getDefault(),"%.0fHz", display.getRefreshRate())));
        return items;
    }

    /**
     * Lists each volume's total, then the used and free space summed over both volumes. A missing
     * volume adds nothing, so the used and free rows always appear, showing 0.0GB when neither
     * volume is present.
     */
    private List<BatteryInfoItem> buildStorageItems(DeviceInfo deviceInfo) {

        List<BatteryInfoItem> items = new ArrayList<>();

        // Byte counts are kept in longs so that summing large volumes stays exact before the float
        // division used for display.
        long used = 0;
        long free = 0;

        StorageInfo internalStorage = deviceInfo.getInternalStorage();

        if (internalStorage != null) {
            used += deviceInfo.getInternalStorage().getUsed();
            free += deviceInfo.getInternalStorage().free;
            items.add(new BatteryInfoItem(R.drawable.ic_memory,
                    app.getString(R.string.info_internal_storage),
                    String.format(Locale.getDefault(),"%.1fGB", deviceInfo.getInternalStorage().total / 1073741824f)));
        }

        if (deviceInfo.getExternalStorage() != null) {
            used += deviceInfo.getExternalStorage().getUsed();
            free += deviceInfo.getExternalStorage().free;
            items.add(new BatteryInfoItem(R.drawable.ic_memory,
                    app.getString(R.string.info_external_storage),
                    String.format(Locale.getDefault(),"%.1fGB",deviceInfo.getExternalStorage().total / 1073741824f)));
        }

        items.add(new BatteryInfoItem(R.drawable.ic_memory,
                app.getString(R.string.info_used_storage),
                String.format(Locale.getDefault(),"%.1fGB", used / 1073741824f)));

        items.add(new BatteryInfoItem(R.drawable.ic_memory,
                app.getString(R.string.info_free_storage),
                String.format(Locale.getDefault(),"%.1fGB", free / 1073741824f)));

        return items;
    }

    /**
     * Reads every value live rather than from DeviceInfo, so the uptime reflects the moment the
     * list is mapped, not the moment of refresh.
     */
    private List<BatteryInfoItem> buildSystemItems(DeviceInfo deviceInfo) {
        List<BatteryInfoItem> items = new ArrayList<>();
        items.add(new BatteryInfoItem(R.drawable.ic_sys_version,
                app.getString(R.string.android_version),
                Build.VERSION.RELEASE));

        items.add(new BatteryInfoItem(R.drawable.ic_sys_api,
                app.getString(R.string.info_api_level),
                "" + Build.VERSION.SDK_INT));
        // Build.VERSION.SECURITY_PATCH only exists from API 23, so the row is left out on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            items.add(new BatteryInfoItem(R.drawable.ic_sys_patch_level,
                    app.getString(R.string.info_patch_level),
                    Build.VERSION.SECURITY_PATCH));
        }

        //Root access
        items.add(new BatteryInfoItem(R.drawable.ic_sys_root,
                app.getString(R.string.info_root_access),
                DeviceCheckUtils.isRooted() ? "YES" : "NO"));

        //Uptime
        long uptimeSeconds = SystemClock.elapsedRealtime() / 1000;
        // Minutes wrap at 60 while hours are not capped at 24: an uptime of 90,061 s gives 25
        // hours and 1 minute, shown as "25:01".
        long uptimeMin = (uptimeSeconds / 60) % 60;
        long uptimeHour = uptimeSeconds / 3600;

        items.add(new BatteryInfoItem(R.drawable.ic_sys_uptime,
                app.getString(R.string.info_system_uptime),
                String.format(Locale.getDefault(),"%d:%02d", uptimeHour, uptimeMin)));
        return items;
    }

    /**
     * Runs inside Observable.create, emits exactly one filled builder and then completes. Any
     * exception thrown by the utility calls propagates out of the emitter lambda.
     */
    private void loadDeviceInfo(ObservableEmitter<DeviceInfo.Builder> subscriber) throws Exception {
        DeviceInfo.Builder infoBuilder = new DeviceInfo.Builder();

        StorageInfo internalStorage = PackageUtils.getInternalStorage();
        StorageInfo externalStorage = PackageUtils.getExternalStorage(app);

        infoBuilder.setInternalStorage(internalStorage);
        infoBuilder.setExternalStorage(externalStorage);

        // RAM reuses StorageInfo as a (total, available) pair.
        StorageInfo memoryInfo = new StorageInfo(PackageUtils.getTotalMemory(app), PackageUtils.getAvailableMemory(app));
        infoBuilder.setRam(memoryInfo);
        // A null from getScreenSize means the reflective lookup failed, so the app-level width and
        // height are used instead, which keeps screenSize non-null for the lines below.
        Pair<Integer, Integer> screenSize = getScreenSize();
        if (screenSize == null) {
            screenSize = new Pair<>(AppUtils.getScreenWidth(app), AppUtils.getScreenHeight(app));
        }
        infoBuilder.setScreenWidth(screenSize.first);
        infoBuilder.setScreenHeight(screenSize.second);
        infoBuilder.setScreenInches(AppUtils.getScreenInches(app, screenSize.first, screenSize.second));

        // A facing of 0 fills the rear slot and a facing of 1 fills the front slot; other values
        // and null specs are skipped. A later spec with the same facing is passed to the setter
        // again after the earlier one.
        for (CameraInfo cameraSpec : CameraUtil.getCameraSpecs(app)) {
            if (cameraSpec == null) {
                continue;
            }
            switch (cameraSpec.getFacing()) {
                case 0:
                    infoBuilder.setRearCamera(cameraSpec);
                    break;

                case 1:
                    infoBuilder.setFrontCamera(cameraSpec);
                    break;
            }
        }

        subscriber.onNext(infoBuilder);
        subscriber.onComplete();
    }

    /**
     * Publishing here triggers every mapped getter. LiveData.setValue must run on the main thread,
     * so this depends on where the composed schedulers deliver results.
     */
    private void saveDeviceInfo(DeviceInfo.Builder deviceInfoBuilder) throws Exception {
        infoLiveData.setValue(deviceInfoBuilder.build());
    }

    /**
     * Disposing here stops an unfinished load from publishing after the view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Disposes any earlier load first, so two loads never race to set infoLiveData; only the
     * newest subscription is kept.
     */
    public void refresh() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = Observable.<DeviceInfo.Builder>create(subscriber -> loadDeviceInfo(subscriber))
                .compose(SchedulerProvider.applySchedulers())
                .compose(IoSchedulerTransformer.getInstance())
                .subscribe(deviceInfoBuilder -> saveDeviceInfo(deviceInfoBuilder));
    }

    /**
     * Maps a whole-GB figure to a standard capacity tier. Anything below 8 gives 8, while exactly
     * 8 falls to the next test and gives 16; 100 gives 128; anything above 512 gives 1024.
     */
    private int roundUpCapacity(int i) {
        if (i < 8) { //8GB
            return 8;
        } else if ( i <= 16) { //16GB
            return 16;
        } else if (i <= 32) { //32GB
            return 32;
        } else if (i <= 64) { //64GB
            return 64;
        } else if (i <= 128) { // 128GB
            return 128;
        } else if (i <= 256) { // 256GB
            return 256;
        } else if (i <= 512) { // 512GB
            return 512;
        } else { //1024GB = 1TB
            return 1024;
        }
    }

}
