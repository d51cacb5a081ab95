/*
 * Home screen fragment that hosts CPU-info and phone-monitor child fragments plus a native ad
 * view, and drives an activity-scoped HomeViewModel. The view model is fetched in onViewCreated,
 * so onActivityCreated and onStart can already use it. The ad view registers and fetches in
 * onResume and unregisters in onStop. The usage timer starts in onStart when the fragment is
 * marked visible and on each visible hint; it stops in onStop or when the hint turns false.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentHomeBinding;
import com.vellaria.speed.booster.di.Injectable;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragment;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements Injectable {

    private HomeViewModel viewModel;

    /**
     * Filled by HomeFragmentInjector; it must be set before onViewCreated reads it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentHomeBinding binding;

    /**
     * Disposed in onDestroy; after that, the composite disposes anything added to it at once.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Hides the native ad view whenever the VIP setting emits while the app is ad-free. The
     * emitted value itself is not read, and nothing here shows the view again.
     */
    private void updateAdVisibility(Integer action) {
        if (AppSettings.isAdFree(getContext())) {
            binding.nativeView.setVisibility(View.GONE);
        }
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }



    private void clearDisposables() {
        disposables.dispose();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is bound to the fragment's lifecycle, and viewModel is already set because
        // onViewCreated runs before this callback.
        viewModel.getSettingsLiveData().observe(this, action -> updateAdVisibility(action));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // binding is null if no view was created. Ad-free users skip both the event
            // registration and the fetch, and any failure is printed instead of crashing resume.
            if(binding != null  && !AppSettings.isAdFree(getContext())) {
                binding.nativeView.registerEvent();
                binding.nativeView.fetchAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a fragment marked visible to the user starts the usage timer when it starts.
        if(getUserVisibleHint()) {
            viewModel.startUsageTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pairs with onResume and onStart; exceptions are printed instead of propagating.
            binding.nativeView.unregisterEvent();
            viewModel.stopUsageTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so fragments of the same activity asking for HomeViewModel get
        // one shared instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);

        // Each replace drops whatever child was in that container before. commitAllowingStateLoss
        // lets the transaction run even after state is saved.
        getChildFragmentManager().
                beginTransaction().
                replace(R.id.container_cpu_info, CpuInfoFragment.newInstance()).
                replace(R.id.ly_favorite_tools, PhoneMonitorFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view and view model exist. It is then ignored here, and
        // onStart checks it later.
        if (binding == null || viewModel == null) {
            return;
        }

        if (isVisibleToUser) {
            viewModel.startUsageTimer();
        } else {
            viewModel.stopUsageTimer();
        }
    }
}
