package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b_2;
import androidx.lifecycle.v;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.NotificationRepository;
import com.vellaria.speed.booster.apps.UsageRepository;
import com.vellaria.speed.booster.model.AdCollageModel;
import com.vellaria.speed.booster.model.FunctionType;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.setting.AppSettings;
import com.vellaria.speed.booster.setting.VipType;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.PermissionUtils;

import f.a.b0;
import f.a.u0.c_2;

import g.a.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen state held in LiveData. The item list is built once in the constructor.
 */
public class HomeViewModel extends b_2 {


    private c_2 usageSubscription;


    private v<Integer> actionLiveData = new v();

    private v<Boolean> completedLiveData = new v();

    private v<Boolean> showAdLiveData = new v();

    private v<List<AdCollageModel>> itemsLiveData = new v<>();

    private v<Pair<Long, Long>> usageLiveData = new v<>();

    private v<Pair<Integer, Integer>> cleanupLiveData = new v<>();

    private boolean adAllowed = true;


    private v<Integer> countLiveData = new v<>();


    private Context appContext;

    private AppSettings settings;

    @a_2
    HomeViewModel(App app, AppSettings settings) {
        super(app);
        this.appContext = app;
        this.settings = settings;

        itemsLiveData.q(buildFunctionItems(false));
    }

    private boolean isAppInstalled(VirusAppModel model) throws Exception{
        return PackageUtils.isPackageInstalled(getApplication(), model.getPackageName());
    }

    /**
     * Publishes (type, number of installed apps); a null list counts as 0.
     */
    private void publishCleanupResult(int type, List installedApps) throws Exception{
        if(installedApps !=null ) {
            cleanupLiveData.q(new Pair<>(type, installedApps.size()));
        } else {
            cleanupLiveData.q(new Pair<>(type, 0));
        }

    }

    private void publishUsage(Pair<Long, Long> usage) throws Exception {
        usageLiveData.q(usage);
    }

    /**
     * Six rows, all with isAd false. Their ids are 0, 1, 13, 2, 3, 4 in display order, so a row's
     * position is not its id.
     */
    private List<AdCollageModel> buildFunctionItems(boolean includeAd) {
        List<AdCollageModel> items = new ArrayList<>();

        items.add(new AdCollageModel(0, R.drawable.img_home_fun_cleaner, R.string.icon_junk_files, R.drawable.circle_icon_1, false));
        items.add(new AdCollageModel(1, R.drawable.img_home_fun_usage, R.string.ram, R.drawable.circle_icon_2, false));
        items.add(new AdCollageModel(13, R.drawable.img_home_fun_virus, R.string.icon_virus, R.drawable.item_circle_icon_6, false));
        items.add(new AdCollageModel(2, R.drawable.img_home_fun_cpu, com.wang.avi.R.string.app_name, R.drawable.circle_icon_4, false));
        items.add(new AdCollageModel(3, R.drawable.img_home_fun_battery, R.string.battery, R.drawable.circle_icon_3, false));
        items.add(new AdCollageModel(4, R.drawable.img_home_fun_app, R.string.app_manager, R.drawable.circle_icon_5, false));

        return items;
    }





    public void markCompleted() {
        completedLiveData.q(true);
    }

    public LiveData<Boolean> getCompletedLiveData() {
        return completedLiveData;
    }

    public v<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public LiveData<List<AdCollageModel>> getItemsLiveData() {

        return itemsLiveData;
    }

    public LiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    public LiveData<Pair<Integer, Integer>> getCleanupLiveData() {
        return cleanupLiveData;
    }

    LiveData<Pair<Long, Long>> getUsageLiveData() {
        return usageLiveData;
    }

    public LiveData<Integer> getSettingsLiveData() {

        return settings.getVipLiveData();
    }


    public boolean isAdAllowed() {
        return adAllowed;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the usage subscription together with the view model.
        stopUsageTimer();

    }

    public void scanVirusApps() {

        // The cleanup type is read once and paired with the installed count. A null app list
        // publishes (type, 0).
        int type = FeatureFlags.getCleanupType();

        ArrayList<VirusAppModel> virusModels = FeatureFlags.getVirusAppList();
        if(virusModels !=null) {
            // keep only the apps that are installed on the device
            b0.O2(virusModels)
                    .g2(v -> isAppInstalled(v))
                    .X6()
                    .Y0(list -> publishCleanupResult(type, list));
        } else {
            cleanupLiveData.q(new Pair<>(type, 0));
        }
    }

    public void setAdAllowed(boolean adAllowed) {
        this.adAllowed = adAllowed;
    }


    public void setAction(@FunctionType int action) {
        actionLiveData.q(action);
    }

    public void setCount(int count) {
        countLiveData.q(count);
    }

    /**
     * True when ads are enabled and either the notification repository is not empty, or privacy is
     * not accepted, or usage-stats permission is missing. If ads are disabled, always false.
     */
    boolean shouldShowAd() {
        if (FeatureFlags.isAdEnabled()) {
            if (!NotificationRepository.getInstance().isEmpty2()) {
                return true;
            }

            else if (!AppSettings.getInstance().isPrivacyAccepted() || !PermissionUtils.hasUsageStatsPermission(getApplication())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    public LiveData<Boolean> getShowAdLiveData() { return showAdLiveData; }

    public void refreshAdItems() {
        // VIP users get no change. Others get showAdLiveData set to true and a newly built list.
        if(!AppSettings.isVip(appContext)) {
            showAdLiveData.q(true);
            itemsLiveData.q(buildFunctionItems(true));
        }


    }

    public void startUsageTimer() {
        // The previous subscription is stopped first, so repeated starts from onStart and the
        // visibility hint leave only one live subscription.
        stopUsageTimer();

        usageSubscription = UsageRepository.getInstance()
                .u0(SchedulerProvider.getScheduler())
                .D5(v -> publishUsage(v));
    }

    public void stopUsageTimer() {
        // Disposes only if not already disposed. An already-disposed reference stays in the field
        // until startUsageTimer overwrites it.
        if(usageSubscription !=null &&!usageSubscription.c())  {
            usageSubscription.g();
            usageSubscription = null;
        }
    }

    public void setVipType(@VipType int vip) {
        this.settings.setVipLevel(vip);
    }
}
