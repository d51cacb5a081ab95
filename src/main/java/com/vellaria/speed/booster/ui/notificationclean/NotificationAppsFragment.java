/*
 * Shows a list of installed apps whose selection decides which packages the notification cleaner
 * handles, plus a switch image that turns the cleaner on or off. The view model is shared at
 * activity scope. `onViewCreated` wires the adapter and the switch, starts observing the app list
 * and calls `loadApps`. `onActivityCreated` then observes the enabled flag, relying on `viewModel`
 * having been assigned just before. Every row click flips the item's selection, writes it through
 * the view model and redraws only that row.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.di.ToolbarHost;
import com.vellaria.speed.booster.databinding.FragmentNotificationAppListBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OnItemClickListener;
import com.vellaria.speed.booster.ui.notificationclean.adapter.NotificationAppsAdapter;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

import java.util.List;

public class NotificationAppsFragment extends BaseFragment implements ToolbarHost {

    /**
     * The binding is kept in a holder tied to this fragment rather than in a plain field.
     */
    private FragmentScopedHolder<FragmentNotificationAppListBinding> binding;

    private NotificationAppsViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NotificationAppsAdapter adapter;

    public NotificationAppsFragment() {
    }

    /**
     * The arguments bundle is empty, so every instance starts in the same state.
     */
    public static NotificationAppsFragment newInstance() {
        Bundle args = new Bundle();

        NotificationAppsFragment fragment = new NotificationAppsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = new FragmentScopedHolder<>(this,
                DataBindingUtil.inflate(inflater, R.layout.fragment_notification_applist, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // Scoped to the host activity, so other fragments in that activity get this same view
        // model and its loaded list.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NotificationAppsViewModel.class);

        binding.getValue().imgSwitchNotification.setOnClickListener(this::onTurnOffClick);

        adapter = new NotificationAppsAdapter(new OnItemClickListener<AppItem>(){
            @Override
            public void onItemClicked(AppItem app) {
                toggleApp(app);
            }

            private void toggleApp(AppItem app) {

                // The selection is flipped first and the new state decides the write. For example,
                // an unselected item becomes selected, so its package is added; clicking it again
                // removes the package.
                app.switchSelect();
                if (app.isSelected()) {
                    viewModel.selectApp(app);
                } else {
                    viewModel.deselectApp(app);
                }

                // Only the clicked row is rebound, found by its index in the adapter's current
                // items.
                adapter.notifyItemChanged(adapter.indexOf(app));
            }
        });
        binding.getValue().recyclerView.setAdapter(adapter);

        // The fragment is the lifecycle owner for the app list. `loadApps` then asks the
        // repository for data, which arrives through `showApps`.
        viewModel.getApps().observe(this, this::showApps);
        viewModel.loadApps();
    }

    private void onTurnOffClick(View v) {
        viewModel.turnOffNotificationService();
    }

    /**
     * Runs on every emitted list: the loading view is hidden and the adapter's items are replaced.
     */
    private void showApps(List<AppItem> apps) {
        binding.getValue().loadingView.setVisibility(View.GONE);
        adapter.setItems(apps);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing the enabled flag here depends on `onViewCreated` having already set
        // `viewModel` and the binding.
        observeSwitchState();
    }

    private void observeSwitchState() {
        viewModel.observeEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enabled) {
                applySwitchState(enabled);
            }

            private void applySwitchState(@Nullable Boolean enabled) {
                // Enabled shows `setting_on` and hides `bgClose`; disabled shows `setting_off` and
                // shows `bgClose` over the content.
                binding.getValue().imgSwitchNotification.setImageResource(enabled ? R.drawable.setting_on : R.drawable.setting_off);
                binding.getValue().bgClose.setVisibility(enabled ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Any failure while installing the toolbar as the action bar is printed and swallowed, so the
     * rest of the view setup still runs.
     */
    private void setupToolbar() {
        try {
            binding.getValue().toolBar.setTitle("");
            getAppActivity().setSupportActionBar(binding.getValue().toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
