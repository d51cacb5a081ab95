/*
 * Builds the finish page's follow-up cards once, in the constructor, from four fixed entries with
 * the caller's own function filtered out. It then binds each card's icon, title and text. The
 * whole card and its action button report the same item to the callback, which can read the
 * FunctionType through getType. Cards are compared only by type, so two lists with the same types
 * count as unchanged.
 */
package com.vellaria.speed.booster.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ViewResultItemBinding;
import com.vellaria.speed.booster.model.FunctionType;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow-up cards of the finish page: junk clean, RAM boost, battery and virus scan, without
 * the one the page was opened from. A tap on a card or its button hands the card to the callback.
 */
public class ResultAdapter extends BaseListAdapter<ResultAdapter.ResultItem, ViewResultItemBinding> {

    private final ValueCallback<ResultItem> callback;

    /**
     * comeFrom is the FunctionType of the page that opened this one. It removes at most one card,
     * because each of the four types appears once.
     */
    public ResultAdapter(@FunctionType int comeFrom, ValueCallback<ResultItem> callback) {
        super(buildItems(comeFrom));
        this.callback = callback;
    }

    /**
     * The first argument of each entry is its FunctionType: 0, 1, 3 and 13. For example, comeFrom
     * 1 drops the card built with R.string.ram and leaves junk, battery and virus in that order. A
     * comeFrom that matches none of the four keeps all four.
     */
    private static List<ResultItem> buildItems(int comeFrom) {
        List<ResultItem> items = new ArrayList<>();
        items.add(new ResultItem(0, R.drawable.img_home_fun_cleaner, R.string.icon_junk_files, R.string.result_item_clean_desc));
        items.add(new ResultItem(1, R.drawable.img_home_fun_usage, R.string.ram, R.string.result_item_ram_desc));
        items.add(new ResultItem(3, R.drawable.img_home_fun_battery, R.string.battery, R.string.result_item_battery_desc));
        items.add(new ResultItem(13, R.drawable.img_home_fun_virus, R.string.icon_virus, R.string.result_item_virus_desc));
        List<ResultItem> shown = new ArrayList<>();
        for (ResultItem item : items) {
            if (item.type != comeFrom) {
                shown.add(item);
            }
        }
        return shown;
    }

    @Override
    protected void bindItem(ViewResultItemBinding binding, ResultItem item) {
        binding.ivIcon.setImageResource(item.iconRes);
        binding.tvItemTitle.setText(item.titleRes);
        binding.tvDesc.setText(item.descRes);
        // Both listeners are set on every bind, so a recycled row always reports the item it now
        // shows.
        binding.btnAction.setOnClickListener(v -> callback.accept(item));
        binding.lyResultItem.setOnClickListener(v -> callback.accept(item));
    }

    @Override
    protected boolean areItemsTheSame(ResultItem item1, ResultItem item2) {
        return item1.type == item2.type;
    }

    @Override
    protected boolean areContentsTheSame(ResultItem item1, ResultItem item2) {
        // Equal types mean equal contents, because a card's resources are final and never change
        // after construction.
        return item1.type == item2.type;
    }

    @NonNull
    @Override
    protected ViewResultItemBinding createBinding(ViewGroup parent) {
        return ViewResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * One card; its type is the FunctionType of the job it opens.
     */
    public static class ResultItem {

        /**
         * This is the only field the diff callbacks look at. The resource fields below are
         * package-private so that bindItem reads them directly.
         */
        @FunctionType
        private final int type;
        @DrawableRes
        final int iconRes;
        @StringRes
        final int titleRes;
        @StringRes
        final int descRes;

        ResultItem(@FunctionType int type, @DrawableRes int iconRes, @StringRes int titleRes, @StringRes int descRes) {
            this.type = type;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
        }

        @FunctionType
        public int getType() {
            return type;
        }
    }
}
