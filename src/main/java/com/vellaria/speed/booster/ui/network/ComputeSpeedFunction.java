/*
 * Rx mapping step that casts each incoming value to a list of app models, has the view model
 * overwrite their upload and download speeds in place, and emits that same list.
 */
package com.vellaria.speed.booster.ui.network;

import com.vellaria.speed.booster.model.NetworkStatsAppModel;

import io.reactivex.functions.Function;

import java.util.List;

public final class ComputeSpeedFunction implements Function {
    public final NetworkStatsViewModel viewModel;

    public ComputeSpeedFunction(NetworkStatsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        List<NetworkStatsAppModel> result = (List) obj;
        viewModel.computeSpeeds(result);
        return result;
    }
}
