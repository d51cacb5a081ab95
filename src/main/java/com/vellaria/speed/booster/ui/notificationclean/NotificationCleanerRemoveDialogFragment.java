/*
 * A confirmation dialog shown before all notifications are cleared. `showDialog` creates it,
 * stores the caller's listener on the instance and shows it. Confirm passes the "don't show again"
 * checkbox state to the listener and dismisses; cancel only dismisses. The listener is dropped in
 * `onDestroy`.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.speed.booster.databinding.DialogNotificationCleanerRemoveBinding;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

public class NotificationCleanerRemoveDialogFragment extends BaseDialogFragment {

    private FragmentScopedHolder<DialogNotificationCleanerRemoveBinding> binding;
    /**
     * Held only in this field, so a dialog recreated by the system has no listener and confirm
     * just dismisses it.
     */
    private ConfirmListener listener;

    public interface ConfirmListener {
        void confirm(boolean removeDonotShow);
    }
    public static void showDialog(FragmentManager fragmentManager, ConfirmListener listener) {

        NotificationCleanerRemoveDialogFragment dialogFragment = new NotificationCleanerRemoveDialogFragment();
        dialogFragment.listener = listener;
        try {
            // Shown with an empty tag. If showing throws, the error is printed and no dialog
            // appears, so the caller's listener is never called.
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, DialogNotificationCleanerRemoveBinding.inflate(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.getValue().cancelButton.setOnClickListener((v) -> onCancelClick(v));
        binding.getValue().confirmButton.setOnClickListener((v) -> onConfirmClick(v));
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }
    private void onConfirmClick(View v) {
        if (listener != null) {
            // Passes true when the "don't show again" box is ticked, so the caller can stop
            // showing this dialog.
            listener.confirm(binding.getValue().dontShowAgainCheckBox.isChecked());
        }

        // Dismissed whether or not a listener was set, allowing state loss.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener reference is released when the dialog is destroyed.
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
