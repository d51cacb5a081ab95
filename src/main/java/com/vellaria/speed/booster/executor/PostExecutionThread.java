/*
 * Lets use cases observe results on a Scheduler supplied by injection rather than a fixed one.
 */
package com.vellaria.speed.booster.executor;

import io.reactivex.Scheduler;

/**
 * The thread use case results are delivered on.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
