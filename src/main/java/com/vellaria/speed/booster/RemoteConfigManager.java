/*
 * Reads ad and splash settings from Firebase Remote Config, one key per setting, and starts remote
 * fetches. Dagger builds it with an injected FirebaseRemoteConfig and scopes it as @Singleton. The
 * getters return whatever values are active at the moment they are called.
 */
package com.vellaria.speed.booster;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdConfigModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import java.util.concurrent.TimeUnit;

@Singleton
public class RemoteConfigManager {

    public static final String adConfigKey = "key_ad_config";
    public static final String splashTimeKey = "key_splash_time";
    public static final String adWallCpuOpenKey = "ad_wall_cpu_open";

    private static final String showSplashAdKey = "show_splash_ad";

    private FirebaseRemoteConfig remoteConfig;

    /**
     * TimeUnit.MINUTES.toMillis(15) is 900000.
     */
    private static final long defaultFetchInterval = TimeUnit.MINUTES.toMillis(15);

    @Inject
    RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }


    public void fetchConfig() {
        // Uses FirebaseRemoteConfig.getInstance(), not the injected remoteConfig. The empty
        // listener reports nothing back, so the method returns before the fetch finishes.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(task -> {

                });
    }

    public AdConfigModel getAdConfig() {
        AdConfigModel model = null;
        // Any failure while reading or parsing the JSON leaves the result null, so callers must
        // accept a null config.
        try {
            String config = remoteConfig.getString(adConfigKey);
            Gson gson = new Gson();
            model = gson.fromJson(config, AdConfigModel.class);
        } catch (Exception e) {
            model = null;
        }
        return model;
    }

    public boolean isAdWallCpuOpen(){
        return remoteConfig.getBoolean(adWallCpuOpenKey);
    }

    public Boolean getShowSplashAd(){
        return remoteConfig.getBoolean(showSplashAdKey);
    }

    public int getSplashTime(){
        // The long is narrowed to int, so values outside the int range keep only their low 32
        // bits.
        return (int)remoteConfig.getLong(splashTimeKey);
    }
}
