// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.initialization.InitializationStatus:
// no caller reads the adapter states.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
