/*
 * Polls the battery every 3 seconds while monitoring and turns each battery-changed intent into
 * display rows. startMonitoring runs a main-thread interval that rereads the sticky intent through
 * BatteryRepository and pushes it into batteryIntentSource. getBatteryInfo and getBatteryInfoItems
 * map that source into label/value pairs or icon items. Building items also appends level and
 * temperature readings to history lists that are persisted through
 * AppSettings.BatteryHistoryStore. stopMonitoring, called from the fragment's onStop and from
 * onCleared, ends the polling.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.content.Intent;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.BatteryInfoItem;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.TemperatureUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BatteryViewModel extends ViewModel {

    /**
     * Latest battery intent; every mapping returned by getBatteryInfo or getBatteryInfoItems
     * recomputes its rows from it.
     */
    private MutableLiveData<Intent> batteryIntentSource = new MutableLiveData<>();

    private App app;
    private BatteryRepository batteryRepository;
    private Disposable disposable;

    @Inject
    BatteryViewModel(App app, BatteryRepository repository) {
        this.app = app;
        this.batteryRepository = repository;
    }


    private String getString(@StringRes int resId) {
        return app.getString(resId);
    }

    private String getFormattedString(@StringRes int resId, Object... args) {
        return app.getString(resId, args);
    }

    /**
     * Unknown and any unrecognised status fall back to the system unknown text.
     */
    private String getChargingStatusText(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_FULL:
                return getString(R.string.full);
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return getString(R.string.charging);
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return getString(R.string.not_charging);
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
            default:
                return getString(android.R.string.unknownName);
        }
    }

    private String getHealthText(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return getString(R.string.battery_cold);
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return getString(R.string.battery_dead);
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return getString(R.string.battery_good);
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return getString(R.string.battery_overheat);
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return getString(R.string.battery_overvoltage);
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                return getString(android.R.string.unknownName);
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return getString(R.string.battery_unspecified_failure);
            default:
                return getString(android.R.string.unknownName);
        }
    }


    /**
     * Builds rows in a fixed order: health, temperature, current level, total capacity, voltage,
     * status, and, only while full or charging, charging source and technology. A row is left out
     * when its extra is missing (-1), or for capacity and voltage when the value is not positive,
     * so the list length varies between intents.
     */
    private List<Pair<String, String>> buildInfoPairs(final Intent intent) {
        List<Pair<String, String>> infoPairs = new ArrayList<>();

        String healthStatus = getHealthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        infoPairs.add(new Pair<>(getString(R.string.health_status), healthStatus));


        // Read the temperature of battery
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        // The extra is in tenths of a degree: 312 gives 31.2, printed as 31°C with no decimals. A
        // non-zero temperature unit setting converts the same 31.2 and prints it in Fahrenheit.
        if (temperature != -1) {

            String temperatureStr = String.format(Locale.getDefault(), "%.0f%s", (float) temperature / 10, "\u00B0C");
            if (AppSettings.getTemperatureUnit(app) != 0) {
                temperatureStr = String.format(Locale.getDefault(), "%.0f%s", (float) TemperatureUtils.celsiusToFahrenheit((float) temperature / 10), "\u00B0F");
            }
            infoPairs.add(new Pair<>(getString(R.string.temperature), temperatureStr));
        }

        // Read Current Battery Capacity
        int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int intentScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Read on every build, but the repository caches the value after the first successful
        // read.
        long capacity = batteryRepository.getBatteryCapacity();

        if (current != -1 && intentScale != -1) {
            // Level is scaled to a percentage: a level of 7 on a scale of 15 gives 46.67, rounded
            // to 47%.
            int percentage = Math.round((float) current / intentScale * 100);
            infoPairs.add(new Pair<>(getString(R.string.current_capacity), percentage + "%"));
        }


        // Read Total Battery Capacity
        if (capacity > 0) {
            infoPairs.add(new Pair<>(getString(R.string.total_capacity), getFormattedString(R.string.format_mah, capacity)));
        }

        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        // Voltage is divided by 1000 and shown with one decimal: 4123 gives 4.1V.
        if (voltage > 0) {
            infoPairs.add(new Pair<>(
                            getString(R.string.voltage),
                            String.format(Locale.getDefault(), "%.1fV", (float) voltage / 1000)
                    )
            );
        }


        //Battery status
        int batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

        infoPairs.add(new Pair<>(getString(R.string.battery_status), getChargingStatusText(batteryStatus)));

        //Battery charging status
        if (batteryStatus ==  BatteryManager.BATTERY_STATUS_FULL || batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            StringBuilder chargingStatusBuilder = new StringBuilder();
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

            // A missing or unrecognised plug type shows the unknown text; the charging word is
            // appended after a space either way.
            switch (plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    chargingStatusBuilder.append(getString(R.string.ac));
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    chargingStatusBuilder.append(getString(R.string.usb));
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    chargingStatusBuilder.append(getString(R.string.wireless));
                    break;
                default:
                    chargingStatusBuilder.append(getString(android.R.string.unknownName));
                    break;
            }
            chargingStatusBuilder.append(" ").append(getString(R.string.charging));
            infoPairs.add(new Pair<>(getString(R.string.charging_status), chargingStatusBuilder.toString()));

            // Technology
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            if (!TextUtils.isEmpty(technology)) {
                infoPairs.add(new Pair<>(getString(R.string.battery_technology), technology));
            }
        }


        return infoPairs;
    }

    /**
     * Same rows and conditions as buildInfoPairs, with an icon for each row. In addition, each run
     * records the temperature and level into the history lists, so every emission seen by every
     * observer of getBatteryInfoItems adds entries.
     */
    private List<BatteryInfoItem> buildInfoItems(final Intent intent) {
        List<BatteryInfoItem> infoPairs = new ArrayList<>();

        String healthStatus = getHealthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_health, getString(R.string.health_status), healthStatus));


        // Read the temperature of battery
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        if (temperature != -1) {

            String temperatureStr = String.format(Locale.getDefault(), "%.0f%s", (float) temperature / 10, "\u00B0C");
            if (AppSettings.getTemperatureUnit(app) != 0) {
                temperatureStr = String.format(Locale.getDefault(), "%.0f%s", (float) TemperatureUtils.celsiusToFahrenheit((float) temperature / 10), "\u00B0F");
            }
            infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_temp, getString(R.string.temperature), temperatureStr));
            // Integer division drops the tenths: 312 is recorded as 31.
            recordTemperature(temperature/10);
        }

        // Read Current Battery Capacity
        int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int intentScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        long capacity = batteryRepository.getBatteryCapacity();

        if (current != -1 && intentScale != -1) {
            float percentage = (float) current / intentScale * 100;
            infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_capacity, getString(R.string.current_capacity), Math.round(percentage) + "%"));
            // Records the rounded percentage, the same value shown in the row.
            recordLevel(Math.round(percentage));
        }


        // Read Total Battery Capacity
        if (capacity > 0) {
            infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_total, getString(R.string.total_capacity), getFormattedString(R.string.format_mah, capacity)));
        }

        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        if (voltage > 0) {
            infoPairs.add(new BatteryInfoItem(
                            R.drawable.ic_battery_voltage,
                            getString(R.string.voltage),
                            String.format(Locale.getDefault(), "%.1fV", (float) voltage / 1000)
                    )
            );
        }


        //Battery status
        int batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

        infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_type, getString(R.string.battery_status), getChargingStatusText(batteryStatus)));

        //Battery charging status
        if (batteryStatus ==  BatteryManager.BATTERY_STATUS_FULL || batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            StringBuilder chargingStatusBuilder = new StringBuilder();
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

            switch (plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    chargingStatusBuilder.append(getString(R.string.ac));
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    chargingStatusBuilder.append(getString(R.string.usb));
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    chargingStatusBuilder.append(getString(R.string.wireless));
                    break;
                default:
                    chargingStatusBuilder.append(getString(android.R.string.unknownName));
                    break;
            }
            chargingStatusBuilder.append(" ").append(getString(R.string.charging));
            infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_voltage, getString(R.string.charging_status), chargingStatusBuilder.toString()));

            // Technology
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            if (!TextUtils.isEmpty(technology)) {
                infoPairs.add(new BatteryInfoItem(R.drawable.ic_battery_voltage, getString(R.string.battery_technology), technology));
            }
        }

        return infoPairs;
    }

    /**
     * In-memory histories, filled from storage on first use. They keep growing; only the stored
     * copy is limited to the last 40 entries.
     */
    private ArrayList<Integer> levelHistory = new ArrayList<>();
    private ArrayList<Integer> temperatureHistory = new ArrayList<>();

    /**
     * Each tick of the interval rereads the sticky intent.
     */
    private Intent readBatteryIntent(Long tick) throws Exception {
        return batteryRepository.getBatteryIntent();
    }

    private void onBatteryIntent(Intent intent) throws Exception {
        // LiveData allows setValue only on the main thread, so the subscription has to deliver
        // here on it; refresh uses postValue instead.
        batteryIntentSource.setValue(intent);
    }

    private void recordLevel(int level) {
        // An empty list triggers a reload from storage, so every call reloads until the first
        // entry is added.
        if(levelHistory == null || levelHistory.isEmpty()) {
            levelHistory = AppSettings.BatteryHistoryStore.loadLevelHistory(App.getInstance());
        }

        // With recording disabled, the loaded list is kept but nothing is added or saved.
        if(!AppSettings.BatteryHistoryStore.isRecordEnabled(App.getInstance())) return;

        levelHistory.add(level);
        int size = levelHistory.size();

        // Stores only the last 40 entries: with 45 entries, subList(5, 45) is stored.
        if(size > 40) {
            AppSettings.BatteryHistoryStore.putLevelHistory(App.getInstance(), levelHistory.subList(size - 40, size));
        } else {
            AppSettings.BatteryHistoryStore.putLevelHistory(App.getInstance(), levelHistory);
        }

        // Each call schedules its own save 2 seconds later, so records closer together than that
        // lead to several saves.
        ThreadUtils.postDelayed(() ->  AppSettings.BatteryHistoryStore.saveHistory(App.getInstance()), 2000l);
    }

    /**
     * Same flow as recordLevel for whole-degree temperatures, with the same 40-entry limit and
     * delayed save.
     */
    private void recordTemperature(int temperature) {
        if(temperatureHistory == null || temperatureHistory.isEmpty()) {
            temperatureHistory = AppSettings.BatteryHistoryStore.loadTemperatureHistory(App.getInstance());
        }

        if(!AppSettings.BatteryHistoryStore.isRecordEnabled(App.getInstance())) return;

        temperatureHistory.add(temperature);
        int size = temperatureHistory.size();
        if(size > 40) {

            AppSettings.BatteryHistoryStore.putTemperatureHistory(App.getInstance(), temperatureHistory.subList(size - 40, size));
        } else {
            AppSettings.BatteryHistoryStore.putTemperatureHistory(App.getInstance(), temperatureHistory);
        }

        // Schedule save history from temperatureHistory
        ThreadUtils.postDelayed(() ->  AppSettings.BatteryHistoryStore.saveHistory(App.getInstance()), 2000l);
    }

    public LiveData<List<Pair<String, String>>> getBatteryInfo() {
        // Each call creates a new mapped LiveData, so each observer runs its own mapping for every
        // intent.
        return Transformations.map(batteryIntentSource, this::buildInfoPairs);
    }

    public LiveData<List<BatteryInfoItem>> getBatteryInfoItems() {
        return Transformations.map(batteryIntentSource, this::buildInfoItems);
    }

    /**
     * Returns the field itself, not a copy, so callers see later additions.
     */
    public ArrayList<Integer> getLevelHistory() {
        return levelHistory;
    }

    public ArrayList<Integer> getTemperatureHistory() {
        return temperatureHistory;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopMonitoring();
    }

    public void refresh() {
        // Reads the intent on the caller's thread and posts it, so it can be called off the main
        // thread.
        batteryIntentSource.postValue(batteryRepository.getBatteryIntent());
    }

    public void startMonitoring() {
        // Disposing any earlier subscription first keeps repeated calls, such as one per onStart,
        // from stacking pollers. The first read happens at once (initial delay 0), then every 3000
        // ms.
        stopMonitoring();
        disposable = Observable.interval(0l, 3000l, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(this::readBatteryIntent)
                .compose(IoSchedulerTransformer.getInstance())
                .subscribe(this::onBatteryIntent);
    }

    public void stopMonitoring() {
        // The field is not cleared after disposal; the isDisposed check means a repeated stop does
        // nothing.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }




}
