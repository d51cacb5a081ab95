/*
 * Shows an app-management screen as two swipeable tabs, with AppManagerFragment at position 0 and
 * ApkListFragment at position 1. onCreate inflates the data-binding layout first, then sets up the
 * toolbar, then the pager. The binding must exist before either helper runs because both read it.
 * The activity hands its injected DispatchingAndroidInjector to fragments through
 * supportFragmentInjector, so the pager's fragments can be injected.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.databinding.ActivityAppManagerBinding;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class AppManagerActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppManagerActivity.class));
    }

    private ActivityAppManagerBinding binding;

    private void setupViewPager() {
        // The adapter has to be set before setupWithViewPager, which builds one tab per page and
        // takes each tab's text from getPageTitle.
        binding.viewPager.setAdapter(new AppManagerPagerAdapter(this, getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupToolbar() {
        // getSupportActionBar() is dereferenced without a null check; any exception here is only
        // printed, so onCreate still goes on to set up the pager.
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_manager);

        DebugLog.logD("进入appManager");


        setupToolbar();

        setupViewPager();
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    private static class AppManagerPagerAdapter extends FragmentPagerAdapter  {

        private Context context;

        AppManagerPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // getCount is 2, so only positions 0 and 1 arrive here; the default branch covers
            // position 1.
            switch (position) {
                case 0:
                    return context.getString(R.string.app_manager);
                default:
                    return context.getString(R.string.apk_files);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Each call creates a new fragment; FragmentPagerAdapter asks for one only when no
            // fragment for that position is already held by the FragmentManager.
            switch (position) {
                case 0:
                    return AppManagerFragment.newInstance();
                default:
                    return ApkListFragment.newInstance();
            }
        }


        @Override
        public int getCount() {
            return 2;
        }
    }
}
