/*
 * A confirmation dialog shown before clearing notifications. The static show method builds it,
 * stores the caller's listener and shows it, printing and swallowing any exception from showing.
 * The view binding is created in onCreateView and the two buttons are wired in onViewCreated.
 * Confirm passes the checkbox state to the listener, both buttons dismiss with state loss allowed,
 * and onDestroy drops the listener.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.vellaria.speed.booster.databinding.DialogCleanConfirmBinding;
import com.vellaria.speed.booster.ui.common.FullScreenDialogFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

public class ConfirmCleanDialog extends FullScreenDialogFragment {

    /**
     * Created in onCreateView, so it is unset until the view exists; the click handlers read it
     * only after onViewCreated has attached them.
     */
    private FragmentScopedHolder<DialogCleanConfirmBinding> bindingHolder;

    /**
     * Set only by show and not kept in arguments, so a dialog recreated by the system has no
     * listener and confirm then only dismisses.
     */
    private ConfirmListener listener;


    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm(bindingHolder.getValue().checkBox.isChecked());
        }
        dismissAllowingStateLoss();
    }

    /**
     * Any exception thrown while showing is printed, and the dialog is then simply not displayed.
     */
    public static void show(FragmentManager fm, ConfirmListener listener) {
        ConfirmCleanDialog dialog = new ConfirmCleanDialog();
        dialog.listener = listener;
        try {
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentScopedHolder<>(this, DialogCleanConfirmBinding.inflate(inflater, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindingHolder.getValue().btnCancel.setOnClickListener(this::onCancelClicked);
        bindingHolder.getValue().btnConfirm.setOnClickListener(this::onConfirmClicked);
    }

    public interface ConfirmListener {

        /**
         * notShow is the checkbox state at confirm time, which the caller treats as a request to
         * stop prompting.
         */
        void onConfirm(boolean notShow);
    }
}
