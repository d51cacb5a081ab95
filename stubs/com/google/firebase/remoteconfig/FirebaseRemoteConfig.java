// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.FirebaseRemoteConfig: the
// values are the in-app defaults, read from the XML resource given to setDefaultsAsync
// (<defaultsMap><entry><key/><value/></entry>...). A fetch is never made: fetchAndActivate
// finishes unsuccessfully and the defaults stay in force.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /**
     * The instance of the default FirebaseApp, which must be initialized first.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        // Always fails at once here, with no network call; the SDK fetches values from the server
        // and activates them.
        return Tasks.forException(new Exception("Remote Config values are not fetched; the defaults stay in force"));
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here; the SDK applies them to later fetches.
        return Tasks.forResult(null);
    }

    /**
     * Reads the defaults at once, so the values can be read as soon as this returns. An entry
     * without a key or a value is skipped; a resource that cannot be read leaves the defaults as
     * they were.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // This is parsed and merged on the calling thread, so the returned task has already
        // finished.
        Map<String, String> parsed = new HashMap<>();
        try {
            XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = parser.next();
            }
            parser.close();
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults from resource " + resourceId, e);
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /**
     * An unknown key gives "".
     */
    public String getString(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value == null ? "" : value;
        }
    }

    /**
     * "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else, or an unknown
     * key, is false.
     */
    public boolean getBoolean(String key) {
        return TRUE_REGEX.matcher(getString(key)).matches();
    }

    /**
     * A value that is not a whole number, or an unknown key, gives 0.
     */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
