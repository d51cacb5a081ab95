/*
 * Keeps the list of notification items in one shared LiveData so that observers see each change.
 * setNotifications and remove publish a fresh copy through postValue, which any thread may call
 * and which delivers later. The constructor and clear replace the list at once through setValue,
 * which Android allows only on the main thread.
 */
package com.vellaria.speed.booster;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.model.AppNotificationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * notification bar clean data store util
 */
public final class NotificationRepository {

    private MutableLiveData<List<AppNotificationItem>> notifications = new MutableLiveData<>();

    static private class InstanceHolder {
        /**
         * Created when getInstance first touches the holder class; the JVM runs that
         * initialisation once, so every caller shares this instance.
         */
        private static NotificationRepository instance = new NotificationRepository();
    }

    public static NotificationRepository getInstance() {
        return InstanceHolder.instance;
    }

    private NotificationRepository() {
        notifications.setValue(new ArrayList<>());
    }

    public void clear() {
        notifications.setValue(new ArrayList<>());
    }

    public LiveData<List<AppNotificationItem>> getNotifications() {
        return notifications;
    }

    /**
     * Returns true for a missing or empty list. A value posted but not yet delivered is not seen
     * here.
     */
    public boolean isEmpty2() {
        return notifications.getValue() == null
                || notifications.getValue().isEmpty();

    }

    public void refresh() {
        // Posts the current list object again, so observers are notified even though its contents
        // are unchanged.
        notifications.postValue(notifications.getValue());
    }

    public void remove(AppNotificationItem notificationModel) {
        List<AppNotificationItem> apps = notifications.getValue();
        // Removes the item from the current list in place, then posts a copy; nothing is posted
        // when the item is absent.
        if (apps != null && apps.remove(notificationModel)) {
            setNotifications(apps);
        }
    }

    public void setNotifications(List<AppNotificationItem> data) {
        // Copying means later changes to the caller's list do not reach observers; a null argument
        // throws.
        notifications.postValue(new ArrayList<>(data));
    }
}
