/*
 * Shows the collected notifications in a swipeable list and clears them singly or all at once. The
 * view model comes from the activity scope in onActivityCreated, and its mapped LiveData drives
 * updateList, which fills the adapter, toggles the empty text and clean-all button, and may start
 * one automatic clean. Cleaning goes straight to the view model or, when the confirm setting is
 * on, through ConfirmCleanDialog. Both routes end in showCleanResult, which preloads ads unless
 * ad-free and opens the result screen. Binding and adapter are created during view setup, before
 * the list is filled.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.ObjectsCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.databinding.FragmentNotificationCleanMainBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.AppNotificationItem;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.notificationclean.list.NotificationAppsAdapter;
import com.vellaria.speed.booster.ui.notificationclean.list.SwipeDeleteCallback;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.InterstitialAdHelper;
import com.vellaria.speed.booster.util.ThreadUtils;

import javax.inject.Inject;

import java.util.List;

/**
 * 通知栏清理页面
 */
public class NotificationCleanFragment extends BaseFragment implements AdShowListener {

    /**
     * Filled by NotificationCleanFragmentInjector; it must be set before onActivityCreated uses it
     * to obtain the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentScopedHolder<FragmentNotificationCleanMainBinding> bindingHolder;

    /**
     * Obtained through the activity's provider, so fragments of the same activity share this
     * instance.
     */
    private NotificationCleanViewModel viewModel;

    private FragmentScopedHolder<NotificationAppsAdapter> adapterHolder;

    /**
     * Set only through newInstance and not kept in arguments; when true, onCreate logs an event
     * and the first non-empty list triggers one clean, after which it is reset.
     */
    private boolean immediatelyClear = false;

    /**
     * cleaned is only the number shown in the result text; a clean-all passes the adapter's row
     * count and a swipe passes 1.
     */
    private void showCleanResult(int cleaned) {
        if (!AppSettings.isAdFree(getContext())) {
            InterstitialAdHelper.preloadInterstitialAd();
            // Native
            NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), "").preloadAd();
        }

        // 清理成功
        OptimzeResultActivity.start(getContext(), 10, getString(R.string.clean_notification_title), getString(R.string.clean_result_title), getString(R.string.clean_notification_bar_tips, cleaned));
    }

    private void showGuideFragment() {
        getChildFragmentManager().beginTransaction().replace(R.id.container_show_tip, GuideFragment.newInstance())
                .commit();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void observeNotifications() {
        // Observing with the fragment as owner ties the subscription to its lifecycle;
        // getNotifications returns a new mapped LiveData on every call.
        viewModel.getNotifications().observe(this, allNotifications -> updateList(allNotifications));
    }


    private void onCleanClicked() {
        AnalyticsUtils.logEvent("\u901a\u77e5\u680f\u6e05\u7406\u6b21\u6570");
        // Read before clearAll and captured into the dialog callback, so the reported number
        // reflects the rows at click time even if the list changes while the dialog is open.
        int cleaned = adapterHolder.getValue().getItemCount();
        // With confirmation enabled nothing is cleared until the dialog's confirm; cancelling
        // leaves the list untouched.
        if (viewModel.shouldPromptClean()) {
            ConfirmCleanDialog.show(getChildFragmentManager(), notShow -> cleanAfterConfirm(cleaned, notShow));
        } else {
            viewModel.clearAll();
            showCleanResult(cleaned);
        }

    }

    /**
     * Runs for every LiveData emission; hiding the clean-all button on an empty list keeps the
     * button from starting a clean with nothing listed.
     */
    private void updateList(List<AppNotificationItem> allNotifications) {
        adapterHolder.getValue().setItems(allNotifications);
        if (allNotifications.isEmpty()) {
            bindingHolder.getValue().tvEmpty.setVisibility(View.VISIBLE);
            bindingHolder.getValue().btnCleanAll.setVisibility(View.GONE);
        } else {
            bindingHolder.getValue().tvEmpty.setVisibility(View.GONE);
            bindingHolder.getValue().btnCleanAll.setVisibility(View.VISIBLE);
        }

        // The flag is cleared before the clean is handed to ThreadUtils, so later emissions cannot
        // trigger a second automatic clean, and the clean runs outside this observer callback.
        if (immediatelyClear && !allNotifications.isEmpty()) {
            immediatelyClear = false;
            ThreadUtils.post(this::onCleanClicked);
        }
    }

    /**
     * A checked box turns off the confirm setting before clearing, so the next clean-all skips the
     * dialog.
     */
    private void cleanAfterConfirm(int cleaned, boolean notShow) {
        if (notShow) {
            viewModel.markPromptShown();
        }
        viewModel.clearAll();
        showCleanResult(cleaned);
    }

    private void onSettingsClicked(View view) {
        NotificationAppsActivity.start(getContext());
    }

    private void onCleanButtonClicked(View view) {
        onCleanClicked();
    }


    public static NotificationCleanFragment newInstance(boolean immediatelyClear) {
        Bundle args = new Bundle();
        NotificationCleanFragment fragment = new NotificationCleanFragment();
        // Stored on the instance rather than in the bundle, so the value does not survive the
        // system recreating the fragment.
        fragment.immediatelyClear = immediatelyClear;
        fragment.setArguments(args);
        return fragment;
    }

    private void setupToolbar() {
        // Any exception while installing the toolbar as the support action bar is printed and the
        // screen carries on without it.
        try {
            bindingHolder.getValue().toolBar.setTitle("");
            getAppActivity().setSupportActionBar(bindingHolder.getValue().toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory must already be injected here, and the observer is registered only
        // after the view model exists.
        viewModel = ViewModelProviders.of(getAppActivity(), viewModelFactory).get(NotificationCleanViewModel.class);


        observeNotifications();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The analytics event is logged only for instances created with immediatelyClear set.
        if (immediatelyClear) {
            AnalyticsUtils.logEvent("\u70b9\u51fb\u901a\u77e5\u680f\u6e05\u7406");
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentScopedHolder<>(this, FragmentNotificationCleanMainBinding.inflate(inflater, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        bindingHolder.getValue().btnSetting.setOnClickListener(this::onSettingsClicked);

        // Created after the binding; updateList relies on both holders being set before the first
        // emission arrives.
        adapterHolder = new FragmentScopedHolder<>(this, new NotificationAppsAdapter(new NotificationAppsAdapter.AdapterListener() {
            @Override
            public void accept(AppNotificationItem model) {
                // The app's own package, or id Integer.MAX_VALUE which the view model gives its
                // synthetic entry, opens the guide instead of firing a pending intent.
                if (ObjectsCompat.equals(model.getPackageName(), "cm.clean.master.cleaner.booster.cpu.cooler")
                        || model.getId() == Integer.MAX_VALUE) {
                    showGuideFragment();
                } else {
                    viewModel.openNotification(model);
                }
            }

            @Override
            public void onSwiped(AppNotificationItem model) {
                // A swipe always reports a count of 1, including for the synthetic entry, which
                // the view model hides instead of removing.
                viewModel.removeNotification(model);
                showCleanResult(1);
            }
        }));

        bindingHolder.getValue().recyclerView.setAdapter(adapterHolder.getValue());
        bindingHolder.getValue().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once when the decoration is built; each row gets this bottom offset and no
            // offset on other sides.
            int spacing = AppUtils.dp2px(getContext(), 12.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, spacing);
            }
        });

        SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(adapterHolder.getValue());
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
        // Attaching the touch helper to the same recycler view enables swiping on the rows the
        // adapter supplies.
        touchHelper.attachToRecyclerView(bindingHolder.getValue().recyclerView);

        bindingHolder.getValue().btnCleanAll.setOnClickListener(this::onCleanButtonClicked);

    }


}
