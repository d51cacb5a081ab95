/*
 * Connectivity helpers built on ConnectivityManager and WifiManager: whether any network is
 * connected, whether the active one is Wi-Fi, whether the Wi-Fi radio is on, and the connected
 * Wi-Fi name. A text for ad load error codes sits alongside them. Each helper returns false or ""
 * instead of throwing when the system service is missing.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtil {

    /**
     * Whether there is a connected network of any kind.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Whether Wi-Fi is switched on, connected or not.
     */
    public static boolean isWifiOn(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Text for an AdMob load error code (AdRequest.ERROR_CODE_*).
     */
    public static String getAdErrorMessage(int errorCode) {
        switch (errorCode) {
            case 0:
                return "Internal error";
            case 1:
                return "Invalid request";
            case 2:
                return "Network Error";
            case 3:
                return "No fill";
            default:
                // Codes outside 0 to 3 keep their number in the text, so 9 gives "Unknown error
                // 9".
                return "Unknown error " + errorCode;
        }
    }

    /**
     * Whether the active network is Wi-Fi.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Wi-Fi can be switched on without being the active, connected network; isWifiOn alone
        // would not show that difference.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The connected network's name without the quotes the system adds, or "" when unknown.
     */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        // The length check stops a lone '"' from being cut, since substring(1, 0) would throw. A
        // quoted name such as "\"Home\"" becomes "Home", and a name without quotes is returned
        // unchanged.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
