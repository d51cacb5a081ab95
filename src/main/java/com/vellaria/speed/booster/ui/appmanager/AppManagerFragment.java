/*
 * Shows the installed apps in a list the user can sort, search and multi-select, and lets them
 * uninstall or back up the selected apps. The AppManagerViewModel is scoped to the host activity
 * and reloads apps on each resume once it exists. Its LiveData feeds onAppsLoaded, which sorts
 * with the persisted FeatureFlags mode before handing the list to AppListAdapter. A
 * PackageChangeReceiver, registered in onViewCreated and unregistered in onDestroyView, drops
 * uninstalled packages from the adapter. A backup first asks for storage write permission through
 * RxPermissions and opens BackupProgressDialog only when it is granted; a denial shows a Snackbar
 * that either asks again or opens app settings.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.AppPackageInfo;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppManagerFragment extends BaseFragment implements AdShowListener {

    /**
     * Puts the largest APK first: the arguments go to Long.compare in swapped order, so sizes 5
     * and 9 sort as 9, 5.
     */
    private static final Comparator<InstalledAppModel> SIZE_COMPARATOR = (o1, o2) -> Long.compare(o2.getApkSize(), o1.getApkSize());

    // Newest update first
    private static final Comparator<InstalledAppModel> UPDATE_COMPARATOR = (o1, o2) -> Long.compare(o2.getLastUpdateTime(), o1.getLastUpdateTime());

    /**
     * Sorts alphabetically with String.compareTo, which compares character codes, so "Zoom" sorts
     * before "alarm".
     */
    private static final Comparator<InstalledAppModel> NAME_COMPARATOR = (o1, o2) -> o1.getAppName().compareTo(o2.getAppName());

    /**
     * Set on the layout binding through setListener in onViewCreated, where each action is
     * implemented.
     */
    public interface ListActionListener {
        void onSearchStarted();
        void onSearchEnded();
        void onUninstall();
        void onBackup();
    }

    /**
     * Assigned in onCreateView and null before that, which is why setUserVisibleHint checks it.
     */
    private com.vellaria.speed.booster.databinding.AppManagerBinding binding;

    private AppManagerViewModel viewModel;

    private AppListAdapter adapter;

    /**
     * Created and registered in onViewCreated and unregistered in onDestroyView, so it must exist
     * before the view is destroyed.
     */
    private PackageChangeReceiver packageChangeReceiver;

    /**
     * Filled by AppManagerFragment_MembersInjector and read in onActivityCreated, so injection
     * must happen before that callback.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static AppManagerFragment newInstance() {
        return new AppManagerFragment();
    }

    /**
     * Keeps the adapter in step with apps removed while the screen is up; it reaches adapter
     * through the enclosing fragment.
     */
    private class PackageChangeReceiver extends BroadcastReceiver {

        public IntentFilter createIntentFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a "package:" data URI, and a filter with no data scheme
            // only matches intents that have no data, so without this line none of the three
            // actions would be delivered.
            filter.addDataScheme("package");

            return filter;
        }

        public void register() {
            try {
                // Registers on the host activity, so getActivity() must be non-null here; any
                // failure is printed and swallowed, which leaves the list without live removal
                // updates.
                getActivity().registerReceiver(this, createIntentFilter());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void unregister() {
            try {
                // Unregistering a receiver that was never registered throws, so the catch keeps
                // onDestroyView from crashing in that case.
                getActivity().unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            // Only ACTION_PACKAGE_REMOVED has a case; the other filtered actions do nothing here.
            switch (intent.getAction()) {
                case Intent.ACTION_PACKAGE_REMOVED:
                    // The package name is the scheme-specific part of the data URI, e.g.
                    // "package:com.example" gives "com.example".
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // EXTRA_REPLACING is true when the removal is part of an update, so the row is
                    // kept in that case.
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    if (!replacing && adapter != null) {
                        adapter.removePackage(packageName);
                    }
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissionThenBackup(List<InstalledAppModel> items) {
        // requestEach emits one Permission result per requested permission, here just one; errors
        // reach an empty consumer and are dropped.
        new RxPermissions(getActivity())
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handlePermissionResult(items, permission), e -> {
                        });
    }

    private void retryPermissionRequest(List<InstalledAppModel> items, View view) {
        requestPermissionThenBackup(items);
    }

    private void goToAppSettings(View v) {
        // Opens the system details page for this fixed package id so the user can turn on the
        // storage permission by hand.
        AppUtils.openAppDetailSettings(getContext(), "cm.clean.master.cleaner.booster.cpu.cooler");
    }

    private void handlePermissionResult(List<InstalledAppModel> items, Permission permission) throws Exception {
        if (permission.granted) {
            BackupProgressDialog.showBackupDialog(getFragmentManager(), items);
        } else {
            // The rationale flag is true when the user denied the permission but can still be
            // asked, so OK asks again; when it is false, asking again would not show the prompt,
            // so OK sends the user to settings instead.
            if (permission.shouldShowRequestPermissionRationale) {
                Snackbar.make(binding.getRoot(), R.string.please_turn_on_file_permission, BaseTransientBottomBar.LENGTH_LONG)
                        .setAction(android.R.string.ok, view -> retryPermissionRequest(items, view)).show();
            } else {
                Snackbar.make(binding.getRoot(), R.string.please_turn_on_file_permission, BaseTransientBottomBar.LENGTH_LONG)
                        .setAction(android.R.string.ok, view -> goToAppSettings(view)).show();
            }
        }
    }

        /**
         * Sorts the received list in place, so the list held by the LiveData is reordered too.
         */
        private void onAppsLoaded(List<InstalledAppModel> data) {
        binding.progressBar.setVisibility(View.GONE);
        Collections.sort(data, getSortComparator());
        adapter.setItems(data);
    }

    private void showInstallDialog(InstalledAppModel model) {
        // A tap on a row opens the install dialog; its backup callback goes straight to
        // BackupProgressDialog for that one app.
        AppManagerActivity2.showInstallDialog(getFragmentManager(), model, new AppManagerActivity2.InstallDialogCallback() {
            @Override
            public void onBackup(InstalledAppModel appItem) {
                BackupProgressDialog.showBackupDialog(getFragmentManager(), Arrays.asList(appItem));
            }
        });
    }

    /**
     * Maps the stored sort mode to a comparator: 0 is size, 1 is last update, 2 is name, and any
     * other value falls back to size. The modes match spinner positions because onItemSelected
     * stores the position.
     */
    public Comparator<InstalledAppModel> getSortComparator() {
        int mode = FeatureFlags.getSortMode();
        switch (mode) {
            case 0:
                return SIZE_COMPARATOR;
            case 1:
                return UPDATE_COMPARATOR;
            case 2:
                return NAME_COMPARATOR;
            default:
                return SIZE_COMPARATOR;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so fragments of the same activity that use this scope share one
        // view model and its lists.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        // Observes with the fragment as lifecycle owner, so updates arrive only while it is
        // started.
        viewModel.getAppList().observe(this, data -> onAppsLoaded(data));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated, so a new view registers the receiver
        // again.
        packageChangeReceiver.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume before onActivityCreated has set the view model.
        if (viewModel != null) {
            viewModel.loadInstalledApps();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row taps are passed to showInstallDialog with the tapped model.
        adapter = new AppListAdapter(model -> showInstallDialog(model));
        packageChangeReceiver = new PackageChangeReceiver();
        packageChangeReceiver.register();
        binding.setListener(new ListActionListener() {
            @Override
            public void onSearchStarted() {
                binding.titleBar.setVisibility(View.GONE);
                binding.searchBar.setVisibility(View.VISIBLE);
                // Scrolls to the top so filtered results start in view.
                binding.recyclerView.scrollToPosition(0);
                binding.searchEditText.requestFocus();
                adapter.setSearching(true);
                AppUtils.showKeyboard(getContext(), binding.searchEditText);
            }

            @Override
            public void onSearchEnded() {
                binding.titleBar.setVisibility(View.VISIBLE);
                binding.searchBar.setVisibility(View.GONE);
                adapter.setSearching(false);
                // Setting empty text fires afterTextChanged, which runs the adapter filter again
                // with an empty query.
                binding.searchEditText.setText("");
                AppUtils.hideKeyboard(getContext(), binding.searchEditText);
            }

            @Override
            public void onUninstall() {
                List<InstalledAppModel> selectedItems = adapter.getSelectedItems();
                if (selectedItems.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    // Each selected app gets its own uninstall request; InstalledAppModel items
                    // are read through their AppPackageInfo type.
                    for (AppPackageInfo p : selectedItems) {
                        PackageUtils.uninstallApp(getContext(), p.getPackageName());
                    }
                }
            }

            @Override
            public void onBackup() {
                List<InstalledAppModel> selectedItems = adapter.getSelectedItems();
                if (selectedItems.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    requestPermissionThenBackup(selectedItems);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends the current text to the adapter's Filter.
                adapter.getFilter().filter(s);
            }
        });

        binding.sortSpinner.setAdapter(new ArrayAdapter<String>(getContext(),
                R.layout.app_spinner_item, R.id.tv_item, getResources().getStringArray(R.array.app_sorting)));
        // Restores the stored mode. The listener is attached after this, and any selection event
        // for the restored position is ignored by the check below.
        binding.sortSpinner.setSelection(FeatureFlags.getSortMode());
        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Acts only on a real change: the new position is persisted first, so
                // getSortComparator then returns the matching comparator.
                if (position != FeatureFlags.getSortMode()) {
                    FeatureFlags.setSortMode(position);
                    // Re-sorts the items already in the adapter instead of loading them again.
                    adapter.sort(getSortComparator());
                    binding.recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hides the keyboard only while the search bar is open and the fragment is becoming
        // hidden; binding is null if this is called before onCreateView.
        if (binding != null && binding.searchBar.getVisibility() == View.VISIBLE) {
            if (!isVisibleToUser) {
                AppUtils.hideKeyboard(getContext(), binding.searchEditText);
            }
        }
    }

}
