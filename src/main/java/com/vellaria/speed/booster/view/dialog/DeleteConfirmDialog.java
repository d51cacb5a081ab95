/*
 * Dialog fragment created only through the static show method, which stores the file list and
 * listener in fields before showing it. onViewCreated sums the sizes, fills the inflated layout
 * and wires the buttons. Delete dismisses first, then calls the listener with the same list. The
 * list and listener live only in fields, so a dialog the system restores has neither.
 */
package com.vellaria.speed.booster.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogFileDeleteInfoBinding;
import com.vellaria.speed.booster.model.file.FileModel;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.util.List;

/**
 * Asks before files are deleted: shows how many are selected and their total size. Delete hands
 * the same list back to the listener; cancel only closes the dialog.
 */
public class DeleteConfirmDialog extends DialogFragment {

    /**
     * Set directly by show before the fragment is added. It is not saved in arguments, so it is
     * null after the system recreates the fragment.
     */
    private List<? extends FileModel> files;
    private DeleteListener listener;
    /**
     * Inflated in onCreateView and read in onViewCreated.
     */
    private DialogFileDeleteInfoBinding binding;

    public interface DeleteListener {
        void onDelete(List<? extends FileModel> files);
    }

    /**
     * An empty list shows nothing.
     */
    public static void show(FragmentManager fragmentManager, List<? extends FileModel> files, DeleteListener listener) {
        // A null or empty list returns without creating a fragment, so the listener is never
        // called with nothing to delete.
        if (files == null || files.isEmpty()) {
            return;
        }
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        dialog.files = files;
        dialog.listener = listener;
        // The tag lets FragmentManager find the dialog. Nothing checks for an instance already
        // showing, so a second call adds another.
        dialog.show(fragmentManager, "DeleteConfirmDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFileDeleteInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the system, the dialog has no files and closes.
        if (files == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Sizes are added as long, so the total does not overflow for many large files. For
        // example, 3 files of 2,000,000 bytes give 6,000,000, which SizeFormatter then formats.
        long size = 0;
        for (FileModel file : files) {
            size += file.size();
        }
        binding.imgIcon.setImageResource(R.drawable.ic_file_other);
        binding.tvTitle.setText(R.string.delete_files_title);
        // The count is the list size, so a duplicate entry is counted and its size summed twice.
        binding.tvSelected.setText(getString(R.string.delete_files_selected, files.size()));
        binding.tvSize.setText(getString(R.string.format_size, SizeFormatter.format(size)));
        binding.tvDesc.setText(R.string.delete_files_desc);
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnDelete.setOnClickListener(v -> {
            // Allowing state loss lets the tap still close the dialog after the activity has saved
            // its state. The listener runs afterwards, with the same files list.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onDelete(files);
            }
        });
    }
}
