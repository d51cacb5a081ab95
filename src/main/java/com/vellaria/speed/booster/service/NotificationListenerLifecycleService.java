/*
 * Makes a notification listener service a LifecycleOwner by forwarding its service callbacks to a
 * ServiceLifecycleDispatcher, so LiveData observers registered with the service follow its life.
 * Each dispatcher hook runs before the matching super call. Subclasses must call super in these
 * overrides, as the CallSuper annotations require.
 */
package com.vellaria.speed.booster.service;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

/**
 * A Service that implements LifecycleOwner interface so
 * you can observe the lifecycle event of NotificationListenerService
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class NotificationListenerLifecycleService extends NotificationListenerService implements LifecycleOwner {

    // A dispatcher for relaying the lifecycle events
    private final ServiceLifecycleDispatcher lifecycleRegistry;

    public NotificationListenerLifecycleService() {
        // Created in the constructor so getLifecycle works before onCreate runs.
        lifecycleRegistry = new ServiceLifecycleDispatcher(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }

    @Override
    @CallSuper
    @Nullable
    public IBinder onBind(Intent intent) {
        // The dispatcher treats binding like a start.
        lifecycleRegistry.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    @CallSuper
    public void onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onStart(Intent intent, int startId) {
        // The base onStartCommand calls this legacy hook, so started services dispatch their start
        // event here.
        lifecycleRegistry.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    /**
     * Nothing is dispatched here; calling super reaches onStart above, which does it.
     */
    @Override
    @CallSuper
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
