/*
 * Shows the apps flagged by the virus scan as selectable rows, and lets callers read the selection
 * and edit the list. The adapter keeps its own list in the inherited items field, starting as a
 * copy of the constructor's list. Each edit method changes that list and then sends the matching
 * fine-grained notify call, so only the affected rows update. Selection is stored on each
 * VirusAppModel: row and check-icon taps flip it, bindItem draws it, and getSelectedApps collects
 * it.
 */
package com.vellaria.speed.booster.ui.security;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemAppVirusInfoBinding;
import com.vellaria.speed.booster.model.SelectableAppModel;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.AppDiffUtil;

import java.util.ArrayList;
import java.util.List;

public class VirusAppAdapter extends BaseListAdapter<VirusAppModel, ItemAppVirusInfoBinding> {

    public VirusAppAdapter(List<VirusAppModel> appModels) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter;
        // null gives an empty list.
        items = new ArrayList<>();
        if (appModels != null) {
            items.addAll(appModels);
        }
    }

    private void onItemClick(ItemAppVirusInfoBinding binding, View v) {
        VirusAppModel model = binding.getModel();
        if (model != null) {
            // Flips the model's selection and rebinds its row, which lets bindItem redraw the
            // check image.
            model.switchSelect();
            notifyItemChanged(indexOfItem(model));
        }
    }

    @NonNull
    @Override
    protected ItemAppVirusInfoBinding createBinding(ViewGroup parent) {
        ItemAppVirusInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_virus_info, parent, false);
        // Toggles the selection and swaps the check icon in place without notifying the adapter,
        // whereas a tap on the row toggles and rebinds.
        binding.imgSwitchTag.setOnClickListener(view -> {

            SelectableAppModel model = binding.getModel();
            if (model != null) {
                model.setSelected(!model.isSelected());
                binding.imgSwitchTag.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);
            }

        });
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }

    public List<VirusAppModel> getSelectedApps() {
        List<VirusAppModel> res = new ArrayList<>();
        if (items == null) {
            return res;
        }
        for (VirusAppModel model : items) {
            if (model.isSelected()) {
                res.add(model);
            }
        }
        return res;
    }

    public void removeApps(List<VirusAppModel> models) {
        if (items == null) {
            return;
        }
        for (VirusAppModel model : models) {
            // The index is looked up again for each model, so removals that shift the list do no
            // harm. Removing [A, C] from [A, B, C] removes index 0, and C is then found at index
            // 1.
            int index = items.indexOf(model);
            if (index >= 0 && index < items.size()) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public List<VirusAppModel> getItems() {
        // Returns the live list, not a copy; changes made through it bypass the notify calls.
        return items;
    }

    public void addApp(VirusAppModel appModel) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(appModel);
        notifyItemInserted(items.size() - 1);
    }

    public void addApps(List<VirusAppModel> appModels) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(appModels);
        // The range starts at the old size: with 3 items and 2 added, positions 3 and 4 are
        // reported.
        notifyItemRangeInserted(items.size() - appModels.size(), appModels.size());
    }


    @Override
    protected boolean areItemsTheSame(VirusAppModel oldItem, VirusAppModel newItem) {
        return AppDiffUtil.isEqual(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(VirusAppModel oldItem, VirusAppModel newItem) {
        // A row counts as unchanged only when both its selection and its package name match.
        return oldItem.isSelected() == newItem.isSelected() && TextUtils.equals(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected void bindItem(ItemAppVirusInfoBinding binding, VirusAppModel model) {
        // Set first so the click handlers built in createBinding read this model.
        binding.setModel(model);
        Context context = binding.getRoot().getContext();
        binding.tvAppName.setText(model.getAppName());
        Glide.with(context).load(model.getApplicationInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
        binding.imgSwitchTag.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);

    }
}
