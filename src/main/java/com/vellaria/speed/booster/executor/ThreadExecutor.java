package com.vellaria.speed.booster.executor;

import java.util.concurrent.Executor;

/**
 * Runs use case work off the main thread. UseCase subscribes on it through Schedulers.from.
 */
public interface ThreadExecutor extends Executor {
}
