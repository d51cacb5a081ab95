/*
 * Rx mapping step that ignores whatever value arrives, such as an interval tick, and always emits
 * the one list it was built with.
 */
package com.vellaria.speed.booster.ui.network;

import com.vellaria.speed.booster.model.NetworkStatsAppModel;

import io.reactivex.functions.Function;

import java.util.List;

public final class IdentityListFunction implements Function {
    public final List<NetworkStatsAppModel> list;

    public IdentityListFunction(List<NetworkStatsAppModel> list) {
        this.list = list;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.list;
    }
}
