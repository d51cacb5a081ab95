/*
 * Runs a backup of a list of apps and reports its progress in a non-cancelable dialog.
 * showBackupDialog copies the list into a field. onViewCreated sets the progress bar's maximum to
 * the list size, starts installApps on the activity-scoped AppManagerViewModel, and observes two
 * LiveData values. Each non-null item raises backedUpCount and moves the bar. Any non-null loading
 * value swaps the progress layout for the result layout. The OK button's handler is
 * dismissAllowingStateLoss, so only that button closes the dialog.
 */
package com.vellaria.speed.booster.ui.appmanager;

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

import com.vellaria.speed.booster.databinding.DialogBackUpBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Backs up the given apps through the activity's AppManagerViewModel and shows the progress: the
 * app just copied and the count so far, then the number backed up and the backup folder.
 */
public class BackupProgressDialog extends BaseDialogFragment {

    /**
     * Handler passed to the data-binding layout for its OK button.
     */
    public interface BackupDismissListener {
        /**
         * Bound as the OK button's handler; onViewCreated passes dismissAllowingStateLoss.
         */
        void onDismiss();
    }

    /**
     * Used to get the AppManagerViewModel scoped to the activity rather than to this dialog.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private AppManagerViewModel viewModel;

    private DialogBackUpBinding binding;

    /**
     * A copy of the caller's list, made in showBackupDialog, so later changes to the caller's list
     * don't change the total shown. It is null after re-creation.
     */
    private List<InstalledAppModel> apps;

    /**
     * The number of apps reported so far. It starts at 0 and is never reset, so it serves as both
     * the progress and the result count.
     */
    private int backedUpCount;

    /**
     * Nothing is shown for a null or empty list. The apps go into a plain field, so a dialog the
     * system re-creates closes itself in onCreate.
     */
    public static void showBackupDialog(FragmentManager fragmentManager, List<InstalledAppModel> apps) {
        if (apps == null || apps.isEmpty()) {
            return;
        }
        BackupProgressDialog dialog = new BackupProgressDialog();
        dialog.apps = new ArrayList<>(apps);
        // Back presses and outside taps can't close the dialog; only the OK button can.
        dialog.setCancelable(false);
        try {
            // show() throws once the activity state is saved; a late call does nothing.
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemBackedUp(AppItem item) {
        // The view model publishes null when a run starts and after it ends.
        if (item == null) {
            return;
        }
        // For example, with 5 apps the third item sets the count to 3, and the bar, whose maximum
        // is 5, also moves to 3.
        backedUpCount++;
        binding.tvPkg.setText(item.name);
        binding.tvProgress.setText(getString(R.string.format_progress, backedUpCount, apps.size()));
        binding.progressBar.setProgress(backedUpCount);
    }

    /**
     * true when every app was copied; false after a failure, and again shortly after success,
     * when the view model resets. Both show the result, which counts only the copies made.
     */
    private void onLoadingChanged(Boolean finished) {
        if (finished == null) {
            return;
        }
        // Running again on the later reset value is harmless, because the same views and the same
        // count are set again.
        binding.lyBackUpProgress.setVisibility(View.GONE);
        binding.lyCompleted.setVisibility(View.VISIBLE);
        binding.tvResult.setText(getString(R.string.format_back_up_result, backedUpCount));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (apps == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (apps == null) {
            return;
        }
        binding.setModel(this::dismissAllowingStateLoss);
        // The maximum is the app count, so the progress needs no scaling and equals backedUpCount.
        binding.progressBar.setMax(apps.size());

        // Shared with the app manager's tabs, so the APK tab sees the run end as well.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        // installApps resets both values before its run starts, so nothing left from an earlier
        // run is shown.
        viewModel.installApps(apps);
        // Both observers use the view lifecycle, so they stop touching binding once the view is
        // destroyed.
        viewModel.getInstalledItem().observe(getViewLifecycleOwner(), this::onItemBackedUp);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onLoadingChanged);
    }
}
