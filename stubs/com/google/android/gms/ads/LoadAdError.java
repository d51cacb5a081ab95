// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.LoadAdError: the error a
// failed load reports. The stand-in loads never fail; callers build their own.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // Here the cause and responseInfo are dropped; the SDK keeps them.
        super(code, message, domain);
    }
}
