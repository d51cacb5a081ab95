/*
 * Full-screen dialog for one backup APK, showing its name, path, date and icon, with actions to
 * install or replace, delete, open system app details, or close. The static show method sets the
 * item and action listener directly on fields instead of passing them as arguments, so a recreated
 * dialog has neither and dismisses itself at once. Install and delete go to
 * BackupApkActionListener and then close the dialog. The layout triggers the BackupApkInfoListener
 * that is set on the binding.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.BackupApkInfoBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.ui.common.FullScreenDialogFragment;
import com.vellaria.speed.booster.util.TimeFormatUtils;
import com.vellaria.speed.booster.util.AppUtils;

public class BackupApkInfoDialog extends FullScreenDialogFragment implements AdShowListener {

    public interface BackupApkInfoListener {
        void onClose();

        void onDelete();

        void onOpenDetails();

        void onInstall();
    }

    public interface BackupApkActionListener {
        void onInstall(AppItem appItem);

        void onDelete(AppItem appItem);
    }

    private AppItem appItem;
    private BackupApkActionListener listener;

    private BackupApkInfoBinding binding;

    /**
     * A null item shows nothing. An exception from show, such as one thrown after the state is
     * saved, is printed and the dialog is not shown.
     */
    public static void show(FragmentManager fragmentManager, AppItem data, BackupApkActionListener listener) {
        if (data == null) {
            return;
        }
        BackupApkInfoDialog dialog = new BackupApkInfoDialog();
        dialog.appItem = data;
        dialog.listener = listener;
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (appItem == null) {
            // Fields are not kept across recreation, so there is nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        binding.setListener(new BackupApkInfoListener() {
            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onDelete() {
                if (listener != null) {
                    listener.onDelete(appItem);
                }
                // Dismisses even when no listener is set, so the delete button always closes the
                // dialog.
                dismissAllowingStateLoss();
            }

            @Override
            public void onOpenDetails() {
                // Opens the system page for the APK's package name, which is only meaningful when
                // that package is installed; the dialog stays open.
                AppUtils.openAppDetailSettings(getContext(), appItem.packageName);
            }

            @Override
            public void onInstall() {
                if (listener != null) {
                    listener.onInstall(appItem);
                }
                dismissAllowingStateLoss();
            }
        });

        binding.tvName.setText(appItem.name);
        // The button reads Replace when the package is already installed and Install otherwise.
        binding.btnAction.setText(appItem.isInstalled() ? R.string.replace : R.string.install);
        binding.tvPath.setText(getString(R.string.format_path, appItem.path));
        // The pattern gives a month abbreviation, a two-digit day, then a comma and a four-digit
        // year with no space.
        binding.tvDate.setText(getString(R.string.format_time_date, TimeFormatUtils.formatTime(appItem.lastUpdateTime, "MMM dd,yyyy")));
        // Loading with the dialog as Glide's owner ties the request to the dialog's lifecycle;
        // ic_icon shows until the icon loads.
        Glide.with(this)
                .load(appItem.iconPath)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_icon))
                .into(binding.imgIcon);
    }
}
