/*
 * A singleton Executor behind use-case work: execute hands each task to one ThreadPoolExecutor,
 * whose threads come from a factory that names them in creation order.
 */
package com.vellaria.speed.booster.executor.impl;

import com.vellaria.speed.booster.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Background pool for use cases: 3 core threads, at most 5, idle extra threads end after 10 s.
 * The queue is unbounded, so in practice the pool stays at its 3 core threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // Once the core threads are busy, tasks wait in the queue and run in the order they were
        // submitted.
        this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Post-increment gives the first thread the name android_0, the next android_1, and so
            // on.
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
