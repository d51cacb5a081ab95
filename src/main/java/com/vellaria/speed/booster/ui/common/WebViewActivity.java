/*
 * Shows the page whose URL arrives in EXTRA_WEB_URI inside a WebView, with a pulsing CircleCanvas
 * shown until the first page finishes loading. onCreate reads the URL, finds the views, starts the
 * loading animation and then configures and loads the WebView. onPageFinished and onDestroy both
 * stop the animation and drop it. Links tapped in the page are not loaded here but handed to
 * another app through ACTION_VIEW.
 */
package com.vellaria.speed.booster.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CircleCanvas;

public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_WEB_URI = "webUriString";
    public static final String EXTRA_WEB_TITLE = "webTittleString";

    private CircleCanvas loadingView;
    private WebView webView;
    private Toolbar toolbar;
    private String url = "";
    /**
     * Non-null only while the loading pulse runs; it is cleared once the page finishes or the
     * activity is destroyed.
     */
    private ScaleAnimation pulseAnimation;

    // the loading view pulses on every other animation repeat
    private int animationRepeatCount = 0;

    private void loadWebPage() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Passing true also removes the cached disk files, so each opening fetches the page fresh.
        webView.clearCache(true);


        WebSettings websettings = webView.getSettings();
        if (websettings != null) {
            //自适应
            websettings.setJavaScriptCanOpenWindowsAutomatically(true);
            websettings.setUseWideViewPort(true);
            websettings.setLoadWithOverviewMode(true);
            websettings.setAllowFileAccess(true);

            //禁止缩放
            websettings.setBuiltInZoomControls(false);
            websettings.setSupportZoom(false);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                try {
                    loadingView.clearAnimation();
                    if (pulseAnimation != null) {
                        pulseAnimation.cancel();
                        pulseAnimation = null;
                    }
                    loadingView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returning true stops the WebView from navigating, so the link opens in an outside
            // handler instead. Failures such as no app matching the link are caught, and the
            // current page stays.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    //点击点击事件通过系统打开
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        });


        webView.loadUrl(url);
    }

    private void setupToolbar() {
        try {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLoadingAnimation() {
        // Scales from full size down to 10% about the view's centre over 1000 ms, then back in
        // reverse, without end.
        pulseAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);

        pulseAnimation.setRepeatCount(Animation.INFINITE);

        pulseAnimation.setDuration(1000);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // In REVERSE mode a repeat fires after each 1000 ms leg. Odd counts (1, 3, 5…)
                // fall just after the view has shrunk to 10%, so pulse runs once every 2000 ms,
                // always at the smallest size.
                try {

                    animationRepeatCount++;
                    if (animationRepeatCount % 2 != 0)
                        loadingView.pulse();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });


        loadingView.startAnimation(pulseAnimation);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        Intent intent = getIntent();

        if (intent == null) {
            finish();
        }
        url = intent.getStringExtra(EXTRA_WEB_URI);
        if (TextUtils.isEmpty(url)) {
            finish();
        }

        toolbar = findViewById(R.id.tool_bar);
        setupToolbar();
        // The views must be found before startLoadingAnimation and loadWebPage, because both use
        // them.
        loadingView = findViewById(R.id.circleWait);
        webView = findViewById(R.id.webBrowser);
        startLoadingAnimation();
        loadWebPage();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pulse in case the activity closes before onPageFinished ran.
        try {
            loadingView.clearAnimation();
            if (pulseAnimation != null) {
                pulseAnimation.cancel();
                pulseAnimation = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
