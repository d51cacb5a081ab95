package com.vellaria.speed.booster.rx.schedule;

import f.a.b0;
import f.a.g0;
import f.a.h0;

public class IoSchedulerTransformer<T> implements h0<T, T> {

    /**
     * One raw instance is shared by every T, since it holds no state.
     */
    private static final IoSchedulerTransformer INSTANCE = new IoSchedulerTransformer();

    public static <T> IoSchedulerTransformer<T> getInstance() {
        return INSTANCE;
    }
    @Override
    public g0<T> b(b0<T> upstream) {
        return upstream.e4(b0.d2());
    }
}
