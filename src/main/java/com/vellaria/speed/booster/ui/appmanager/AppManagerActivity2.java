/*
 * Shows one installed app's name, package, version, last update date, APK size and icon, and binds
 * five click handlers to the layout. showInstallDialog stores the model and callback in fields
 * before show(), onCreate closes a dialog that has no model, and onViewCreated fills the views and
 * sets the handlers. The version is the only value not taken from the model; it is read from
 * PackageManager. The backup choice hands the same model to the caller's callback, and the dialog
 * itself does no backup work.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogAppInfoBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.util.TimeFormatUtils;

/**
 * Details of one installed app, shown when its row in the app list is tapped. The options open
 * the app, open its system details page or back it up; the buttons uninstall it or close the
 * dialog. Every choice but the details page closes the dialog.
 */
public class AppManagerActivity2 extends BaseDialogFragment {

    /**
     * The caller's hook for the backup option. It receives the model this dialog shows and is
     * called only when a callback was given.
     */
    public interface InstallDialogCallback {
        void onBackup(InstalledAppModel appItem);
    }

    /**
     * Handlers passed to the data-binding layout: three option rows, then two buttons.
     */
    public interface AppInfoViewModel {
        void onFirstOptionClick();

        void onSecondOptionClick();

        void onThirdOptionClick();

        void onFirstButtonClick();

        void onSecondButtonClick();
    }

    /**
     * Set only by showInstallDialog, before show(). It is null when the system re-created the
     * dialog, and then the dialog must close.
     */
    private InstalledAppModel appModel;
    /**
     * May be null; the backup option then only closes the dialog.
     */
    private InstallDialogCallback callback;

    /**
     * Created in onCreateView and first read in onViewCreated, which runs after it.
     */
    private DialogAppInfoBinding binding;

    /**
     * A null model shows nothing. The values go into plain fields, so a dialog the system
     * re-creates closes itself in onCreate.
     */
    public static void showInstallDialog(FragmentManager fragmentManager, InstalledAppModel model, InstallDialogCallback callback) {
        if (model == null) {
            return;
        }
        AppManagerActivity2 dialog = new AppManagerActivity2();
        dialog.appModel = model;
        dialog.callback = callback;
        try {
            // show() throws once the activity state is saved; a late call does nothing.
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (appModel == null) {
            // The allowing-state-loss form does not throw when the activity state is already
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate only asks for the dismissal, so the view may still be built; this return keeps
        // the null model from being read.
        if (appModel == null) {
            return;
        }
        binding.title.setText(appModel.getAppName());
        binding.packageName.setText(appModel.getPackageName());
        // The model has no version, so it is read from PackageManager; an app already removed
        // shows none.
        try {
            // Flags 0 ask for the basic package fields only, which include versionName.
            String versionName = getContext().getPackageManager().getPackageInfo(appModel.getPackageName(), 0).versionName;
            binding.version.setText(getString(R.string.format_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.date.setText(getString(R.string.format_time_date, TimeFormatUtils.formatTime(appModel.getLastUpdateTime(), "MMM dd,yyyy")));
        // The model holds the APK size in bytes, and SizeFormatter turns it into display text.
        binding.size.setText(getString(R.string.format_size, SizeFormatter.format(appModel.getApkSize())));
        // Glide loads the icon from the ApplicationInfo and shows the stock default app icon while
        // it loads.
        Glide.with(this)
                .load(appModel.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.icon);

        // The handlers read appModel when clicked, and it was checked for null above.
        binding.setViewModel(new AppInfoViewModel() {
            @Override
            public void onFirstOptionClick() {
                AppUtils.launchApp(getContext(), appModel.getPackageName());
                dismissAllowingStateLoss();
            }

            @Override
            public void onSecondOptionClick() {
                // The dialog stays open, so the user comes back to it from the settings page.
                AppUtils.openAppDetailSettings(getContext(), appModel.getPackageName());
            }

            @Override
            public void onThirdOptionClick() {
                // The dialog closes whether or not a callback was given.
                if (callback != null) {
                    callback.onBackup(appModel);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onFirstButtonClick() {
                // The uninstall request goes out and the dialog closes at once, without waiting
                // for the result.
                PackageUtils.uninstallApp(getContext(), appModel.getPackageName());
                dismissAllowingStateLoss();
            }

            @Override
            public void onSecondButtonClick() {
                dismissAllowingStateLoss();
            }
        });
    }
}
