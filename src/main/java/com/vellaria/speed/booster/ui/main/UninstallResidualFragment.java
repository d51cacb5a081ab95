/*
 * Shows a prompt that offers to delete the file or folder an uninstalled app left behind.
 * newInstance stores the app name, path and size, and onViewCreated puts the name and formatted
 * size into the message and binds a listener to the layout. Confirming starts the delete on a
 * background thread, opens the optimize result screen with the size, logs an event and closes the
 * host activity; cancelling only closes the activity.
 */
package com.vellaria.speed.booster.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.blankj.utilcode.util.FileUtils;
import com.vellaria.speed.booster.databinding.FragmentUninstallAppBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.io.File;

public class UninstallResidualFragment extends BaseFragment {

    private FragmentUninstallAppBinding binding;

    /**
     * Held only in memory, not in the fragment arguments; the 4096 default size applies only to an
     * instance not built by newInstance.
     */
    private String appName;
    private String filePath;
    private long fileSize = 4096;

    public static UninstallResidualFragment newInstance(String appName, String filePath, long fileSize) {
        UninstallResidualFragment fragment = new UninstallResidualFragment();
        fragment.appName = appName;
        fragment.filePath = filePath;
        fragment.fileSize = fileSize;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_app, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message resource is HTML, so it passes through Html.fromHtml to keep its markup.
        binding.tvDesc.setText(Html.fromHtml(
                getString(R.string.dialog_residual_uninstall_title_message, appName,
                        SizeFormatter.format(fileSize))));
        binding.setPresenter(new ResidualDialogListener() {
            @Override
            public void onCancel() {
                finishActivity();
            }

            @Override
            public void onConfirm() {
                try {
                    // The delete is only scheduled: the result screen opens and the activity
                    // finishes without waiting for it, and the size shown is the one passed in,
                    // not what was actually removed.
                    scheduleFileDelete();
                    String filesize = SizeFormatter.format(fileSize);
                    OptimzeResultActivity.start(getContext(),
                            0,
                            getString(R.string.icon_junk_files),
                            getString(R.string.clean_optimized_desc),
                            filesize);
                    AnalyticsUtils.logEvent("清除卸载残余，展示广告");
                    finishActivity();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void scheduleFileDelete(){
        // Runs off the main thread because deleting a whole folder can take time.
        ThreadUtils.runInBackground(()-> deleteResidualFile());
    }


    private void deleteResidualFile(){
        // A null path is skipped, a file or a whole folder is deleted, and the delete result is
        // ignored.
        if(filePath != null){
            File file = new File(filePath);
            if(file.exists()){
                FileUtils.delete(file);
            }
        }
    }


    public interface ResidualDialogListener{
        void onCancel();
        void onConfirm();
    }
}
