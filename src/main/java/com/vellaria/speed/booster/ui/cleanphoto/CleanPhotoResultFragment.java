/*
 * Result screen that covers the whole activity after a deletion. The count and size are passed in
 * the arguments and formatted into one line of text. Its finish button calls finishActivity.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.SizeFormatter;

/**
 * Shown over the photo screens after a deletion: how many photos went and the space freed.
 */
public class CleanPhotoResultFragment extends BaseFragment {

    private static final String KEY_COUNT = "KEY_COUNT";
    private static final String KEY_SIZE = "KEY_SIZE";

    /**
     * Adds the screen on top of android.R.id.content instead of replacing anything;
     * commitAllowingStateLoss avoids an exception when state is already saved, but the screen may
     * then be lost.
     */
    public static void show(FragmentActivity activity, int count, long size) {
        Bundle args = new Bundle();
        args.putInt(KEY_COUNT, count);
        args.putLong(KEY_SIZE, size);
        CleanPhotoResultFragment fragment = new CleanPhotoResultFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is given only for layout parameters; the view is not attached here, since
        // the fragment manager attaches it.
        View view = inflater.inflate(R.layout.fragment_clean_photo_result, container, false);
        ((TextView) view.findViewById(R.id.tv_result_desc)).setText(getString(R.string.delete_photos_result,
                getArguments().getInt(KEY_COUNT), SizeFormatter.format(getArguments().getLong(KEY_SIZE))));
        view.findViewById(R.id.btn_finish).setOnClickListener(v -> finishActivity());
        return view;
    }
}
