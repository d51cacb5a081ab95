/*
 * Singleton PostExecutionThread that returns the Android main-thread scheduler, so results
 * observed on it can update views directly.
 */
package com.vellaria.speed.booster.executor.impl;

import com.vellaria.speed.booster.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delivers use case results on the Android main thread.
 */
@Singleton
public class UiThread implements PostExecutionThread {

    @Inject
    public UiThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
