// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.ResponseInfo: the response
// of a blank ad, which came through no mediation adapter.
package com.google.android.gms.ads;

public final class ResponseInfo {

    public String getMediationAdapterClassName() {
        // Always empty in this stub.
        return "";
    }
}
