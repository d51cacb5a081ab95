/*
 * Rx mapping step that casts the incoming value to a list of app models, has the view model
 * prepend or refresh a "System" row in place, and emits that same list.
 */
package com.vellaria.speed.booster.ui.network;

import com.vellaria.speed.booster.model.NetworkStatsAppModel;

import io.reactivex.functions.Function;

import java.util.List;

public final class SystemEntryFunction implements Function {
    public final NetworkStatsViewModel viewModel;

    public SystemEntryFunction(NetworkStatsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        List<NetworkStatsAppModel> result = (List) obj;
        viewModel.addSystemEntry(result);
        return result;
    }
}
