/*
 * Holds the home screen's state as LiveData: the function tile list, usage pairs streamed from
 * UsageRepository, the installed count for a configured app list, and completion, count, action
 * and ad flags. Tiles are seeded in the constructor and rebuilt by refreshAdItems. Usage flows
 * only between startUsageTimer and stopUsageTimer, and onCleared also stops it. Publishing uses
 * setValue, so callers must be on the main thread.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.NotificationRepository;
import com.vellaria.speed.booster.apps.UsageRepository;
import com.vellaria.speed.booster.model.AdCollageModel;
import com.vellaria.speed.booster.model.FunctionType;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.settings.VipType;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends AndroidViewModel {


    private Disposable usageSubscription;


    private MutableLiveData<Integer> actionLiveData = new MutableLiveData();

    private MutableLiveData<Boolean> completedLiveData = new MutableLiveData();

    private MutableLiveData<Boolean> showAdLiveData = new MutableLiveData();

    private MutableLiveData<List<AdCollageModel>> itemsLiveData = new MutableLiveData<>();

    private MutableLiveData<Pair<Long, Long>> usageLiveData = new MutableLiveData<>();

    /**
     * The first element is the cleanup type from FeatureFlags; the second is how many listed apps
     * are installed.
     */
    private MutableLiveData<Pair<Integer, Integer>> cleanupLiveData = new MutableLiveData<>();

    /**
     * Plain flag with no LiveData behind it; it starts out allowing ads.
     */
    private boolean adAllowed = true;


    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    /**
     * HomeActivity would start the remove-ads purchase on each value, but nothing posts to it, so
     * it never emits.
     */
    private MutableLiveData<Void> purchaseRequestLiveData = new MutableLiveData<>();


    private Context appContext;

    private AppSettings settings;

    @Inject
    HomeViewModel(App app, AppSettings settings) {
        super(app);
        this.appContext = app;
        this.settings = settings;

        // Seeded at construction so observers get a tile list at once; this setValue requires
        // building the view model on the main thread.
        itemsLiveData.setValue(buildFunctionItems(false));
    }

    private boolean isAppInstalled(VirusAppModel model) throws Exception{
        return PackageUtils.isAppInstalled(getApplication(), model.getPackageName());
    }

    /**
     * A null list is published as count 0.
     */
    private void publishCleanupResult(int type, List installedApps) throws Exception{
        if(installedApps !=null ) {
            cleanupLiveData.setValue(new Pair<>(type, installedApps.size()));
        } else {
            cleanupLiveData.setValue(new Pair<>(type, 0));
        }

    }

    private void publishUsage(Pair<Long, Long> usage) throws Exception {
        usageLiveData.setValue(usage);
    }

    /**
     * Builds a fresh list of six tiles in display order with ids 0, 1, 13, 2, 3, 4, each created
     * with false as its last argument.
     */
    private List<AdCollageModel> buildFunctionItems(boolean includeAd) {
        List<AdCollageModel> items = new ArrayList<>();

        items.add(new AdCollageModel(0, R.drawable.img_home_fun_cleaner, R.string.icon_junk_files, R.drawable.circle_icon_1, false));
        items.add(new AdCollageModel(1, R.drawable.img_home_fun_usage, R.string.ram, R.drawable.circle_icon_2, false));
        items.add(new AdCollageModel(13, R.drawable.img_home_fun_virus, R.string.icon_virus, R.drawable.item_circle_icon_6, false));
        items.add(new AdCollageModel(2, R.drawable.img_home_fun_cpu, R.string.app_name, R.drawable.circle_icon_4, false));
        items.add(new AdCollageModel(3, R.drawable.img_home_fun_battery, R.string.battery, R.drawable.circle_icon_3, false));
        items.add(new AdCollageModel(4, R.drawable.img_home_fun_app, R.string.app_manager, R.drawable.circle_icon_5, false));

        return items;
    }





    public void markCompleted() {
        completedLiveData.setValue(true);
    }

    public LiveData<Boolean> getCompletedLiveData() {
        return completedLiveData;
    }

    public MutableLiveData<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public LiveData<List<AdCollageModel>> getItemsLiveData() {

        return itemsLiveData;
    }

    public LiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    public LiveData<Void> getPurchaseRequests() {
        return purchaseRequestLiveData;
    }

    public LiveData<Pair<Integer, Integer>> getCleanupLiveData() {
        return cleanupLiveData;
    }

    LiveData<Pair<Long, Long>> getUsageLiveData() {
        return usageLiveData;
    }

    /**
     * Comes straight from AppSettings; HomeFragment hides its ad view from these emissions.
     */
    public LiveData<Integer> getSettingsLiveData() {

        return settings.getVipLiveData();
    }


    public boolean isAdAllowed() {
        return adAllowed;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopUsageTimer();

    }

    /**
     * Filters the configured apps down to those installed and posts (type, count). For example, 5
     * models with 2 installed post (type, 2), and a missing list posts (type, 0). No scheduler is
     * applied, so the package checks and setValue run on the caller's thread, and the disposable
     * is not kept.
     */
    public void scanVirusApps() {

        int type = FeatureFlags.getCleanupType();

        ArrayList<VirusAppModel> virusModels = FeatureFlags.getVirusApps();
        if(virusModels !=null) {
            // keep only the apps that are installed on the device
            Observable.fromIterable(virusModels)
                    .filter(v -> isAppInstalled(v))
                    .toList()
                    .subscribe(list -> publishCleanupResult(type, list));
        } else {
            cleanupLiveData.setValue(new Pair<>(type, 0));
        }
    }

    public void setAdAllowed(boolean adAllowed) {
        this.adAllowed = adAllowed;
    }


    public void setAction(@FunctionType int action) {
        actionLiveData.setValue(action);
    }

    public void setCount(int count) {
        countLiveData.setValue(count);
    }

    /**
     * Returns false when FeatureFlags turns ads off. With ads on, it returns false only when
     * isEmpty2 is true, privacy is accepted and usage access is granted; any other combination
     * returns true.
     */
    boolean shouldShowAd() {
        if (FeatureFlags.isAdEnabled()) {
            if (!NotificationRepository.getInstance().isEmpty2()) {
                return true;
            }

            else if (!AppSettings.getInstance().isPrivacyAccepted() || !PermissionUtils.hasUsageAccess(getApplication())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    public LiveData<Boolean> getShowAdLiveData() { return showAdLiveData; }

    /**
     * Ad-free users keep the current tiles; others get the show-ad flag and a rebuilt list.
     */
    public void refreshAdItems() {
        if(!AppSettings.isAdFree(appContext)) {
            showAdLiveData.setValue(true);
            itemsLiveData.setValue(buildFunctionItems(true));
        }


    }

    /**
     * Disposes any earlier subscription first, so repeated starts from onStart and
     * setUserVisibleHint keep just one stream. Each pair passes through applySchedulers before
     * publishUsage sets it.
     */
    public void startUsageTimer() {
        stopUsageTimer();

        usageSubscription = UsageRepository.getInstance()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(v -> publishUsage(v));
    }

    /**
     * Once the subscription is disposed and cleared, further calls do nothing.
     */
    public void stopUsageTimer() {
        if(usageSubscription !=null &&!usageSubscription.isDisposed())  {
            usageSubscription.dispose();
            usageSubscription = null;
        }
    }

    /**
     * Passes the level straight to AppSettings.
     */
    public void setVipType(@VipType int vip) {
        this.settings.setVipLevel(vip);
    }
}
