/*
 * Lists notification entries in a RecyclerView. Entries from this app's own package become a
 * time-only guideline row, and all other entries become app rows with a title, description, time
 * and icon. getItemViewType picks the row kind for each position, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder casts to it, so all three depend on the same isOwnApp
 * check. Taps reach the AdapterListener through a click listener set at each bind. Swipes reach it
 * through onItemSwipe, which SwipeDeleteCallback calls with this adapter as its
 * SwipeActionListener. The list passed to setItems is held by reference and never modified here.
 */
package com.vellaria.speed.booster.ui.notificationclean.list;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.AppNotificationInfoBinding;
import com.vellaria.speed.booster.model.AppNotificationItem;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.TimeFormatUtils;

import java.util.List;

public class NotificationAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeActionListener {



    private static final int VIEW_TYPE_GUIDELINE = 0;
    private static final int VIEW_TYPE_APP = 1;

    /**
     * Null until setItems is called; getItemCount then reports zero.
     */
    private List<AppNotificationItem> items = null;
    private AdapterListener listener;


    public NotificationAppsAdapter(AdapterListener listener) {
        this.listener = listener;
    }

    private boolean isOwnApp(AppNotificationItem notificationModel) {
        // The literal is the same package the R class is imported from, so this picks out entries
        // posted by this app itself.
        return androidx.core.util.ObjectsCompat.equals(notificationModel.getPackageName(), "cm.clean.master.cleaner.booster.cpu.cooler");
    }

    private void onItemClick(AppNotificationItem item, View v) {
        if (listener != null) {
            listener.accept(item);
        }
    }

    /**
     * Left empty, so a drag reported by the touch callback leaves the list order unchanged.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemSwipe(int position) {
        // The adapter position is NO_POSITION while the holder is being removed or rebound; such
        // swipes are dropped. This adapter does not remove the swiped item itself.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onSwiped(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isOwnApp(getItem(position))) {
            return VIEW_TYPE_GUIDELINE;
        }
        return VIEW_TYPE_APP;
    }

    public AppNotificationItem getItem(int position) {
        // Positions at or past the end return null instead of throwing; with 3 items, position 3
        // returns null.
        if (items == null || items.size() <= position) {
            return null;
        }
        return items.get(position);
    }

    public void setItems(List<AppNotificationItem> items) {
        // The caller's list is kept as is, not copied; notifyDataSetChanged then rebinds every
        // visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppNotificationItem item = getItem(position);

        if (getItemViewType(position) == VIEW_TYPE_GUIDELINE) {

            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            Context context = timeViewHolder.itemView.getContext();
            timeViewHolder.timeView.setText(TimeFormatUtils.formatClock(context, item.getPostTime()));
        } else {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            Context context = appViewHolder.binding.getRoot().getContext();

            // Falls back to the notification text when the title is null or empty.
            if (TextUtils.isEmpty(item.getTitle())) {
                appViewHolder.binding.tvTitle.setText(item.getText());
            } else {
                appViewHolder.binding.tvTitle.setText(item.getTitle());
            }

            appViewHolder.binding.tvDesc.setText(item.getDesc());
            appViewHolder.binding.imgPostTime.setText(TimeFormatUtils.formatClock(context, item.getPostTime()));

            try {
                // Looked up on every bind. If the package is not installed, the error is logged
                // and the icon view keeps its previous image.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(item.getPackageName(), PackageManager.GET_META_DATA);
                com.bumptech.glide.Glide.with(context).load(applicationInfo).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(appViewHolder.binding.imgIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Set on every bind so the lambda captures this position's item, replacing the one a
        // recycled holder carried.
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_GUIDELINE) {
            return new TimeViewHolder(inflater.inflate(R.layout.item_notification_guideline, parent, false));
        } else {
            return new AppViewHolder(AppNotificationInfoBinding.inflate(inflater, parent, false));
        }
    }

    private static class AppViewHolder extends RecyclerView.ViewHolder {
        private AppNotificationInfoBinding binding;

        public AppViewHolder(AppNotificationInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class TimeViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;

        public TimeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_timestamp);
        }
    }

    /**
     * accept receives taps and onSwiped receives swipes.
     */
    public interface AdapterListener extends ValueCallback<AppNotificationItem> {
        void onSwiped(AppNotificationItem item);
    }
}
