// Stand-in for the promo library's com.weatherpromotolib.WeatherPromo, a one-time dialog that
// promotes another app. The stand-in shows nothing: show() records the promo as shown and reports
// "show" to the callback, and from then on canShow answers false.
package com.weatherpromotolib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

public class WeatherPromo {

    private static final String PREFS_NAME = "weather_promo";
    private static final String KEY_SHOWN = "shown";

    public interface Callback {
        void onEvent(String data);
    }

    /**
     * True until the promo has been shown once.
     */
    public static boolean canShow(Context context) {
        return !prefs(context).getBoolean(KEY_SHOWN, false);
    }

    public static void show(FragmentManager fragmentManager, Activity activity, String tag, Callback callback) {
        prefs(activity).edit().putBoolean(KEY_SHOWN, true).apply();
        if (callback != null) {
            callback.onEvent("show");
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
