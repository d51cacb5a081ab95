/*
 * VideoView subclass that turns a raw resource id into an android.resource URI for playback, and
 * exposes stop() as a shorter name for stopPlayback.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.IOException;

/**
 * Banner that plays a video from the app's res/raw folder.
 */
public class VideoBannerView extends VideoView {

    public VideoBannerView(Context context) {
        super(context);
    }

    public VideoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the raw resource to play; call start() to play it.
     */
    public void setRawData(int rawRes) throws IOException {
        // The URI is built from the scheme, this app's package name and the numeric resource id,
        // which VideoView can open as a raw resource.
        setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/" + rawRes));
    }

    public void stop() {
        stopPlayback();
    }
}
