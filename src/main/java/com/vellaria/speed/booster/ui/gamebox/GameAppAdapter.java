/*
 * Lists installed apps as selectable rows, each with icon, name and check mark, for editing the
 * game list. Tapping a row flips that app's own selected flag, redraws the row and passes the app
 * to the ValueCallback given at construction. getSelectedApps later collects every item whose flag
 * is set. Selection lives on the InstalledAppModel objects, so anyone holding the same objects
 * sees it.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemGameEditBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;

import java.util.ArrayList;
import java.util.List;

public class GameAppAdapter extends BaseListAdapter<InstalledAppModel, ItemGameEditBinding> {

    private ValueCallback<InstalledAppModel> listener;

    public GameAppAdapter(ValueCallback<InstalledAppModel> listener) {
        this.listener = listener;
    }

    /**
     * A row with no bound model ignores taps. The model's index picks the single row to redraw
     * with its new check mark.
     */
    private void onItemClick(ItemGameEditBinding binding, View view) {
        InstalledAppModel model = binding.getInstalledApp();
        if (model != null) {
            model.switchSelect();
            notifyItemChanged(indexOfItem(model));

            if (listener != null) {
                listener.accept(model);
            }
        }
    }


    @Override
    public List<InstalledAppModel> getItems() {
        return items;
    }

    @Override
    protected boolean areItemsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return AppDiffUtil.isSameApp(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        // Returning false for every pair means no matched item is ever treated as unchanged.
        return false;
    }

    @Override
    protected void bindItem(ItemGameEditBinding binding, InstalledAppModel item) {
        // onItemClick reads this bound model back, so it has to be set here.
        binding.setInstalledApp(item);
        binding.tvAppName.setText(item.getAppName());
        Glide.with(binding.getRoot().getContext())
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)
                ).into(binding.imgIcon);
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked: R.drawable.check);
    }

    @NonNull
    @Override
    protected ItemGameEditBinding createBinding(ViewGroup parent) {
        ItemGameEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_edit, parent, false);
        // The listener captures the binding rather than an item, so after recycling it acts on
        // whichever app is bound at tap time.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }


    /**
     * Returns a new list, which is empty when no items were set.
     */
    public List<InstalledAppModel> getSelectedApps() {
        List<InstalledAppModel> selected = new ArrayList<>();
        if (items == null) {
            return selected;
        }

        for (InstalledAppModel model : items) {
            if (model.isSelected()) {
                selected.add(model);
            }
        }

        return selected;
    }


}
