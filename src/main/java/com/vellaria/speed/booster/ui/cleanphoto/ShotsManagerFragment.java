/*
 * Supplies the host with all screenshots wrapped as one group, so the shared group screen can show
 * them. It also tells the host to keep none of them when picking the rest.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.vellaria.speed.booster.model.LargeFileModel;

import java.util.Collections;
import java.util.List;

/**
 * The "screenshots" tab: all screenshots as one group; "others" picks them all.
 */
public class ShotsManagerFragment extends CleanPhotoHost {

    public static ShotsManagerFragment newInstance() {
        return new ShotsManagerFragment();
    }

    @Override
    protected LiveData<List<List<LargeFileModel>>> observeGroups() {
        // Each new screenshot list becomes a one-element list of groups. For example, 12
        // screenshots give one group of 12.
        return Transformations.map(viewModel.getScreenshots(), Collections::singletonList);
    }

    @Override
    protected boolean keepsFirstOfGroup() {
        return false;
    }
}
