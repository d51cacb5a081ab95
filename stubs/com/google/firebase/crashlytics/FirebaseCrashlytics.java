// Stand-in for Firebase Crashlytics com.google.firebase.crashlytics.FirebaseCrashlytics: reports
// are accepted and sent nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Dropped here; the SDK records a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }
}
