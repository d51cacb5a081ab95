/*
 * Serves the notification clean screen, combining the shared notification repository with user
 * settings. getNotifications maps the repository LiveData through addCleanerEntry, which may add a
 * synthetic entry with id Integer.MAX_VALUE and then sorts. Clearing, opening and removing act on
 * the repository, while AppSettings records whether that entry is hidden and whether clearing asks
 * for confirmation.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import androidx.core.util.ObjectsCompat;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.NotificationRepository;
import com.vellaria.speed.booster.model.AppNotificationItem;
import com.vellaria.speed.booster.settings.AppSettings;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationCleanViewModel extends AndroidViewModel {
    private NotificationRepository repository;

    private AppSettings settings;

    @Inject
    public NotificationCleanViewModel(App application, AppSettings settings) {
        super(application);
        // Taken from the repository's getInstance rather than injected, so this view model works
        // on the same object as other callers of getInstance.
        this.repository = NotificationRepository.getInstance();


        this.settings = settings;
    }

    public void clearAll() {
        // The synthetic entry is produced from settings, not stored in the repository, so clearing
        // must hide it as well as clear the repository.
        settings.hideCleanerEntry();
        repository.clear();
    }

    // 打开通知
    public void openNotification(AppNotificationItem model) {
        // A failure to send the pending intent is printed, and the item is removed from the
        // repository regardless.
        try {
            model.getPendingIntent().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        repository.remove(model);
    }

    public LiveData<List<AppNotificationItem>> getNotifications() {
        // The hidden-entry setting is checked on each emission, so a settings change appears only
        // after the repository emits again, which is why removeNotification calls refresh.
        return Transformations.map(repository.getNotifications(), s -> addCleanerEntry(s));
    }


    public boolean shouldPromptClean() {
        return settings.isCleanConfirmEnabled();
    }

    public void markPromptShown() {
        settings.disableCleanConfirm();
    }

    public void removeNotification(AppNotificationItem allNotifications) {
        if (ObjectsCompat.equals(allNotifications.getPackageName(), "cm.clean.master.cleaner.booster.cpu.cooler") || allNotifications.getId() == Integer.MAX_VALUE) {
            // The app's own entry is hidden instead of removed from the repository
            settings.hideCleanerEntry();
            repository.refresh();
        } else {
            repository.remove(allNotifications);
        }
    }

    private List<AppNotificationItem> addCleanerEntry(List<AppNotificationItem> source) {
        List<AppNotificationItem> addItem = new ArrayList<>();
        if (shouldShowSystemEntry()) {
            addItem.add(new AppNotificationItem(Integer.MAX_VALUE, "", "", "", null, "cm.clean.master.cleaner.booster.cpu.cooler", System.currentTimeMillis(), null));
        }
        addItem.addAll(source);
        // Ordering comes from AppNotificationItem's natural order, so the synthetic entry's place
        // depends on that comparison, not on being added first.
        Collections.sort(addItem);
        return addItem;
    }

    public boolean shouldShowSystemEntry() {
        return !settings.isCleanerEntryHidden();
    }
}
