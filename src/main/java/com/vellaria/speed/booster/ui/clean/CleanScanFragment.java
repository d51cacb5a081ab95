/*
 * Shows scan results as a list of expandable junk sections and starts cleaning from the button.
 * onViewCreated builds one section per entry of sectionTypes plus a trailing round-background
 * section, wraps a JunkAdapter over that list in a FragmentScopedHolder, and keeps the list
 * disabled. onActivityCreated binds the activity-scoped CleanViewModel, and each of its LiveData
 * fills one section as results arrive. When the app scan finishes, the list is enabled, the sizes
 * are shown, the clean button appears, and three sections expand 800 ms later. Section lookup
 * relies on indexOfType, so sectionTypes and the order buildSections adds sections in must match.
 */
package com.vellaria.speed.booster.ui.clean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentScanCleanBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.ClearType;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.cleanup.JunkItem;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.ui.clean.adapter.JunkAdapter;
import com.vellaria.speed.booster.ui.clean.adapter.JunkChildItem;
import com.vellaria.speed.booster.ui.clean.adapter.JunkSectionItem;
import com.vellaria.speed.booster.ui.common.BackPressHandler;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.util.ThreadUtils;

import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class CleanScanFragment extends BaseFragment implements AdShowListener, FlexibleAdapter.OnItemClickListener, BackPressHandler {

    private static final String LOG_FORMAT = "CleanScanFragment--->call:  %s";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private boolean showNotification = true;
    private FragmentScanCleanBinding binding;

    /**
     * The adapter is held through FragmentScopedHolder, and every use goes through getValue().
     */
    private FragmentScopedHolder<JunkAdapter> adapterWrapper;

    private CleanViewModel viewModel;

    /**
     * Replaced whenever onLargeFiles gets a non-null list, and handed to LargeFileActivity when
     * the large-file section is clicked.
     */
    private ArrayList<LargeFileModel> largeFiles;

    /**
     * The selected size is read and the result texts are set before the files are cleared.
     * Ticked app caches go to the accessibility service when it is on; it ends on the result page,
     * and CleanActivity closes on its finish event. Otherwise startCleanOptimize runs last.
     */
    private void performClean() {
        long totalSize = adapterWrapper.getValue().getSelectedSize();
        if (showNotification) {
            viewModel.controlNotification();
        }

        viewModel.setResultDesc(getString(R.string.clean_result_title));
        viewModel.setResultTitle(SizeFormatter.format(totalSize));

        viewModel.clearFiles(adapterWrapper.getValue().getSelectedItems());
        viewModel.cleanAppsCacheForBelowM();

        if (!viewModel.getClearableAppList().isEmpty() && AppAccessibilityService.isEnabled(getContext())) {
            viewModel.cleanAppsCache();
            return;
        }
        viewModel.startCleanOptimize();

    }


    /**
     * The id becomes the prefix of child ids in fillSection, and onItemClick matches it against
     * "LARGE_FILE". Every section gets the same icon.
     */
    public static JunkSectionItem newSection(String id, String name) {
        return new JunkSectionItem(id, name, R.drawable.ico_junk_finder);
    }

    public static CleanScanFragment newInstance() {
        Bundle args = new Bundle();
        CleanScanFragment fragment = new CleanScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the same list JunkAdapter is built over, so section index and list position line up.
     */
    private List<JunkSectionItem> sections = new ArrayList<>();

    public interface ScanActionListener {
        void onCleanClick();
    }

    // section order: apps cache, ad cache, temp files, obsolete apks, large files
    @ClearType
    private final int[] sectionTypes = new int[]{0, 2, 4, 1, 10};

    /**
     * Clears the scanning flag on every section. It is a no-op before buildSections has run.
     */
    private void clearSelection() {
        if (sections == null || sections.isEmpty()) {
            return;
        }
        for (JunkSectionItem section : sections) {
            section.setScanning(false);
        }
    }


    /**
     * Replaces the section's children with one child per item. Null or empty data returns early,
     * so earlier children stay. Child ids add the index to the section id, giving "TEMP_CACHE0"
     * and "TEMP_CACHE1" for two temp files. Only apps-cache children use layout 2. A single item
     * is marked both first and last.
     */
    private <T extends JunkItem> void fillSection(@ClearType int clearFileType, List<T> data) {
        if (sections == null || sections.isEmpty() || data == null || data.isEmpty()) {
            return;
        }
        JunkSectionItem section = sections.get(indexOfType(clearFileType));
        section.clearSubItems();

        int count = data.size();
        for (int i = 0; i < count; i++) {
            JunkChildItem item = new JunkChildItem(section.getId() + i, data.get(i));
            item.setLayoutType(clearFileType == 0 ? 2 : 0);
            if (i == 0) {
                item.setFirst(true);
            }

            if (i == count - 1) {
                item.setLast(true);
            }

            section.addSubItem(item);
        }

    }

    /**
     * The large-file section has no children. Only its total size is set, and it is left unchecked
     * so it adds nothing to the selected size.
     */
    private <T extends JunkItem> void setLargeFileSize(long fileSize) {
        if (sections == null || sections.isEmpty()) {
            return;
        }
        JunkSectionItem section = sections.get(indexOfType(10));

        if (section != null) {
            section.setSize(fileSize);
            section.setChecked(false);
        }
    }

    /**
     * Runs on every selection change and at scan end. It stores the selected total in the view
     * model and shows it inside the clean button label.
     */
    private void updateCleanSize() {
        long totalSize = adapterWrapper.getValue().getSelectedSize();

        viewModel.setCleanOptimizeSize(totalSize);

        SizeFormatter.SizeResult r = SizeFormatter.formatSize(totalSize);
        binding.btnClean.setText(getString(R.string.clean_junk_format, r.value + r.unit));
    }

    /**
     * The header shows the adapter's recommended size, not the selected size.
     */
    private void updateRecommendSize() {
        SizeFormatter.SizeResult r = SizeFormatter.formatSize(adapterWrapper.getValue().getRecommendedSize());

        binding.tvSumSize.setText(r.value);
        binding.tvSizeUnit.setText(r.unit);
        binding.tvSizeDesc.setText(R.string.recommend_clean);
    }


    /**
     * Every observer is tied to this fragment's lifecycle. The view model is shared through the
     * activity, so results found before this fragment existed are delivered as soon as it
     * observes.
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);
        viewModel.getInstalledLiveData().observe(this, this::onInstalledApps);
        viewModel.getApkLiveData().observe(this, this::onApkFiles);
        viewModel.getAdCacheLiveData().observe(this, this::onAdCacheFiles);
        viewModel.getTempCacheLiveData().observe(this, this::onTempCacheFiles);
        viewModel.getLargeFileLiveData().observe(this, this::onLargeFiles);
        viewModel.getAppScanFinishLiveData().observe(this, this::onScanFinished);

    }

    /**
     * Section ids, names and layout types are set here, while position comes from the loop order
     * over sectionTypes. Types not in the switch add nothing.
     */
    private void buildSections() {
        for (int i = 0; i < sectionTypes.length; i++) {
            int type = sectionTypes[i];
            switch (type) {
                case 0:
                    //apps cache section
                    JunkSectionItem cacheSection = newSection("CACHE_JUNK", getString(R.string.cache_junk));
                    cacheSection.setLayoutType(2);
                    cacheSection.setChecked(false);
                    cacheSection.setShowHint(true);
                    sections.add(cacheSection);

                    break;

                case 2:
                    JunkSectionItem adCacheSection = newSection("AD_CACHE", getString(R.string.ad_cache));
                    sections.add(adCacheSection);
                    break;
                case 1:
                    JunkSectionItem obsoleteSection = newSection("OBSOLETE_APKS", getString(R.string.obsolete_apk));
                    sections.add(obsoleteSection);
                    break;
                case 4:

                    JunkSectionItem tmpSection = newSection("TEMP_CACHE", getString(R.string.temporary_files));
                    sections.add(tmpSection);

                    break;
                case 10:
                    JunkSectionItem largeFileSection = newSection("LARGE_FILE", getString(R.string.big_files));
                    largeFileSection.setLayoutType(1);

                    largeFileSection.setExpandable(false);
                    largeFileSection.setArrowVisibility(View.VISIBLE);
                    sections.add(largeFileSection);
                    break;
            }
        }

        //last section is to fill a round bg
        JunkSectionItem bgSection = newSection("ROUND_BG", "Round Bg");
        bgSection.setRoundBackground(true);
        sections.add(bgSection);
    }

    /**
     * Maps a clear type to its section index. With the current array, type 4 gives 2 and type 10
     * gives 4. A type that is not listed falls back to 0, the apps-cache section.
     */
    private int indexOfType(@ClearType int clearFileType) {
        for (int i = 0; i < sectionTypes.length; i++) {
            if (clearFileType == sectionTypes[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Of the section handlers, only this one refreshes the adapter at once. The other lists appear
     * on a later notifyDataSetChanged, such as the one in onScanFinished.
     */
    private void onInstalledApps(List junkList) {
        fillSection(0, junkList);

        try {
            adapterWrapper.getValue().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onApkFiles(List apks) {
        fillSection(1, apks);
    }

    private void onAdCacheFiles(List junks) {
        fillSection(2, junks);
    }

    private void onTempCacheFiles(List junks) {
        fillSection(4, junks);
    }

    /**
     * Sums the file sizes into the section total, so files of 300 and 700 give 1000. A null list
     * keeps the previous largeFiles and sets the total to 0. Each element must be a LargeFileModel
     * or the cast throws.
     */
    private void onLargeFiles(List files) {

        long size = 0;
        if (files != null) {
            largeFiles = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                LargeFileModel file = (LargeFileModel) files.get(i);
                size += file.size();
                largeFiles.add(file);
            }
        }
        setLargeFileSize(size);
    }


    /**
     * This runs from a delayed post, so it checks that the binding and adapter are still there. It
     * expands obsolete APKs, temp files and ad cache (indexes 3, 2 and 1), passing section indexes
     * as adapter positions.
     */
    private void expandSections() {

        if (binding == null || adapterWrapper == null || adapterWrapper.getValue() == null) {
            return;
        }

        adapterWrapper.getValue().expand(indexOfType(1), true);
        adapterWrapper.getValue().expand(indexOfType(4), true);
        adapterWrapper.getValue().expand(indexOfType(2), true);
    }

    /**
     * Order matters here. The flags are cleared before the refresh so the rows redraw without the
     * scanning state, and the sizes are computed after it so the button and header reflect the
     * filled sections.
     */
    private void onScanFinished(Boolean result) {
        binding.recyclerView.setEnabled(true);

        clearSelection();
        adapterWrapper.getValue().notifyDataSetChanged();

        updateCleanSize();
        updateRecommendSize();

        binding.btnClean.setVisibility(View.VISIBLE);

        ThreadUtils.postDelayed(() -> expandSections(), 800);
    }


    /**
     * Only a click on the large-file section header does anything: it opens LargeFileActivity with
     * the current largeFiles.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = adapterWrapper.getValue().getItem(position);

        if (item instanceof JunkSectionItem) {
            JunkSectionItem section = (JunkSectionItem) item;
            if ("LARGE_FILE".equals(section.getId())) {
                LargeFileActivity.start(getContext(), largeFiles);
            }
        }

        return false;
    }

    /**
     * observeViewModel runs here because the binding from onCreateView exists and the injected
     * factory is available.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            binding.toolBar.setTitle("");
            getAppActivity().setSupportActionBar(binding.toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        observeViewModel();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_clean, container, false);

        return binding.getRoot();
    }

    /**
     * Asks the view model to recompute the cache junk size each time the fragment resumes, for
     * example after returning from LargeFileActivity. Failures are printed, not thrown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            try {
                viewModel.updateCacheJunkSize();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list stays disabled until onScanFinished enables it. Removals are animated with zero
     * duration, and performClean is bound as the clean button's action.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buildSections();

        adapterWrapper = new FragmentScopedHolder<JunkAdapter>(this, new JunkAdapter(sections, this));
        adapterWrapper.getValue().setOnSelectionChangedListener(this::updateCleanSize);
        adapterWrapper.getValue().expandItemsAtStartUp().onFastScrollerStateChange(true);

        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = new FlexibleItemAnimator();
        itemAnimator.setAddDuration(200);
        itemAnimator.setRemoveDuration(0);
        binding.recyclerView.setItemAnimator(itemAnimator);
        binding.recyclerView.setAdapter(adapterWrapper.getValue());
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setEnabled(false);
        binding.setCleanItem(this::performClean);

    }

    /**
     * Returns false so the host's default back handling runs.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
