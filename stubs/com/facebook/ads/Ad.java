// Stand-in for Facebook Audience Network (pre-5.0 API) com.facebook.ads.Ad: the ad a listener
// hears about; no caller calls anything on it.
package com.facebook.ads;

public interface Ad {
}
