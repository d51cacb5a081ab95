// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdError: an error with its
// message.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    /**
     * The code and domain are kept by the real SDK; no caller reads them.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
