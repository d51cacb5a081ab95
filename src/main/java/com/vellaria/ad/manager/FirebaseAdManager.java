/*
 * Reads two Firebase Remote Config keys and writes the parsed results into static fields of
 * AdLogger. fetchConfig fetches and activates the config; on success, parseAdrConfigs decodes one
 * JSON value with Gson into three threshold lists, each sorted in ascending order. A
 * comma-separated value fills the first five entries of adsLTVThreshold. Parse errors are caught
 * and logged.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.util.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 自定义的adr事件配置 远程更新事件
 */
public class FirebaseAdManager {

    /**
     * getInstance caches one instance, but the constructor is public too, so other instances can
     * also be made.
     */
    private static FirebaseAdManager _instance;

    //自定义adr事件的配置
    private static final String KEY_ADR_THRESHOLD_CONFIG = "my_adr_threshold_config";
    //广告LTV阈值配置
    private static final String KEY_AD_THRESHOLD = "ad_threshold_config";

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public static FirebaseAdManager getInstance() {
        if (_instance == null) {
            synchronized (FirebaseAdManager.class) {
                if (_instance == null) {
                    _instance = new FirebaseAdManager();
                }
            }
        }
        return _instance;
    }

    public FirebaseAdManager() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                //1小时缓存时间
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // The one-hour minimum fetch interval set here makes fetchAndActivate within that hour
        // serve cached values.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * 解析下发的 FirebaseRemoteConfig 数据
     */
    private void parseAdrConfigs() {

        try {
            String adrConfig = mFirebaseRemoteConfig.getString(KEY_ADR_THRESHOLD_CONFIG);
            if (TextUtils.isEmpty(adrConfig)) {
                return;
            }
            // The JSON must map onto AdrConfigGroup; an empty value or a null result leaves the
            // AdLogger lists untouched.
            AdrConfigGroup adrEvent = new Gson().fromJson(adrConfig, AdrConfigGroup.class);
            if (adrEvent == null) {
                DebugLog.logD("zzz","adrEvent == null");
                return;
            }
            ArrayList<AdrConfigBean> ac30_AdrConfigs = adrEvent.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac25_24hAdrConfigs = adrEvent.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac25_48hAdrConfigs = adrEvent.getAc25_48hAdrConfigs();

            // The three lists are replaced before parsing, so a group missing from the JSON leaves
            // its list empty rather than keeping the old entries.
            AdLogger.adrEvents = new ArrayList<>();
            AdLogger.adr24Events = new ArrayList<>();
            AdLogger.adr48Events = new ArrayList<>();

            parseAdrConfigList(ac30_AdrConfigs, AdLogger.adrEvents);
            parseAdrConfigList(ac25_24hAdrConfigs, AdLogger.adr24Events);
            parseAdrConfigList(ac25_48hAdrConfigs, AdLogger.adr48Events);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the input list in place, then copies it into the target; null or empty input leaves
     * the target as it was. Thresholds 0.5, 0.1, 0.3 end up as 0.1, 0.3, 0.5. The comparator
     * returns the sign of the difference, because casting a difference such as 0.2 to int would
     * give 0 and treat the two as equal.
     */
    private void parseAdrConfigList(ArrayList<AdrConfigBean> adrConfigBeans, @NonNull ArrayList<AdrConfigBean> configTarget) {
        if (adrConfigBeans == null || adrConfigBeans.isEmpty()) {
            return;
        }
        //按阈值升序排序
        Collections.sort(adrConfigBeans,
                (bean1, bean2) -> {
                    double diff = bean1.getValueThreshold() - bean2.getValueThreshold();
                    if (diff == 0) {
                        return 0;
                    } else {
                        return diff > 0 ? 1 : -1;
                    }
                });
        configTarget.clear();
        configTarget.addAll(adrConfigBeans);
    }

    public void fetchConfig() {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            DebugLog.logD("zzz","adremoteconfig:");
            if (task.isSuccessful()) {
                parseAdrConfigs();
                //解析广告LTV阈值配置
                try {
                    String boostString = mFirebaseRemoteConfig.getString(KEY_AD_THRESHOLD);
                    // The value must contain a comma and have at least five parts. For
                    // "0.1,0.2,0.3,0.4,0.5,0.6", indexes 0 to 4 are filled and the sixth part is
                    // ignored. If a part is not a number, parsing throws partway through, leaving
                    // the earlier entries already updated.
                    if (!TextUtils.isEmpty(boostString) && boostString.contains(",")) {
                        String[] boostArray = boostString.split(",");
                        if (boostArray.length >= 5) {
                            for (int i = 0; i < 5; i++) {
                                AdLogger.adsLTVThreshold[i] = Float.parseFloat(boostArray[i]);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
