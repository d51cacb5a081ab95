/*
 * Connects the app list screen to a repository and to the notification-clean section of
 * `AppSettings`. `loadApps` subscribes to the repository and pushes each emitted list into a
 * `LiveData` the fragment observes. Selection, deselection and the on/off toggle go straight to
 * the settings section, keyed by package name. The enabled flag is exposed as the settings' own
 * `LiveData`.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.repository.NotificationAppsRepository;
import com.vellaria.speed.booster.settings.AppSettings;

import java.util.List;

public class NotificationAppsViewModel extends AndroidViewModel {

    private MutableLiveData<List<AppItem>> apps;

    private NotificationAppsRepository repository;

    private AppSettings.NotificationCleanSettings settings;

    @Inject
    public NotificationAppsViewModel(App application,
                                      NotificationAppsRepository notificationAppsRepository,
                                      AppSettings settings) {
        super(application);
        apps = new MutableLiveData<>();
        repository = notificationAppsRepository;
        // Only the notification-clean part of `AppSettings` is kept; every later call goes through
        // it.
        this.settings = settings.notificationCleanSettings;
    }

    public void loadApps() {
        // Each `onNext` replaces the whole list. Completion and errors are ignored, which leaves
        // `apps` holding whatever it had before. The second argument passed to `execute` is null.
        repository.execute(new io.reactivex.observers.DisposableObserver<List<AppItem>>() {
            @Override
            public void onNext(List<AppItem> list) {
                apps.setValue(list);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {

            }
        }, null);
    }

    public LiveData<List<AppItem>> getApps() {
        return apps;
    }

    public void turnOffNotificationService() {
        // Toggles the stored flag; observers of `observeEnabled` see the change through the
        // settings' `LiveData`.
        settings.switchEnabled();
    }

    public LiveData<Boolean> observeEnabled() {
        return settings.getCleanerEnabled();
    }

    /**
     * Apps are stored by package name, so two `AppItem`s with the same package map to the same
     * entry.
     */
    public void selectApp(AppItem app) {
        settings.addApp(app.getPackageName());
    }

    public void deselectApp(AppItem app) {
        settings.removeApp(app.getPackageName());
    }
}
