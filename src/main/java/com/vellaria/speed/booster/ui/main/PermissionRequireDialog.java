/*
 * Full-screen dialog anchored to the bottom that lists up to two permission rows and reports the
 * user's choice as an int. permitType, set by newInstance or show, chooses which rows appear. Row
 * 1 reflects usage access and row 2 storage access, and refreshPermitState colours each row by
 * whether it is granted. Row taps and the two buttons report to resultCallback, which is held in a
 * plain field and cleared in onDestroy; with no callback, the buttons just dismiss.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.speed.booster.databinding.DialogPermissionRequireBinding;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.PermissionUtils;

public class PermissionRequireDialog extends DialogFragment {


    /**
     * These values are compared with ==, not as bits, so only these four are meaningful. A value
     * such as 3 shows neither row.
     */
    public static final int PERMIT_NONE = 0;
    public static final int PERMIT_FIRST = 1;
    public static final int PERMIT_SECOND = 2;
    public static final int PERMIT_BOTH = 4;

    /**
     * The confirm button reports -1, which is not one of these constants.
     */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_FIRST = 1;
    public static final int RESULT_SECOND = 2;

    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();
    }

    public interface PermissionResultListener {
        void onResult(int result);
    }


    /**
     * The binding is created in onCreateView and reached only through this holder.
     */
    private FragmentScopedHolder<DialogPermissionRequireBinding> bindingHolder;
    private PermissionResultListener resultCallback;

    /**
     * The default PERMIT_NONE hides both rows.
     */
    private int permitType = PERMIT_NONE;

    public static PermissionRequireDialog newInstance(int permitType, PermissionResultListener listener) {

        PermissionRequireDialog dialog = new PermissionRequireDialog();
        dialog.resultCallback = listener;
        dialog.permitType = permitType;

        return dialog;
    }

    /**
     * Reports the tap but does not dismiss; the dialog stays open until the caller closes it.
     */
    private void onFirstPermitClick(View v) {

        if (resultCallback != null) {
            resultCallback.onResult(RESULT_FIRST);
        }

    }


    private void onSecondPermitClick(View v) {

        if (resultCallback != null) {
            resultCallback.onResult(RESULT_SECOND);
        }
    }

    /**
     * show() can throw, for example after state has been saved; the error is logged and recorded,
     * and the dialog is still returned even though it was not shown. The tag is the empty string.
     */
    public static PermissionRequireDialog show(FragmentManager fragmentManager, int permitType, PermissionResultListener listener) {

        PermissionRequireDialog dialog = new PermissionRequireDialog();

        try {
            dialog.resultCallback = listener;
            dialog.permitType = permitType;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPermissionRequireBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_require, container, false);

        this.bindingHolder = new FragmentScopedHolder<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the callback keeps the dialog from calling a listener after destruction; later
        // button taps fall back to dismissing.
        resultCallback = null;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a callback set, confirm reports -1 and cancel reports RESULT_NONE, and the dialog
        // stays open. Without one, each button only dismisses.
        bindingHolder.getValue().setViewModel(new PermissionDialogListener() {
            @Override
            public void onConfirm() {
                if (resultCallback != null) {
                    resultCallback.onResult(-1);
                } else {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel() {

                if (resultCallback != null) {
                    resultCallback.onResult(RESULT_NONE);
                } else {
                    dismissAllowingStateLoss();
                }

            }
        });

        // The second permission entry is only offered from API 30 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


            // For example, PERMIT_SECOND on API 29 hides row 2, and row 1 is hidden too, so no row
            // is shown.
            bindingHolder.getValue().rlPermit2.setVisibility((permitType == PERMIT_BOTH || permitType == PERMIT_SECOND) ? View.VISIBLE : View.GONE);

        } else {

            bindingHolder.getValue().rlPermit2.setVisibility(View.GONE);

        }

        // The mark follows its row's visibility, so it must be set after the row. The same holds
        // for row 1 below.
        bindingHolder.getValue().ivPermitSel2.setVisibility(bindingHolder.getValue().rlPermit2.getVisibility());


        bindingHolder.getValue().rlPermit1.setVisibility((permitType == PERMIT_BOTH || permitType == PERMIT_FIRST) ? View.VISIBLE : View.GONE);

        bindingHolder.getValue().ivPermitSel1.setVisibility(bindingHolder.getValue().rlPermit1.getVisibility());
        // Click listeners are attached even to hidden rows; a GONE view receives no taps.
        bindingHolder.getValue().rlPermit1.setOnClickListener(this::onFirstPermitClick);
        bindingHolder.getValue().rlPermit2.setOnClickListener(this::onSecondPermitClick);


        refreshPermitState();
    }


    /**
     * Reads the current grants each time it is called, so it can be run again to update the
     * colours. If it runs before the view exists, the holder is null and the catch absorbs the
     * failure.
     */
    public void refreshPermitState() {
        try {

            if (PermissionUtils.hasStoragePermission(getContext())) {
                bindingHolder.getValue().rlPermit2.setBackgroundResource(R.drawable.dialog_stroke_blue);
                bindingHolder.getValue().ivPermitSel2.setBackgroundResource(R.mipmap.ic_permit_sel);
            } else {
                bindingHolder.getValue().rlPermit2.setBackgroundResource(R.drawable.dialog_stroke_gray);
                bindingHolder.getValue().ivPermitSel2.setBackgroundResource(R.mipmap.ic_permit_unsel);
            }


            if (PermissionUtils.hasUsageAccess(getContext())) {
                bindingHolder.getValue().rlPermit1.setBackgroundResource(R.drawable.dialog_stroke_blue);
                bindingHolder.getValue().ivPermitSel1.setBackgroundResource(R.mipmap.ic_permit_sel);
            } else {
                bindingHolder.getValue().rlPermit1.setBackgroundResource(R.drawable.dialog_stroke_gray);
                bindingHolder.getValue().ivPermitSel1.setBackgroundResource(R.mipmap.ic_permit_unsel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives the window a fully transparent background (colour 0), removes the decor padding and
     * fills the screen. Bottom gravity anchors the content to the lower edge.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


}
