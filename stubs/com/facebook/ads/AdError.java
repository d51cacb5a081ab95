// Stand-in for Facebook Audience Network (pre-5.0 API) com.facebook.ads.AdError. The stand-in ads
// never fail, so none is made.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * The code is kept by the real SDK; no caller reads it.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
