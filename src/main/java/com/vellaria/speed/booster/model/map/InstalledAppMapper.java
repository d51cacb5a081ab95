/*
 * Builds a fresh InstalledAppModel for each entity, offered both as a method and as RxJava
 * Function fields for map calls.
 */
package com.vellaria.speed.booster.model.map;

import com.vellaria.speed.booster.info.InstalledAppEntity;
import com.vellaria.speed.booster.model.InstalledAppModel;

import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Turns a loaded InstalledAppEntity into the model the lists show. The model's size is the
 * entity's cache size. Selection is left unset; the loaders decide it.
 */
public class InstalledAppMapper {

    /**
     * Bound at construction to the method below; mapFunction is the same object under a second
     * name.
     */
    public final Function<InstalledAppEntity, InstalledAppModel> transform = this::transform;

    public final Function<InstalledAppEntity, InstalledAppModel> mapFunction = transform;

    @Inject
    public InstalledAppMapper() {
    }

    public InstalledAppModel transform(InstalledAppEntity entity) {
        InstalledAppModel model = new InstalledAppModel(entity.getPackageName(), entity.getAppName());
        model.setApplicationInfo(entity.getApplicationInfo());
        // The cache size goes into size while the APK size has its own field, so getSize never
        // returns the APK size.
        model.setSize(entity.getCacheSize());
        model.setApkSize(entity.getApkSize());
        model.setLastUpdateTime(entity.getLastUpdateTime());
        return model;
    }
}
