/*
 * start puts the optional list of large files into the intent as a parcelable extra. onCreate
 * reads the list back and passes it to LargeFileFragment.newInstance; the list is null when no
 * extra was set. The activity supplies the fragment injector, so the fragment gets its injected
 * fields.
 */
package com.vellaria.speed.booster.ui.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Hosts LargeFileFragment. The files found by the junk scan can be handed over; without them the
 * fragment scans the device itself.
 */
public class LargeFileActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    /**
     * The key that start writes and onCreate reads; both must use it.
     */
    private static final String EXTRA_LARGE_FILES = "KEY_LARGE_FILES";

    /**
     * Set by LargeFileActivityMembersInjector, so these stay package-visible.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * A null list is allowed and puts no extra on the intent.
     */
    public static void start(Context context, ArrayList<LargeFileModel> largeFiles) {
        try {
            Intent i = new Intent(context, LargeFileActivity.class);
            if (largeFiles != null) {
                // The list is parceled into the intent, so the activity receives copies of the
                // items, not the caller's objects.
                i.putParcelableArrayListExtra(EXTRA_LARGE_FILES, largeFiles);
            }
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Null when the caller passed no list, and then the fragment scans for large files.
        ArrayList<LargeFileModel> largeFiles = getIntent().getParcelableArrayListExtra(EXTRA_LARGE_FILES);
        // There is no saved-state check, so on re-creation the fragment is built again from the
        // intent's list.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, LargeFileFragment.newInstance(largeFiles))
                .commit();
    }
}
