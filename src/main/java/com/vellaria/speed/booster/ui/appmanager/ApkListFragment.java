/*
 * Shows APK files loaded by the shared AppManagerViewModel in a selectable list, and lets the user
 * install one, delete one from its info dialog, or delete every selected file. LiveData from the
 * view model drive the screen: backup items fill the adapter, a freed size triggers a toast and a
 * rescan, and a finished loading flag triggers a rescan. The adapter is built in onViewCreated and
 * the observers are attached in onActivityCreated, so items arrive only once the adapter exists.
 * onResume rescans whenever the view model is set.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentApkFilesBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * The APK files tab: APK files in the top folders of external storage, backups among them. The
 * selected files can be deleted, and the freed size is reported. The list is scanned again on
 * every resume and after each backup run.
 */
public class ApkListFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onActivityCreated and null until then, which onResume checks.
     */
    private AppManagerViewModel viewModel;

    private FragmentApkFilesBinding binding;

    private BackupApkAdapter adapter;

    public static ApkListFragment newInstance() {
        return new ApkListFragment();
    }

    /**
     * Shows the size selected and whether every file is.
     */
    private void updateSelection() {
        // Called after every load, toggle and select-all, so the footer never lags behind the
        // adapter's selection.
        binding.tvSize.setText(SizeFormatter.format(adapter.getSelectedSize()));
        binding.btnCheckAll.setImageResource(adapter.isAllSelected() ? R.drawable.checked : R.drawable.check);
    }

    private void onApksLoaded(List<AppItem> items) {
        // New items replace the adapter's list, and the footer is refreshed because the selected
        // size may have changed.
        adapter.setItems(items);
        updateSelection();
    }

    /**
     * The files are gone by now, so the list is scanned again.
     */
    private void onFilesDeleted(Long size) {
        // Null means there is no deletion to report, so neither a toast nor a rescan happens.
        if (size == null) {
            return;
        }
        Toast.makeText(getContext(), getString(R.string.format_freed, SizeFormatter.format(size)), Toast.LENGTH_SHORT).show();
        viewModel.scanApks();
    }

    /**
     * true marks the end of a backup run, whose copies the list should show.
     */
    private void onBackupLoading(Boolean finished) {
        // Boolean.TRUE.equals treats null and false alike, so only an explicit true rescans.
        if (Boolean.TRUE.equals(finished)) {
            viewModel.scanApks();
        }
    }

    /**
     * Hands the file to the system installer through the app's FileProvider, since a file: URI
     * may not leave the app.
     */
    private void installApk(AppItem item) {
        try {
            // The authority is the package name plus .fileprovider and has to match a provider
            // declared for this app; getUriForFile throws IllegalArgumentException when the path
            // lies outside that provider's configured roots.
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(item.path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK starts the installer in its own task; GRANT_READ_URI_PERMISSION lets it
            // read the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as a path outside the provider's roots or no activity to handle
            // the intent, is only printed, and the tap does nothing.
            e.printStackTrace();
        }
    }

    private void showApkInfo(AppItem item) {
        // Install goes straight to the system installer; a single delete goes to the view model,
        // whose freed size then arrives through onFilesDeleted.
        BackupApkInfoDialog.show(getFragmentManager(), item, new BackupApkInfoDialog.BackupApkActionListener() {
            @Override
            public void onInstall(AppItem appItem) {
                installApk(appItem);
            }

            @Override
            public void onDelete(AppItem appItem) {
                viewModel.deleteBackupItem(appItem);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, like the app list tab's, so both tabs share one view model.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        // Observing with the view lifecycle drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.getBackupItems().observe(getViewLifecycleOwner(), this::onApksLoaded);
        viewModel.getFreedSize().observe(getViewLifecycleOwner(), this::onFilesDeleted);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onBackupLoading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reports selection changes, which refresh the footer, and row taps, which
        // open the info dialog for that file.
        adapter = new BackupApkAdapter(new BackupApkAdapter.BackupApkSelectionListener() {
            @Override
            public void onSelectionChanged() {
                updateSelection();
            }

            @Override
            public void accept(AppItem value) {
                showApkInfo(value);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.setModel(new CleanFilesHost.CleanFilesModel() {
            @Override
            public void onCheckAll() {
                // Toggles: when every file is selected this clears them all, otherwise it selects
                // them all.
                adapter.selectAll(!adapter.isAllSelected());
                updateSelection();
            }

            @Override
            public void onClean() {
                List<AppItem> selectedItems = adapter.getSelectedItems();
                // An empty selection only shows a toast, and nothing is sent to the view model.
                if (selectedItems.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    viewModel.deleteBackupItems(selectedItems);
                }
            }
        });
        // Sets the footer for the still empty adapter before any items arrive.
        updateSelection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume before onActivityCreated has set viewModel.
        if (viewModel != null) {
            viewModel.scanApks();
        }
    }
}
