/*
 * Builds a fresh RunningAppModel from each entity, offered as a method and as RxJava Function
 * fields; it copies package, name, ApplicationInfo and memory size.
 */
package com.vellaria.speed.booster.model.map;

import com.vellaria.speed.booster.info.RunningAppEntity;
import com.vellaria.speed.booster.model.RunningAppModel;

import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Turns a running-app entity into the model the boost lists show. Every model starts selected;
 * a choice the user saved for its package overrides that later.
 */
public class RunningAppMapper {

    public final Function<RunningAppEntity, RunningAppModel> transform = this::transform;

    /**
     * The same object as transform, so either field can be passed to map.
     */
    public final Function<RunningAppEntity, RunningAppModel> mapFunction = transform;

    @Inject
    public RunningAppMapper() {
    }

    public RunningAppModel transform(RunningAppEntity entity) {
        RunningAppModel model = new RunningAppModel(entity.getPackageName(), entity.getAppName());
        model.setApplicationInfo(entity.getApplicationInfo());
        // Memory size is copied as is; CPU time is not, unlike in BatteryUsageMapper.
        model.setMemorySize(entity.getMemorySize());
        model.setSelected(true);
        return model;
    }
}
