/*
 * Shows large files in a list, lets the user narrow it by kind, tick entries and delete the ticked
 * ones after a confirmation dialog. allFiles holds every known file and is filled by newInstance
 * or, if still empty when the view is built, by a LargeFileScanner scan. shownFiles is the subset
 * the adapter draws, and applyFilter rebuilds it from allFiles. Selection is a flag on each model,
 * and updateCleanButton sums the sizes of selected shown models for the button label. Cleaning
 * collects the selected shown models, confirms, maps them to paths, deletes them, drops them from
 * both lists and opens the result screen with the freed size.
 */
package com.vellaria.speed.booster.ui.clean;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.vellaria.speed.booster.apps.LargeFileScanner;
import com.vellaria.speed.booster.databinding.FragmentLargeFilesBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.ui.common.BackPressHandler;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.FileTypeChecker;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.view.dialog.DeleteConfirmDialog;
import com.vellaria.speed.booster.view.dialog.SortDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LargeFileFragment extends BaseFragment implements AdShowListener, BackPressHandler {

    /**
     * Type codes run 0 to 5 in the order of the six filter items. updateTypeSelection uses each
     * code as the index of its check mark, so the values must stay contiguous and in this order.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_OTHER = 5;
    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentLargeFilesBinding binding;

    /**
     * Every file that still existed when it was loaded. Filters read from this list and deletion
     * removes from it.
     */
    private List<LargeFileModel> allFiles = new ArrayList<>();
    /**
     * What the adapter draws. applyFilter clears it and showFiles appends to it, and select-all,
     * the clean button total and cleaning act only on these models.
     */
    private List<LargeFileModel> shownFiles = new ArrayList<>();

    /**
     * Toggled by the check-all icon and reset only when the All filter is applied, so ticking rows
     * by hand does not change it.
     */
    private boolean allSelected = false;

    private FileAdapter adapter;
    private FileTypeListener typeListener;
    private int currentType = TYPE_ALL;
    /**
     * Maps the tapped filter item to a type code. item_type1 has no case and falls through to
     * TYPE_ALL, as does any other id. The listener then marks the choice, refilters and hides the
     * filter panel.
     */
    private View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int type = TYPE_ALL;
            switch (v.getId()) {

                case R.id.item_type2:
                    type = TYPE_IMAGE;
                    break;
                case R.id.item_type3:
                    type = TYPE_VIDEO;
                    break;
                case R.id.item_type4:
                    type = TYPE_AUDIO;
                    break;
                case R.id.item_type5:
                    type = TYPE_DOCUMENT;
                    break;
                case R.id.item_type6:
                    type = TYPE_OTHER;
                    break;

            }
            updateTypeSelection(type);
            if (typeListener != null) {
                typeListener.onTypeSelected(type);
            }

            binding.rlFilterContainer.setVisibility(View.GONE);

        }
    };

    /**
     * Keeps only models whose path exists on disk. No scheduler is in the chain, so the
     * subscription runs synchronously and allFiles is set before the fragment is returned. A null
     * list leaves allFiles as the empty initial list, and setupViews then starts a scan.
     */
    public static LargeFileFragment newInstance(List<LargeFileModel> photoList) {
        LargeFileFragment fragment = new LargeFileFragment();
        if (photoList != null) {
            Observable.fromIterable(photoList)
                    .filter(model -> new File(model.getPath()).exists())
                    .toList()
                    .subscribe(list -> fragment.allFiles = list);
        }
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void showTypePicker() {
        // Hands the dialog currentType. A pick stores the new type and refilters through
        // applyFilter, the same path the filter panel takes.
        SortDialog.show(getParentFragmentManager(), currentType, new SortDialog.SortListener() {
            @Override
            public void onSortSelected(int type) {
                LargeFileFragment.this.currentType = type;
                applyFilter();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_large_files, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // Any exception while setting up the toolbar, such as a null support action bar, is
        // printed and skipped, so the list is still built.
        try {
            Toolbar toolBar = binding.toolBar;
            toolBar.setTitle("");
            getAppActivity().setSupportActionBar(toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copies allFiles before the adapter exists so files passed to newInstance appear on first
        // layout.
        shownFiles = new ArrayList<>();
        shownFiles.addAll(allFiles);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileAdapter();
        binding.recyclerView.setAdapter(adapter);


        binding.ivCheckAll.setOnClickListener(this::onSelectAllClicked);
        binding.btnClean.setOnClickListener(this::onCleanClicked);
        binding.rlFilterButton.setOnClickListener(this::onFilterToggleClicked);
        binding.rlFilterContainer.setOnClickListener(this::onFilterDismissClicked);

        // Assigned before the filter items get their click listener, so typeClickListener always
        // finds it set.
        typeListener = new FileTypeListener() {
            @Override
            public void onTypeSelected(int type) {
                currentType = type;
                applyFilter();
            }

        };
        binding.itemType1.setOnClickListener(typeClickListener);
        binding.itemType2.setOnClickListener(typeClickListener);
        binding.itemType3.setOnClickListener(typeClickListener);
        binding.itemType4.setOnClickListener(typeClickListener);
        binding.itemType5.setOnClickListener(typeClickListener);
        binding.itemType6.setOnClickListener(typeClickListener);
        // Marks the check for the type held in currentType, which is TYPE_ALL on first creation.
        updateTypeSelection(currentType);

        // A scan runs only when newInstance supplied nothing or every supplied path was gone.
        if (allFiles == null || allFiles.isEmpty()) {
            loadLargeFiles();
        }

    }

    private void loadLargeFiles() {
        androidx.loader.app.LoaderManager loaderManager = getLoaderManager();
        // Runs the scan through the loader manager and receives results on the main thread. Errors
        // are only printed, and on completion loader id 0 is destroyed.
        LargeFileScanner.scanLargeFiles(getLoaderManager())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadFiles, Throwable::printStackTrace, () -> loaderManager.destroyLoader(0));
    }

    /**
     * The scan emits untyped items, so anything that is not a LargeFileModel is dropped, then any
     * entry whose file no longer exists. The surviving list goes to onFilesLoaded.
     */
    private void loadFiles(List<?> files) throws Exception {
        if (files != null) {

            Observable.fromIterable(files)
                    .compose(SchedulerProvider.applySchedulers())
                    .filter(item -> item instanceof LargeFileModel)
                    .map(item -> (LargeFileModel) item)
                    .filter(model -> new File(model.getPath()).exists())
                    .toList()
                    .subscribe(this::onFilesLoaded);
        }
    }

    private void onFilesLoaded(List list) throws Exception {
        try {
            // allFiles takes the list instance itself, while shownFiles is refilled with every
            // loaded file regardless of currentType.
            allFiles = list;
            shownFiles.clear();
            shownFiles.addAll(allFiles);
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onFilterDismissClicked(View view) {
        binding.rlFilterContainer.setVisibility(View.GONE);
    }

    private void onFilterToggleClicked(View view) {
        if (binding.rlFilterContainer.getVisibility() == View.VISIBLE) {
            binding.rlFilterContainer.setVisibility(View.GONE);
        } else {
            binding.rlFilterContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies to shown models only. Example: with three rows shown and allSelected false, the
     * first tap selects all three and shows the checked icon; the next tap clears all three, even
     * if some were ticked by hand in between.
     */
    private void onSelectAllClicked(View view) {
        if (shownFiles != null && adapter != null) {
            allSelected = !allSelected;
            for (int i = 0; i < shownFiles.size(); i++) {
                shownFiles.get(i).setSelected(allSelected);
            }
            binding.ivCheckAll.setImageResource(allSelected ? R.drawable.checked : R.drawable.check);
            updateCleanButton();
            adapter.notifyDataSetChanged();
        }
    }

    private void onCleanClicked(View view) {
        cleanSelectedFiles();
    }

    /**
     * Sums the sizes of selected shown models, and a total of zero gives the plain label. Example:
     * selected sizes 1048576 and 2097152 give 3145728, which SizeFormatter.format turns into the
     * text placed in the label.
     */
    private void updateCleanButton() {
        if (shownFiles == null) {
            return;
        }
        long size = 0;
        for (int i = 0; i < shownFiles.size(); i++) {
            LargeFileModel m = shownFiles.get(i);
            if (m.isSelected()) {
                size += m.size();
            }
        }

        if (size == 0) {
            binding.btnClean.setText(R.string.clean);
        } else {
            binding.btnClean.setText(getString(R.string.clean_junk_format, SizeFormatter.format(size)));

        }
    }

    private void applyFilter() {
        // Each branch refills shownFiles from empty, because showFiles only appends.
        shownFiles.clear();
        switch (currentType) {
            // The All branch clears selection on every model and resets allSelected synchronously,
            // then shows the whole list.
            case TYPE_ALL:
                allSelected = false;
                for (int i = 0; i < allFiles.size(); i++) {
                    allFiles.get(i).setSelected(false);
                }
                showFiles(allFiles);
                binding.tvFilterType.setText(R.string.big_file_type_all);
                break;
            case TYPE_IMAGE: {
                // The other branches deselect only the models that match. Their results are
                // delivered through observeOn on the main thread, so the label text is set before
                // the list is redrawn.
                Observable.fromIterable(allFiles)
                        .filter(model -> FileTypeChecker.isImage(FileUtils.getFileExtension(model.path)))
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> showFiles(list));
                binding.tvFilterType.setText(R.string.big_file_type_image);
                break;

            }
            case TYPE_VIDEO: {
                Observable.fromIterable(allFiles)
                        .filter(model -> FileTypeChecker.isVideo(FileUtils.getFileExtension(model.path)))
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> showFiles(list));
                binding.tvFilterType.setText(R.string.big_file_type_video);
                break;
            }
            case TYPE_AUDIO: {
                Observable.fromIterable(allFiles)
                        .filter(model -> FileTypeChecker.isAudio(FileUtils.getFileExtension(model.path)))
                        .doOnNext(model -> model.setSelected(false))

                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> showFiles(list));
                binding.tvFilterType.setText(R.string.big_file_type_audio);
                break;
            }
            // Document and Other share one predicate, any extension that none of the audio, image
            // or video checks accept, so such a file appears under both and only the label
            // differs.
            case TYPE_DOCUMENT:
            case TYPE_OTHER: {
                Observable.fromIterable(allFiles)
                        .filter(model -> {
                            String ext = FileUtils.getFileExtension(model.path);
                            return !FileTypeChecker.isAudio(ext) &&
                                    !FileTypeChecker.isImage(ext) &&
                                    !FileTypeChecker.isVideo(ext);
                        })
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> showFiles(list));
                binding.tvFilterType.setText(currentType == TYPE_DOCUMENT ?
                        R.string.big_file_type_document :
                        R.string.big_file_type_other);
                break;
            }
        }

    }

    /**
     * Example: selectedType TYPE_VIDEO, value 2, checks imgTag3 and clears the other five. A value
     * outside 0 to 5 clears all six.
     */
    private void updateTypeSelection(int selectedType) {
        ImageView[] checks = {
                binding.imgTag1, binding.imgTag2, binding.imgTag3,
                binding.imgTag4, binding.imgTag5, binding.imgTag6
        };

        for (int i = 0; i < checks.length; i++) {
            checks[i].setImageResource(selectedType == i ?
                    R.drawable.checked_round :
                    R.drawable.check_round);
        }
    }


    /**
     * Appends rather than replaces, so callers clear shownFiles first. The button label is reset
     * to plain because every caller has just deselected the models it passes in. The empty view
     * shows when nothing is listed.
     */
    private void showFiles(List<LargeFileModel> list) {
        try {
            if (list != null) {
                shownFiles.addAll(list);
            }
            binding.flEmpty.setVisibility(shownFiles == null || shownFiles.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.btnClean.setText(R.string.clean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void cleanSelectedFiles() {
        // Collects the selected shown models and hands the list to confirmDelete on the main
        // thread. With nothing selected, an empty list is still passed on.
        Observable.fromIterable(shownFiles)
                .filter(MediaInfoModel::isSelected)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::confirmDelete
                );
    }

    public interface FileTypeListener {
        void onTypeSelected(int type);
    }

    /**
     * Draws shownFiles directly, so any change to that list must be followed by a notify call.
     */
    private class FileAdapter extends RecyclerView.Adapter<FileViewHolder> {

        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileViewHolder(View.inflate(parent.getContext(), R.layout.item_large_file_holder, null));
        }

        @Override
        public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
            LargeFileModel m = shownFiles.get(position);

            // Images and videos get a Glide thumbnail with a type placeholder shown until it
            // loads. Audio and everything else get a fixed icon.
            if (FileTypeChecker.isImage(m.path) || FileTypeChecker.isVideo(m.path)) {
                com.bumptech.glide.Glide.with(holder.itemView)
                        .load(m.path)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(FileTypeChecker.isImage(m.path) ? R.drawable.ic_file_photo : R.drawable.ic_file_video)
                        ).into(holder.icon);

            } else if (FileTypeChecker.isAudio(m.path)) {
                holder.icon.setImageResource(R.drawable.ic_file_audio);
            } else {
                holder.icon.setImageResource(R.drawable.ic_file_other);
            }

            holder.title.setText(m.getName());
            holder.date.setText(TimeUtils.millis2String(m.createData));
            SizeFormatter.SizeResult size = SizeFormatter.formatSize(m.size);
            // Value and unit are joined with no space between them.
            holder.size.setText(String.format("%s%s", size.value, size.unit));
            holder.tag.setImageResource(m.isSelected() ? R.drawable.checked : R.drawable.check);

            // Set again on every bind so the listener toggles the model now at this position, not
            // one from an earlier use of the recycled view.
            holder.itemView.setOnClickListener(v -> onItemClicked(m, v));

        }

        /**
         * Flips one model's flag, recomputes the button total and redraws the whole list.
         */
        private void onItemClicked(LargeFileModel m, View v) {
            m.setSelected(!m.isSelected());
            updateCleanButton();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return shownFiles == null ? 0 : shownFiles.size();
        }
    }

    /**
     * Caches the five child views of item_large_file_holder so binding does not repeat
     * findViewById.
     */
    private static class FileViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView date;
        TextView size;
        ImageView tag;

        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_image);
            title = itemView.findViewById(R.id.tv_title);
            date = itemView.findViewById(R.id.tv_date);
            size = itemView.findViewById(R.id.tv_size);
            tag = itemView.findViewById(R.id.img_tag);
        }
    }

    /**
     * deleteList holds the models and list holds their paths. Models are removed from shownFiles
     * and allFiles, and the freed size is the sum of the deleted models' sizes.
     */
    private void onDeleteFinished(List deleteList, List list) throws Exception {
        // If deletion, a list update or starting the result screen throws, the exception is
        // printed and the remaining steps are skipped.
        try {
            LargeFileScanner.deleteFiles(getContext(), list);
            if (shownFiles != null) {
                // removeAll matches the models with equals, and both lists are cleared of them so
                // neither keeps a deleted entry.
                shownFiles.removeAll(deleteList);
            }
            allFiles.removeAll(deleteList);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The freed size comes from the models' recorded sizes, summed over deleteList, which
            // the removals above leave unchanged.
            long size = 0;
            for (Object o : deleteList) {
                size += ((LargeFileModel) o).size();
            }


            String deleteSize = SizeFormatter.format(size);
            OptimzeResultActivity.start(getContext(), 14, getString(R.string.big_files), getString(R.string.clean_optimized_desc), deleteSize);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void deleteFiles(List<?> deleteList) {
        // Maps the models to paths in the same order. The result reaches onDeleteFinished on the
        // main thread together with the original models.
        Observable.fromIterable(deleteList)
                .map(item -> ((LargeFileModel) item).getPath())
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onDeleteFinished(deleteList, list));
    }

    private void confirmDelete(List deleteList) throws Exception {
        // Shown through the child fragment manager. deleteFiles receives the list the dialog hands
        // back, not deleteList.
        DeleteConfirmDialog.show(getChildFragmentManager(), deleteList, list -> deleteFiles(list));
    }
}
