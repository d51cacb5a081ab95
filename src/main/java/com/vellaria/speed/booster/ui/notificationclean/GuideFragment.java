/*
 * A guide overlay fragment that inflates a fixed layout and removes itself when its guide_layout
 * view is tapped. It is meant to be added as a child fragment; newInstance attaches an empty
 * argument bundle.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.BaseFragment;

public class GuideFragment extends BaseFragment {


    /**
     * Removal goes through the parent fragment's child manager, so this only works while the
     * fragment is hosted as a child of another fragment; getParentFragment must be non-null here.
     */
    private void onCloseClicked(View view) {
        getParentFragment().getChildFragmentManager().beginTransaction().remove(this)
                .commit();
    }


    public static GuideFragment newInstance() {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifcation_cleaner_guideline, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.guide_layout).setOnClickListener(this::onCloseClicked);
    }
}
