/*
 * RecyclerView adapter for the home tiles, where each AdCollageModel is either a function tile or
 * an ad entry. Function tiles use view type 0, are bound from their model and report clicks
 * through the callback. An ad entry uses its own type as view type, and only type 12 gets a
 * holder, which fills itself with a promotion when built. The adapter keeps the list given to
 * setItems by reference, so removeAdItems edits that same list.
 */
package com.vellaria.speed.booster.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemAdCollageBinding;
import com.vellaria.speed.booster.databinding.MainFunctionBinding;
import com.vellaria.speed.booster.model.AdCollageModel;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<AdCollageModel> items;

    private static final int TYPE_FUNCTION = 0;

    /**
     * Holds only the most recently created ad holder; earlier ones are not tracked.
     */
    private AdViewHolder adViewHolder;

    private final ValueCallback<AdCollageModel> clickListener;

    MainFunctionAdapter(ValueCallback<AdCollageModel> callback) {
        clickListener = callback;
    }


    /**
     * Forwards the model currently bound, so a recycled holder reports its new item. With no model
     * or a null callback, the click does nothing.
     */
    private void handleFunctionClick(MainFunctionBinding binding, View v) {
        if(binding.getModel() != null && clickListener != null) {
            clickListener.accept(binding.getModel());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an ad model of type 12 maps to view type 12, while every non-ad model maps to
        // 0.
        return  items.get(position).isAd ? items.get(position).type : TYPE_FUNCTION;
    }

    /**
     * Any view type other than 12 yields null. The created holder is also stored in adViewHolder
     * for the detach listener.
     */
    public RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 12:
                ItemAdCollageBinding queueItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ad_collage, parent, false);

                return adViewHolder = new AdViewHolder(queueItemBinding);
        }
        return null;
    }

    @NonNull
    protected FunctionViewHolder createFunctionViewHolder(ViewGroup parent) {
        MainFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_function, parent, false);
        binding.getRoot().setOnClickListener(v -> handleFunctionClick(binding, v));
        return new FunctionViewHolder(binding);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Clears child attach listeners, then listens for the RecyclerView itself leaving the
        // window. On detach, the stored ad holder's native view loses its callback.
        recyclerView.clearOnChildAttachStateChangeListeners();
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (adViewHolder != null) {
                    adViewHolder.detachAdCallback();
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders need no per-position binding; their content is set once in their constructor.
        if (getItemViewType(position) == TYPE_FUNCTION) {

            AdCollageModel model = items.get(position);

            FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
            functionViewHolder.binding.setModel(model);
            // The icon is also set from the model's iconRes on top of the data-bound model.
            functionViewHolder.binding.imgIcon.setImageResource(model.iconRes);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        switch (type) {
            case TYPE_FUNCTION:
                return createFunctionViewHolder(viewGroup);
            default:
                return  createAdViewHolder(viewGroup, type);
        }
    }

    /**
     * Chooses a promotion at construction by checking installed packages: the first promoted app
     * if it is missing, otherwise the second, otherwise none. With none, the recommendation is
     * made INVISIBLE, so it keeps its space.
     */
    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdCollageBinding binding;

        AdViewHolder(ItemAdCollageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if(!PackageUtils.isAppInstalled(binding.getRoot().getContext(), "com.vellaria.applock.privacy.guard")) {
                // 4 dp converted to pixels pads only the first promotion's icon.
                int px = AppUtils.dp2px(binding.getRoot().getContext(), 4.0F);
                binding.imgIcon.setPadding(px, px, px, px);
                binding.imgIcon.setImageResource(R.drawable.promote_icon_lock);
                binding.tvTitle.setText(R.string.recommend_applocker_title);
                binding.lyRecommend.setOnClickListener(v -> AppUtils.openLink(binding.getRoot().getContext(),
                        "market://details?id=com.vellaria.applock.privacy.guard&referrer=utm_source%3Dnew_booster_icon"));

            } else if(!PackageUtils.isAppInstalled(binding.getRoot().getContext(), "com.litegames.solitaire")) {
                binding.imgIcon.setImageResource(R.drawable.promote_icon_solitaire);
                binding.tvTitle.setText(R.string.recommend_solitaire_title);
                binding.lyRecommend.setOnClickListener(v -> AppUtils.openLink(binding.getRoot().getContext(),
                        "market://details?id=com.litegames.solitaire&referrer=utm_source%3Dnew_booster_icon"));
            } else {
                binding.lyRecommend.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Removes the native view's callback; binding is final and set in the constructor.
         */
        private void detachAdCallback() {
            if (binding != null) {
                binding.nativeView.setCallback(null);
            }
        }

    }

    private static class FunctionViewHolder extends RecyclerView.ViewHolder {
        public final MainFunctionBinding binding;

        FunctionViewHolder(MainFunctionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Acts only when the list exists and the flag is true. Ad entries are collected first and
     * removed afterwards, because removing inside the for-each would throw
     * ConcurrentModificationException. Example: [fn, ad, fn] becomes [fn, fn] and triggers a full
     * refresh, while a list with no ads triggers none.
     */
    public void removeAdItems(boolean isRemovedAd) {
        if(items == null) {
            return;
        }

        if (!isRemovedAd) {
            return;
        }

        List<AdCollageModel> removeList = new ArrayList<>();
        for(AdCollageModel deteled : items) {
            if (deteled.isAd) {
                removeList.add(deteled);
            }
        }

        items.removeAll(removeList);
        if(!removeList.isEmpty()) {
            notifyDataSetChanged();
        }

    }

    /**
     * Stores the caller's list by reference without copying, then refreshes every row.
     */
    public void setItems(List<AdCollageModel> models) {
        this.items = models;
        notifyDataSetChanged();
    }
}
