/*
 * Starts the app in its main process by setting up dependency injection, Firebase, remote config,
 * analytics, ads, logging, background work and notification features, then registers itself for
 * activity lifecycle callbacks. onCreate runs these steps in a fixed order because later steps
 * read what earlier ones set, such as the injected firebaseManager and the shared preferences.
 * Static getters expose the instance and the preferences, and both stay null in any other process,
 * where onCreate returns early.
 */
package com.vellaria.speed.booster;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.ad.manager.Configuration;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.speed.booster.br.AppInstallReceiver;
import com.vellaria.speed.booster.di.AppInjector;
import com.vellaria.speed.booster.di.AppComponent;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.worker.CPUTimerWorker;
import com.vellaria.speed.booster.worker.LocalPushWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Application entry point. It holds the activity and service injectors, which activityInjector()
 * and serviceInjector() return, and tracks the last resumed BaseActivity.
 */
public class App extends MultiDexApplication implements HasActivityInjector,
        HasServiceInjector, Application.ActivityLifecycleCallbacks, androidx.work.Configuration.Provider {

    public static boolean analyticsEnabled = true;

    /**
     * Whether the home toolbar shows the gift icon that offers ad removal.
     */
    public static boolean showCalculatorIcon = true;

    /**
     * Set only in onCreate of the main process, so getInstance returns null before that and in any
     * other process.
     */
    private static App instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    RemoteConfigManager firebaseManager;

    private AppComponent appComponent;
    public static String installerPackage = "com.android.vending";

    /**
     * Private preferences file named after the application id and opened in onCreate; getPrefs
     * returns null until then.
     */
    private static SharedPreferences sharedPreferences;


    /**
     * Last resumed BaseActivity. The other lifecycle callbacks are empty, so this keeps pointing
     * at that activity until another BaseActivity resumes.
     */
    private BaseActivity currentActivity;


    public static App getInstance() {
        return instance;
    }


    /**
     * Needs firebaseManager and AppSettings ready, because building the configuration reads the
     * remote ad config, which is null when it fails to parse, and the ad-free flag.
     */
    private void initAds() {
        VellaRiaAd.init(new Configuration.Builder()
                .context(this)
                .fbBidIntersId(getString(R.string.bid_interstitial)) //FB Bidding Interstitial Ad Unit ID
                .lowIntersId(getString(R.string.splash_interstitial_id))
                .admobSplashId(getString(R.string.app_open_ad_id))
                .rateLimiter(new RateLimiter<>(1, TimeUnit.MINUTES))
                .adRemoteConfig(firebaseManager.getAdConfig())
                .isNoAd(AppSettings.isAdFree(this))
                .build());
        // TimeUnit.MINUTES.toMillis(1) is 60000, which is passed as the interstitial time limit.
        BidIntersAdManager.getInstance().setAdTimeLimit(TimeUnit.MINUTES.toMillis(1));
    }

    private void initFlurry() {
        // Any exception from the Flurry builder is printed and swallowed, so start-up continues.
        try {
            new FlurryAgent.Builder()
                    .withLogEnabled(true)
                    .build(this, AppConstants.flurryApiKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initLogging() {
        com.orhanobut.logger.PrettyFormatStrategy logLevel = com.orhanobut.logger.PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("My custom tag")
                .build();
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(logLevel) {

            // Always returns false, so this adapter prints nothing at any priority.
            @Override
            public boolean isLoggable(int priority, String TAG) {
                return false;
            }
        });
    }


    /**
     * Looks for the running process entry whose pid matches this process and whose name equals the
     * application id. If no entry matches, the result is false. If walking the list throws, for
     * example because the list is null, the exception is caught and the result is also false.
     */
    private boolean isMainProcess() {
        boolean isMainProcess = false;
        ActivityManager activityManager = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        int myPid = Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && BuildInfo.applicationId.equals(info.processName)) {
                    isMainProcess = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMainProcess;
    }

    public static SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * WorkManager initialises itself on first use from this, so the workers below need no
     * start-up provider.
     */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Activities that do not extend BaseActivity leave the stored activity unchanged.
        if(activity instanceof BaseActivity){
            currentActivity = (BaseActivity)activity;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Every other process stops here, so none of the set-up below runs there.
        if (!isMainProcess()) {
            return;
        }
        App.instance = this;
        FirebaseApp.initializeApp(this);

        // Must run before firebaseManager is used two lines below, since that field is only filled
        // by injection.
        appComponent = AppInjector.init(this);
        sharedPreferences = getSharedPreferences(BuildInfo.applicationId, Context.MODE_PRIVATE);
        // get remote ad config
        firebaseManager.fetchConfig();
        // Copies the ad wall, splash time and splash ad values that remote config holds at this
        // moment into the shared AdConfigHolder.
        AdConfigHolder.getInstance().loadConfig(firebaseManager);

        // Runs before initAds, which reads AppSettings.isAdFree.
        AppSettings.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        initFlurry();
        initAds();
        initLogging();
        try {
            // Old CPU timer work and local push notifications are cancelled before local push work
            // is enqueued again. An exception from any of the three calls is printed, and the rest
            // of onCreate still runs.
            CPUTimerWorker.cancelWork(this);
            LocalPushWorker.cancelNotifications(this);
            LocalPushWorker.enqueueWork(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The notification service is started only when the toggle notification setting is on.
        if (AppSettings.isToggleNotificationEnabled(this)) {
            NotificationService.startServiceIfEnabled(this);
        }

        // The install receiver is registered in code only on API 26 (Android O) and newer.
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            AppInstallReceiver appInstallReceiver = new AppInstallReceiver();
            IntentFilter intentFilter = AppInstallReceiver.getIntentFilter();
            registerReceiver(appInstallReceiver, intentFilter);

        }
        // A failure here is printed and reported to Crashlytics. Without this registration,
        // onActivityResumed never runs and currentActivity stays null.
        try {
            registerActivityLifecycleCallbacks(this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
