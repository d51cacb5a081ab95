/*
 * Passes the view model's similar-photo groups to the host unchanged, and asks it to spare the
 * first photo of each group.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.lifecycle.LiveData;

import com.vellaria.speed.booster.model.LargeFileModel;

import java.util.List;

/**
 * The "similar" tab: groups of photos that look alike; "others" keeps the first of each group.
 */
public class SimilarPhotosFragment extends CleanPhotoHost {

    public static SimilarPhotosFragment newInstance() {
        return new SimilarPhotosFragment();
    }

    @Override
    protected LiveData<List<List<LargeFileModel>>> observeGroups() {
        return viewModel.getSimilarGroups();
    }

    @Override
    protected boolean keepsFirstOfGroup() {
        // For example, in a group of four photos the other three are the ones picked.
        return true;
    }
}
