/*
 * Feeds a RecyclerView of installed apps through BaseListAdapter, keeping allItems as the full
 * list and the inherited items as the rows shown. setItems fills both lists. The Filter rebuilds
 * items from allItems according to the searching flag and the typed text, while sort and
 * removePackage update both lists so they stay in step. Selection lives on each InstalledAppModel,
 * so it survives filtering, and getSelectedItems reads it from allItems. Click listeners are set
 * once per binding and read the bound model at click time.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemInstalledApkBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Installed apps with APK size, update date and a check tag per row. allItems holds every app;
 * items holds the rows shown, which the search filter narrows while searching is on. Tapping a
 * row passes its app to the listener; tapping the tag toggles its selection.
 */
public class AppListAdapter extends BaseListAdapter<InstalledAppModel, ItemInstalledApkBinding> implements Filterable {

    private final ValueCallback<InstalledAppModel> listener;

    private List<InstalledAppModel> allItems = new ArrayList<>();

    /**
     * Set by setSearching and read by performFiltering on the filter's worker thread, so a change
     * takes effect at the next filter call.
     */
    private boolean searching;

    /**
     * Matches app names containing the text in any case. Outside search mode, or with empty
     * text, every app is shown.
     */
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<InstalledAppModel> result = new ArrayList<>();
            // A null constraint counts as empty; the text is trimmed and lower-cased once so each
            // name compares in lower case. Example: " Cam " matches "Camera" and "WebCam".
            String text = constraint == null ? "" : constraint.toString().trim().toLowerCase();
            for (InstalledAppModel model : allItems) {
                // An app with a null name never matches a non-empty search.
                if (!searching || TextUtils.isEmpty(text)
                        || (model.getAppName() != null && model.getAppName().toLowerCase().contains(text))) {
                    result.add(model);
                }
            }
            FilterResults results = new FilterResults();
            // values always holds a newly built list, so publishResults can cast it and replace
            // items without touching allItems.
            results.values = result;
            results.count = result.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread and replaces the shown rows wholesale, so
            // notifyDataSetChanged is used instead of per-item notifications.
            items = (List<InstalledAppModel>) results.values;
            notifyDataSetChanged();
        }
    };

    public AppListAdapter(ValueCallback<InstalledAppModel> listener) {
        this.listener = listener;
    }

    private void onCheckClicked(ItemInstalledApkBinding binding) {
        InstalledAppModel model = binding.getAppModel();
        if (model != null) {
            // Only the tag image is updated, so the change shows without rebinding the row.
            model.switchSelect();
            binding.imgTag.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);
        }
    }

    private void onItemClicked(ItemInstalledApkBinding binding) {
        // Either a missing listener or an unbound model makes the tap do nothing.
        if (listener != null && binding.getAppModel() != null) {
            listener.accept(binding.getAppModel());
        }
    }

    /**
     * A copy of the list given becomes the full list, shown whole.
     */
    @Override
    public void setItems(List<InstalledAppModel> update) {
        // Null becomes an empty list. The models themselves are shared, so a selection set on one
        // shows in both lists.
        allItems = update == null ? new ArrayList<>() : new ArrayList<>(update);
        // A separate copy goes to the base class, so items and allItems are distinct lists and
        // removing shown rows never shrinks allItems by itself.
        super.setItems(new ArrayList<>(allItems));
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    /**
     * Taken from the full list, so apps hidden by the search stay selected.
     */
    public List<InstalledAppModel> getSelectedItems() {
        List<InstalledAppModel> selectedItems = new ArrayList<>();
        for (InstalledAppModel model : allItems) {
            if (model.isSelected()) {
                selectedItems.add(model);
            }
        }
        return selectedItems;
    }

    /**
     * Drops the app from both lists, and its row if shown.
     */
    public void removePackage(String packageName) {
        // Walks backwards so removing at i does not shift entries that are still to be checked;
        // every match is removed, not just the first.
        for (int i = allItems.size() - 1; i >= 0; i--) {
            if (AppDiffUtil.isSamePackage(allItems.get(i).getPackageName(), packageName)) {
                allItems.remove(i);
            }
        }
        if (items == null) {
            return;
        }
        // The same backwards walk over the shown rows; each removal is reported with
        // notifyItemRemoved at its current index, which the backwards order keeps correct.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (AppDiffUtil.isSamePackage(items.get(i).getPackageName(), packageName)) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void sort(Comparator<InstalledAppModel> comparator) {
        // Both lists are sorted with the same comparator, so a later filter over allItems keeps
        // the order shown.
        Collections.sort(allItems, comparator);
        if (items != null) {
            Collections.sort(items, comparator);
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    protected boolean areItemsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return AppDiffUtil.isSameApp(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        // Always false, so any pair that is the same app counts as changed in content.
        return false;
    }

    @Override
    protected void bindItem(ItemInstalledApkBinding binding, InstalledAppModel model) {
        binding.setAppModel(model);
        binding.tvAppName.setText(model.getAppName());
        binding.tvSize.setText(SizeFormatter.format(model.getApkSize()));
        binding.imgTag.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);
        // Glide loads the icon from the ApplicationInfo and shows the system default icon until it
        // arrives.
        Glide.with(binding.getRoot().getContext())
                .load(model.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
    }

    @NonNull
    @Override
    protected ItemInstalledApkBinding createBinding(ViewGroup parent) {
        ItemInstalledApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_installed_apk, parent, false);
        // Set once per binding; the model is read at click time, so they follow the bound app.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding));
        binding.imgTag.setOnClickListener(v -> onCheckClicked(binding));
        return binding;
    }
}
