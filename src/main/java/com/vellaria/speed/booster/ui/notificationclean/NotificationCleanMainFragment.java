/*
 * Shows the captured notifications and lets the user dismiss one by swiping, clear all with the
 * clean button, or open the per-app list. Clicking this app's own item, or one with id
 * `Integer.MAX_VALUE`, shows a guideline fragment in a child container instead of forwarding the
 * click. The view model is shared at activity scope and fetched in `onActivityCreated`, after
 * `onViewCreated` has built the adapter whose callbacks use it. When created with `pendingGuide`,
 * the first non-empty list runs the clean flow once by itself.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.base.ToolbarHost;
import com.vellaria.speed.booster.databinding.FragmentNotificationCleanMainBinding;
import com.vellaria.speed.booster.model.NotificationItem;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.notificationclean.adapter.ItemSwipeCallback;
import com.vellaria.speed.booster.ui.notificationclean.adapter.NotificationItemsAdapter;
import com.vellaria.speed.booster.util.DataBindingHolder;
import com.vellaria.speed.booster.util.DimenUtil;
import com.vellaria.speed.booster.util.MainThreadUtil;

import java.util.List;

public class NotificationCleanMainFragment extends BaseFragment implements ToolbarHost {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DataBindingHolder<NotificationItemsAdapter> adapterBinding;
    private DataBindingHolder<FragmentNotificationCleanMainBinding> binding;
    private NotificationCleanViewModel viewModel;

    /**
     * Set only on the instance by `newInstance` and not stored in the arguments, so a fragment
     * recreated by the system starts with false.
     */
    private boolean pendingGuide = false;

    public NotificationCleanMainFragment() {
    }

    public static NotificationCleanMainFragment newInstance(boolean pendingGuide) {
        Bundle args = new Bundle();

        NotificationCleanMainFragment fragment = new NotificationCleanMainFragment();
        fragment.pendingGuide = pendingGuide;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (pendingGuide) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new DataBindingHolder<>(this, FragmentNotificationCleanMainBinding.inflate(inflater, container, false));
        return binding.get().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        binding.get().appsButton.setOnClickListener((v) -> onAppsClick(v));

        adapterBinding = new DataBindingHolder<>(this,
                new NotificationItemsAdapter(new NotificationItemsAdapter.NotificationItemCallback() {
            @Override
            public void onItemClicked(NotificationItem item) {
                handleItemClick(item);
            }

            @Override
            public void onItemSwiped(NotificationItem item) {
                // One swiped item is dismissed through the view model and the result screen
                // reports a count of 1.
                viewModel.dismissNotification(item);
                showResult(1);
            }

            private void handleItemClick(NotificationItem item) {
                // Items from this app's own package, or with id `Integer.MAX_VALUE`, open the
                // guideline; every other item goes to the view model.
                if (ObjectsCompat.equals(item.getPackageName(), "cm.clean.master.cleaner.booster.cpu.cooler")
                    || item.getId() == Integer.MAX_VALUE) {
                    showGuideFragment();
                } else {
                    viewModel.onItemClick(item);
                }
            }
        }));

        binding.get().recyclerView.setAdapter(adapterBinding.get());
        binding.get().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Every item gets a 12 dp gap below it, converted to pixels once when the decoration
            // is created.
            final int spacing = DimenUtil.dpToPx(getContext(), 12);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                outRect.set(0, 0, 0, spacing);
            }
        });

        // Swipe detection comes from `ItemSwipeCallback` over the adapter, attached to the list
        // through `ItemTouchHelper`.
        final ItemSwipeCallback callback = new ItemSwipeCallback(adapterBinding.get());
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.get().recyclerView);

        binding.get().cleanButton.setOnClickListener((v) -> onCleanClick(v));

    }

    private void onAppsClick(View v) {
        NotificationAppsActivity.start(getContext());
    }
    private void onCleanClick(View v) {
        cleanNotifications();
    }


    private void showGuideFragment() {
        // `replace` keeps at most one guideline fragment in `container_show_tip`, even after
        // repeated clicks.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container_show_tip, NotificationCleanerGuidelineFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void cleanNotifications() {

        // The count is taken before anything is cleared, so the result shows how many were
        // removed; for example, 5 items give a message built with 5.
        final int count = adapterBinding.get().getItemCount();
        // While `shouldShowGuide` is true, clearing waits for the dialog's confirm, and cancel
        // clears nothing. Otherwise everything is cleared immediately.
        if (viewModel.shouldShowGuide()) {
            NotificationCleanerRemoveDialogFragment.showDialog(getChildFragmentManager(), removeDoNotShow -> {
                onRemoveConfirmed(count, removeDoNotShow);
            });
        } else {
            viewModel.clearAll();
            showResult(count);
        }
    }

    private void onRemoveConfirmed(int count, boolean removeDoNotShow) {
        // A ticked "don't show again" box is recorded through `markGuideShown` before the items
        // are cleared.
        if (removeDoNotShow) {
            viewModel.markGuideShown();
        }
        viewModel.clearAll();
        showResult(count);
    }

    private void showResult(int removeCount) {
        OptimzeResultActivity.start(getContext(),
                getString(R.string.clean_notification_title),
                getString(R.string.boost_result_title),
                getString(R.string.clean_notification_bar_tips, removeCount)
        );
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is fetched from the host activity's scope. The adapter callbacks created
        // earlier only read `viewModel` when the user acts, by which point it is set.
        viewModel = ViewModelProviders.of(getHostActivity(), viewModelFactory).get(NotificationCleanViewModel.class);
        observeItems();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void observeItems() {
        viewModel.getNotificationList().observe(this, this::updateList);
    }

    private void updateList(List<NotificationItem> notificationItems) {

        adapterBinding.get().setItems(notificationItems);
        // An empty list shows the empty view and hides the clean button; any items reverse that.
        if (notificationItems.isEmpty()) {
            binding.get().emptyView.setVisibility(View.VISIBLE);
            binding.get().cleanButton.setVisibility(View.GONE);
        } else {
            binding.get().emptyView.setVisibility(View.GONE);
            binding.get().cleanButton.setVisibility(View.VISIBLE);
        }

        // The flag is cleared before the clean is posted, so later emissions do not repeat it.
        // Posting runs the clean after the current list update has finished.
        if (pendingGuide && !notificationItems.isEmpty()) {
            pendingGuide = false;
            MainThreadUtil.post(()->cleanNotifications());
        }
    }


    /**
     * Toolbar setup failures are printed and swallowed so the rest of view creation continues.
     */
    private void setupToolbar() {
        try {
            binding.get().toolbar.setTitle("");
            getHostActivity().setSupportActionBar(binding.get().toolbar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
