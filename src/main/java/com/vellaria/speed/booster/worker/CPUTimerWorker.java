/*
 * A WorkManager worker whose run does nothing but report success, with a static helper that
 * cancels every queued request for it by its class-name tag.
 */
package com.vellaria.speed.booster.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The CPU timer job. Nothing schedules it: App only cancels runs left queued, so doWork has
 * nothing to do.
 */
public class CPUTimerWorker extends Worker {

    public CPUTimerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * WorkManager tags every request with its worker's class name, so this cancels the job however
     * it was queued. Throws IllegalStateException when WorkManager was never initialised.
     */
    public static void cancelWork(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(CPUTimerWorker.class.getName());
    }

    @NonNull
    @Override
    public Result doWork() {
        // Success tells WorkManager this run is finished and needs no retry, so a request left
        // queued completes without side effects.
        return Result.success();
    }
}
