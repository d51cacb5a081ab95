// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdRequest: an empty request,
// because the stand-in ads answer every load with a blank ad.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
