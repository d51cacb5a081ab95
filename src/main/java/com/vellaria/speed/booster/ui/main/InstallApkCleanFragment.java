/*
 * Shows a prompt offering to delete an APK file left after an install. newInstance stores the
 * model in plain fields rather than arguments, so a fragment rebuilt by the system has no apkInfo,
 * and onCreate then closes the activity. onViewCreated resolves an ApplicationInfo for the label
 * and icon and shows the name and file size. Confirm deletes the file off the main thread, opens
 * the result screen, logs an event and closes; the checkbox sets a persistent flag.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.databinding.InstallApkCleanBinding;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.io.File;

public class InstallApkCleanFragment extends BaseFragment {


    private InstallApkCleanBinding binding;

    private ApkInfoModel apkInfo;
    private boolean isUpdate;

    /**
     * The delete runs through ThreadUtils in the background. The catch covers only errors raised
     * while scheduling, not during the delete.
     */
    private void deleteApkFileAsync() {
        try {
            ThreadUtils.runInBackground(this::deleteApkFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File.delete reports failure by returning false, and that value is not checked here.
     */
    private void deleteApkFile() {
        new File(apkInfo.apkPath).delete();
    }


    public static InstallApkCleanFragment newInstance(ApkInfoModel apkInfo, boolean isUpdate) {
        InstallApkCleanFragment fragment = new InstallApkCleanFragment();
        fragment.apkInfo = apkInfo;
        fragment.isUpdate = isUpdate;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // apkInfo is null whenever the fragment was not built through newInstance, for example
        // after the system recreates it.
        if (apkInfo == null  ) {
            finishActivity();
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreate has already closed the host activity when there is no APK to describe.
        if (apkInfo == null) {
            return;
        }

        // pm is needed later for loadLabel.
        PackageManager pm = getActivity().getPackageManager();

        ApplicationInfo packageInfo = null;
        try {
            // Looks up the installed package by name. NameNotFoundException, raised when it is not
            // installed, leaves packageInfo null so the fallback below can apply.
            packageInfo = getActivity().getPackageManager().getApplicationInfo(apkInfo.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup failed, the ApplicationInfo carried by the model is used instead.
        if (packageInfo == null && apkInfo.applicationInfo != null) {
            packageInfo = apkInfo.applicationInfo;
        }


        // With no ApplicationInfo from either source, there is nothing to show, so the screen
        // closes.
        if (packageInfo == null) {
            finishActivity();
            return;
        }


        // The message resource takes the app label and the formatted size and is read as HTML, so
        // markup in the string is rendered.
        binding.descText.setText(Html.fromHtml(getString(R.string.install_apk_clean_message, packageInfo.loadLabel(pm), SizeFormatter.format(apkInfo.apkSize))));

        // 加载图标
        Glide.with(this)
                .load(packageInfo)
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.apkIcon);

        binding.setHandler(new InstallApkCleanListener() {
            @Override
            public void onCancel() {
                finishActivity();
            }

            @Override
            public void onConfirm() {

                deleteApkFileAsync();

                // Uses the same size formatting as the description, so the result screen shows the
                // figure the user confirmed.
                String result = SizeFormatter.format(apkInfo.apkSize);

                // The result screen is started before finishActivity so it opens while this
                // context is still valid.
                OptimzeResultActivity.start(getContext(), 0,getString( R.string.icon_junk_files),getString(R.string.clean_optimized_desc),result);


                AnalyticsUtils.logEvent("清除安装残余，展示广告");

                finishActivity();

            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the checkbox state at once, whether the user then confirms or cancels.
                FeatureFlags.setInstallCleanEnabled(isChecked);
            }
        });
    }


    public interface InstallApkCleanListener {

        void onCancel();

        void onConfirm();

        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
