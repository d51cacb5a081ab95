/*
 * Dialog fragment showing a single-choice list of six file-type labels, with the current pick
 * checked. Choosing a row reports its index to the listener and closes the dialog. The index is
 * the row position, so the label order must stay in step with what the listener maps it to.
 */
package com.vellaria.speed.booster.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Lets the user pick which kind of large file to show: all, images, videos, audio, documents or
 * other, in the order of LargeFileFragment's TYPE_ values. A pick closes the dialog.
 */
public class SortDialog extends DialogFragment {

    /**
     * Index checked when the dialog opens. A value of -1 checks no row.
     */
    private int selected;
    /**
     * Held only in a field, so after the system recreates the dialog it is null and a pick only
     * closes it.
     */
    private SortListener listener;

    public interface SortListener {
        void onSortSelected(int type);
    }

    public static void show(FragmentManager fragmentManager, int selected, SortListener listener) {
        SortDialog dialog = new SortDialog();
        dialog.selected = selected;
        dialog.listener = listener;
        dialog.show(fragmentManager, "SortDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] types = {
                getString(R.string.big_file_type_all), getString(R.string.big_file_type_image),
                getString(R.string.big_file_type_video), getString(R.string.big_file_type_audio),
                getString(R.string.big_file_type_document), getString(R.string.big_file_type_other)
        };
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(types, selected, (d, which) -> {
                    if (listener != null) {
                        listener.onSortSelected(which);
                    }
                    // Allowing state loss means a tap that arrives after the host saved its state
                    // still closes the dialog.
                    dismissAllowingStateLoss();
                })
                .create();
    }
}
