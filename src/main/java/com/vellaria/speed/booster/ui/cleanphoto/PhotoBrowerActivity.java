/*
 * Full-screen photo browser that receives a list of MediaInfoModel items and a start index through
 * intent extras and shows them in PhotoBrowserFragment inside a plain container layout. Callers
 * use start, which also sets up the shared-element transition.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoBrowerActivity extends BaseActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    private static final String EXTRA_PHOTOS = "KEY_PHOTOS";
    private static final String EXTRA_INDEX = "KEY_INDEX";


    /**
     * Does nothing for a null or empty list, so the browser never opens without photos; the list
     * is copied into an ArrayList before it is stored as an extra.
     */
    public static void start(Activity activity, View shareView, List<MediaInfoModel> photos, int initialPosition) {

        if (photos == null || photos.isEmpty()) return;

        Intent intent = new Intent(activity, PhotoBrowerActivity.class);
        intent.putExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
        intent.putExtra(EXTRA_INDEX, initialPosition);

        // On API 16 and above the tapped view is passed as a shared element named "share", so the
        // target layout must use the same transition name for the animation to match.
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {

            ActivityOptionsCompat activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                            shareView,
                            "share");

            activity.startActivity(intent, activityOptionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);


        // A missing index falls back to 0, which is the first photo.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        PhotoBrowserFragment
                                .newInstance(
                                        getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS),
                                        getIntent().getIntExtra(EXTRA_INDEX, 0)))
                .commit();


    }
}
