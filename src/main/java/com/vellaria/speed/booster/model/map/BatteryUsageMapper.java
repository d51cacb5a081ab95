/*
 * Copies the fields of a timed running-app entity into a new BatteryUsageModel, usable directly or
 * as an RxJava map function.
 */
package com.vellaria.speed.booster.model.map;

import com.vellaria.speed.booster.info.RunningAppTimedEntity;
import com.vellaria.speed.booster.model.BatteryUsageModel;

import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Turns a timed running-app entity into a battery-usage row. Every row starts selected.
 */
public class BatteryUsageMapper {

    /**
     * A method reference to transform, so a stream can call map(mapper.mapFunction).
     */
    public final Function<RunningAppTimedEntity, BatteryUsageModel> mapFunction = this::transform;

    @Inject
    public BatteryUsageMapper() {
    }

    public BatteryUsageModel transform(RunningAppTimedEntity entity) {
        BatteryUsageModel model = new BatteryUsageModel(entity.getPackageName(), entity.getAppName());
        model.setApplicationInfo(entity.getApplicationInfo());
        model.setMemorySize(entity.getMemorySize());
        model.setProcessTime(entity.getProcessTime());
        // Every row starts ticked; nothing in the entity decides this.
        model.setSelected(true);
        return model;
    }
}
