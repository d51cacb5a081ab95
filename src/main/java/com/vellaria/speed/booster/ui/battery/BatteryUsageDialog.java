/*
 * Full-screen dialog that lists up to ten apps with their battery usage. showBatteryUsage copies
 * the list into a new dialog and shows it, and does nothing for a null or empty list.
 * onViewCreated sums process time over every app, sorts by the model's natural order, keeps the
 * first ten and hands them to BatteryUsageAdapter2.
 */
package com.vellaria.speed.booster.ui.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.databinding.DialogBatteryUsageBinding;
import com.vellaria.speed.booster.ui.common.FullScreenDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatteryUsageDialog extends FullScreenDialogFragment {

    private List<BatteryUsageModel> apps;
    private DialogBatteryUsageBinding binding;

    public static void showBatteryUsage(FragmentManager fragmentManager, @Nullable final List<BatteryUsageModel> apps){

        if(apps != null && !apps.isEmpty()){
            BatteryUsageDialog dialog = new BatteryUsageDialog();
            // Working on a copy keeps the later sort and trim off the caller's list.
            dialog.apps = new ArrayList<>(apps);
            try{
                // Any exception from show is printed and ignored, and no dialog appears.
                dialog.show(fragmentManager, "");
            } catch (Exception e){
                e.printStackTrace();
            }

        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_battery_usage, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (apps == null) {
            // Fields are not kept across recreation, so there is nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        BatteryUsageAdapter2 adapter = new BatteryUsageAdapter2();
        binding.recyclerView.setAdapter(adapter);

        // The total covers every app before the trim to ten, so the percents shown can add up to
        // less than 100.
        long total = 0;
        for (BatteryUsageModel m : apps) {
            total += m.getProcessTime();
        }
        // Set before the items so rows bind with the total already in place.
        adapter.setTotalProcessTime(total);
        Collections.sort(apps);

        if(apps.size() > 10){
            // subList is a view over the sorted copy and holds its first ten entries.
            apps = apps.subList(0, 10);
        }

        adapter.setItems(apps);

    }
}
