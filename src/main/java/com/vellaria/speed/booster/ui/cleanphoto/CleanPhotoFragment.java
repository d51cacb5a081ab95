/*
 * Dialog that shows the photos about to be deleted and asks the user to confirm. The photo list
 * travels in the arguments bundle, so it survives the dialog being recreated. Confirming adds up
 * the sizes, gives the list to the same activity-scoped CleanPhotoViewModel that CleanPhotoHost
 * uses, adds the result screen at once and closes the dialog.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogDeletePhotoBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;

import javax.inject.Inject;

import java.util.ArrayList;

/**
 * Asks before the picked photos are deleted, showing them. Deleting hands them to the activity's
 * CleanPhotoViewModel and shows the result.
 */
public class CleanPhotoFragment extends BaseDialogFragment {

    private static final String KEY_PHOTOS = "KEY_PHOTOS";

    /**
     * The buttons of dialog_delete_photo: the first cancels, the second deletes.
     */
    public interface PhotoItem {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ArrayList<MediaInfoModel> photos;

    /**
     * The photos must be parcelable to go into the bundle; if show throws, for example after the
     * activity has saved its state, the exception is printed and no dialog appears.
     */
    public static void show(FragmentManager fragmentManager, ArrayList<MediaInfoModel> photos) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_PHOTOS, photos);
        CleanPhotoFragment fragment = new CleanPhotoFragment();
        fragment.setArguments(args);
        try {
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read every time the view is built, so the list always comes from the arguments.
        photos = getArguments().getParcelableArrayList(KEY_PHOTOS);
        DialogDeletePhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, container, false);
        binding.tvTitle.setText(getString(R.string.delete_photos_title, photos.size()));
        // Passing no listener means tapping a photo here does nothing; only the grid's own check
        // button still reacts.
        CleanPhotoHost.PhotoGridAdapter adapter = new CleanPhotoHost.PhotoGridAdapter(null);
        adapter.setPhotos(photos);
        binding.recyclerView.setAdapter(adapter);
        binding.setPhotoItem(new PhotoItem() {
            @Override
            public void onFirstButtonClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onSecondButtonClick() {
                deletePhotos();
            }
        });
        return binding.getRoot();
    }

    private void deletePhotos() {
        // Summed before the deletion starts, because the deletion runs asynchronously; three
        // photos of 1 MB, 2 MB and 500 KB give 3.5 MB for the result screen.
        long size = 0;
        for (MediaInfoModel photo : photos) {
            size += photo.size();
        }
        ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class).deletePhotos(photos);
        // Shown straight away, without waiting for the deletion to finish.
        CleanPhotoResultFragment.show(getActivity(), photos.size(), size);
        dismissAllowingStateLoss();
    }
}
