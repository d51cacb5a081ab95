// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdValue: the revenue of a
// paid event. Blank ads earn nothing, so no stand-in ad reports one.
package com.google.android.gms.ads;

public final class AdValue {

    private final int precisionType;
    private final long valueMicros;

    private AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
