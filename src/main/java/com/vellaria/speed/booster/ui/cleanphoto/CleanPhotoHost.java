/*
 * Base for the photo tabs: a subclass chooses which grouped list of the view model to show and
 * whether "others" spares the first photo of each group. Groups arrive from LiveData, are kept as
 * they are and are flattened into one grid. Selection is stored on the photo models themselves,
 * which are the same objects the view model holds, so the check buttons, pickOthers and
 * confirmClean all share that state. The calls must come in order: the binding is made in
 * onCreateView, the adapter in onViewCreated, and the data is observed in onActivityCreated, so
 * the adapter already exists when the first groups arrive.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.vellaria.speed.booster.databinding.FragmentSimilarPhotoBinding;
import com.vellaria.speed.booster.databinding.ItemGridPhotoBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of CleanPhotoActivity: the photos of its groups in a grid, each with a check to pick it,
 * a button that picks the others of each group and one that deletes the picked photos. Tapping a
 * photo opens it in the photo browser.
 */
public abstract class CleanPhotoHost extends BaseFragment {

    /**
     * The buttons of fragment_similar_photo.
     */
    public interface CleanPhotoCallback {
        void onOtherClick();

        void onCleanClick();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Stays null until onActivityCreated, which sets it before calling observeGroups, so
     * subclasses may use it there but no earlier.
     */
    CleanPhotoViewModel viewModel;

    private FragmentSimilarPhotoBinding binding;

    private PhotoGridAdapter adapter;

    /**
     * Starts empty, so pickOthers and confirmClean do nothing before the first delivery; each
     * delivery replaces it with the view model's own lists, not copies.
     */
    private List<List<LargeFileModel>> groups = new ArrayList<>();

    /**
     * The groups this tab shows, from the activity's view model.
     */
    protected abstract LiveData<List<List<LargeFileModel>>> observeGroups();

    /**
     * Whether "others" leaves the first photo of each group unpicked.
     */
    protected abstract boolean keepsFirstOfGroup();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSimilarPhotoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PhotoGridAdapter(this::openPhoto);
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(new CleanPhotoCallback() {
            @Override
            public void onOtherClick() {
                pickOthers();
            }

            @Override
            public void onCleanClick() {
                confirmClean();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, which starts the loading once storage access is granted.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
        // A null value, which is what comes before loading starts, counts as not loading.
        viewModel.isLoading().observe(getViewLifecycleOwner(), loading ->
                binding.indicator.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        observeGroups().observe(getViewLifecycleOwner(), this::showGroups);
    }

    public List<List<LargeFileModel>> getGroups() {
        return groups;
    }

    private void showGroups(List<List<LargeFileModel>> groups) {
        // A null delivery becomes an empty list, so the loops below never meet null.
        this.groups = groups != null ? groups : new ArrayList<>();
        // Groups [[a, b], [c, d, e]] become the grid a, b, c, d, e, in group order.
        List<LargeFileModel> photos = new ArrayList<>();
        for (List<LargeFileModel> group : this.groups) {
            photos.addAll(group);
        }
        adapter.setPhotos(photos);
    }

    private void pickOthers() {
        for (List<LargeFileModel> group : groups) {
            // In a group of three with keepsFirstOfGroup true, indices 1 and 2 are picked; nothing
            // is ever unpicked, so the first photo keeps any pick it already had.
            for (int i = keepsFirstOfGroup() ? 1 : 0; i < group.size(); i++) {
                group.get(i).setSelected(true);
            }
        }
        // A full refresh, because any cell of the grid may have changed.
        adapter.notifyDataSetChanged();
    }

    private void confirmClean() {
        ArrayList<MediaInfoModel> picked = new ArrayList<>();
        for (List<LargeFileModel> group : groups) {
            for (LargeFileModel photo : group) {
                if (photo.isSelected()) {
                    picked.add(photo);
                }
            }
        }
        // With nothing picked, the tap does nothing and shows no message.
        if (picked.isEmpty()) {
            return;
        }
        // Shown with the child fragment manager, so the dialog belongs to this tab.
        CleanPhotoFragment.show(getChildFragmentManager(), picked);
    }

    private void openPhoto(View view, int position) {
        // The browser gets the adapter's current list and the tapped position in it.
        PhotoBrowerActivity.start(getActivity(), view, adapter.getItems(), position);
    }

    /**
     * Photo cells: the check picks the photo, a tap on the photo goes to the listener.
     */
    static class PhotoGridAdapter extends BaseListAdapter<MediaInfoModel, ItemGridPhotoBinding> {

        interface OnPhotoClickListener {
            void onPhotoClick(View view, int position);
        }

        /**
         * May be null, as it is in the delete dialog; taps on the photo are then ignored.
         */
        private final OnPhotoClickListener listener;

        PhotoGridAdapter(OnPhotoClickListener listener) {
            this.listener = listener;
        }

        void setPhotos(List<? extends MediaInfoModel> photos) {
            // Copied into a new list whose element type is widened, since a list of a subtype
            // cannot be passed as it is.
            setItems(new ArrayList<MediaInfoModel>(photos));
        }

        @Override
        protected void bindItem(ItemGridPhotoBinding binding, MediaInfoModel item) {
            binding.setMediaInfo(item);
            Glide.with(binding.imgPhoto).load(item.getPath()).into(binding.imgPhoto);
            binding.btnSelected.setOnClickListener(v -> {
                // Flips the flag on the model object itself, which is the same object held in
                // groups that confirmClean reads.
                item.setSelected(!item.isSelected());
                // The index is looked up when the click happens, not when the row is bound, so a
                // row that has since moved still reports where its photo is now.
                notifyItemChanged(indexOfItem(item));
            });
            binding.imgPhoto.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoClick(v, indexOfItem(item));
                }
            });
        }

        @Override
        protected boolean areItemsTheSame(MediaInfoModel item1, MediaInfoModel item2) {
            // Same item only when it is the very same object.
            return item1 == item2;
        }

        @Override
        protected boolean areContentsTheSame(MediaInfoModel item1, MediaInfoModel item2) {
            return false;
        }

        @NonNull
        @Override
        protected ItemGridPhotoBinding createBinding(ViewGroup parent) {
            return ItemGridPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }
}
