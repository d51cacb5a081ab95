// Stand-in for Facebook Audience Network (pre-5.0 API) com.facebook.ads.AdError. The stand-in ads
// never fail, so none is made: the class only gives the listeners' parameter its type.
package com.facebook.ads;

public abstract class AdError {

    public abstract String getErrorMessage();
}
