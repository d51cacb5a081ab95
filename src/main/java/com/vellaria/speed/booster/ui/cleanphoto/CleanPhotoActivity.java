/*
 * Hosts two photo-cleaning tabs in a ViewPager and, once write access to external storage is
 * granted, asks CleanPhotoViewModel to load photos through the activity's loader manager. onCreate
 * binds the layout, sets up the toolbar and pager, gets the view model from the injected factory
 * and only then starts the permission request, because the grant callback uses that view model.
 * The pager's fragments get their dependencies through the injected DispatchingAndroidInjector
 * that supportFragmentInjector returns.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.android.material.snackbar.Snackbar;
import com.vellaria.speed.booster.databinding.CleanPhotoBinding;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CleanPhotoActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;
    /**
     * Used in onCreate to build a CleanPhotoViewModel scoped to this activity.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CleanPhotoViewModel viewModel;

    private CleanPhotoBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CleanPhotoActivity.class));
    }


    /**
     * 检查和申请存储读写权限
     */
    @SuppressLint("CheckResult")
    private void checkStoragePermission() {

        // RxPermissions is built from this activity, and requestEach emits one result for each
        // requested permission, here a single one for WRITE_EXTERNAL_STORAGE.
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // There are three outcomes: granted loads the photos; denied but still askable
                    // shows a Snackbar whose OK runs this request again; denied with never ask
                    // again shows a Snackbar whose OK calls AppUtils.openAppStore with this
                    // package name, because the system dialog will no longer appear.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        viewModel.loadPhotos(getSupportLoaderManager());
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
                                .setAction(android.R.string.ok, v -> {
                                    checkStoragePermission();
                                })
                                .show();
                    } else {
                        // Denied permission with ask never again
                        Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
                                .setAction(android.R.string.ok, v -> {
                                    AppUtils.openAppStore(CleanPhotoActivity.this, "cm.clean.master.cleaner.booster.cpu.cooler");
                                })
                                .show();
                    }
                }, throwable -> {

                });


    }

    /**
     * 设置标题栏
     */
    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the tool_bar view as the action bar with an up arrow, then attaches the two-page
     * adapter and links the tab layout, so tab titles come from getPageTitle.
     */
    private void setupViewPager() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.viewPager.setAdapter(new CleanPhotoPagerAdapter(this, getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_photo);
        setupToolbar();
        setupViewPager();
        // Must be assigned before checkStoragePermission, because a grant result calls
        // viewModel.loadPhotos.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanPhotoViewModel.class);

        checkStoragePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Fixed two-page adapter; the context is kept only to resolve the tab title strings.
     */
    private static class CleanPhotoPagerAdapter extends FragmentPagerAdapter {

        private Context context;

        CleanPhotoPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // Position 0 is the similar-photos page; 1 and any other position fall through to the
            // screenshots page, the same mapping as getItem.
            switch (position) {
                case 0:
                    return context.getString(R.string.similar_manager);

                case 1:
                default:
                    return context.getString(R.string.shots_manager);
            }
        }

        @Override
        public Fragment getItem(int position) {

            // Creates a new fragment for a position; FragmentPagerAdapter calls this only when the
            // FragmentManager holds no fragment for that position yet.
            switch (position) {
                case 0:
                    return SimilarPhotosFragment.newInstance();

                case 1:
                default:
                    return ShotsManagerFragment.newInstance();

            }
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and getPageTitle; a value above 2 would
            // repeat the screenshots page for every extra position.
            return 2;
        }


    }
}
