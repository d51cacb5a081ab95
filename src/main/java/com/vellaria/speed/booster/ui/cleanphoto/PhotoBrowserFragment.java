/*
 * Shows a list of media items as a swipeable full-screen gallery. newInstance packs the list and
 * the start index into the fragment arguments, and onCreateView reads them back. It builds a
 * ViewPager in code, with no layout file, and gives it an adapter that inflates one image page per
 * item and loads the item's path into it with Glide. It then moves the pager to the start index.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.vellaria.speed.booster.databinding.PhotoImageItemBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import java.util.ArrayList;

/**
 * Pages through the photos full screen, starting at the one tapped. The pager takes the "share"
 * transition name of the photo it came from.
 */
public class PhotoBrowserFragment extends BaseFragment {

    private static final String KEY_PHOTOS = "KEY_PHOTOS";
    private static final String KEY_INDEX = "KEY_INDEX";

    /**
     * The list travels as a Parcelable array list inside the arguments. The index is stored as
     * given and is not checked against the list's size here.
     */
    public static PhotoBrowserFragment newInstance(ArrayList<MediaInfoModel> photos, int index) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_PHOTOS, photos);
        args.putInt(KEY_INDEX, index);
        PhotoBrowserFragment fragment = new PhotoBrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ArrayList<MediaInfoModel> photos = getArguments().getParcelableArrayList(KEY_PHOTOS);
        ViewPager pager = new ViewPager(inflater.getContext());
        ViewCompat.setTransitionName(pager, "share");
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing list gives an empty pager instead of a crash in the other adapter
                // methods.
                return photos == null ? 0 : photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view itself as the key object, so an
                // identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // attachToParent is false because the root is added to the container just below,
                // which PagerAdapter expects instantiateItem to do.
                PhotoImageItemBinding binding = PhotoImageItemBinding.inflate(inflater, container, false);
                // Glide.with(container) ties the load to the lifecycle of whatever hosts the
                // container view.
                Glide.with(container).load(photos.get(position).getPath()).into(binding.photoImage);
                container.addView(binding.getRoot());
                return binding.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key object is the page's root view, so it can be removed directly.
                container.removeView((View) object);
            }
        });
        // This is called after setAdapter, so the pager already has pages to move to. For example,
        // index 3 opens on the fourth photo.
        pager.setCurrentItem(getArguments().getInt(KEY_INDEX));
        return pager;
    }
}
