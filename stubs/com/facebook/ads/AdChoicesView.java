// Stand-in for Facebook Audience Network (pre-5.0 API) com.facebook.ads.AdChoicesView: an empty
// frame, since a blank ad has no AdChoices icon.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
