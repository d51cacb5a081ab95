/*
 * The main game box screen. It shows a grid of saved games ending in an add tile, three quick
 * slots fed by the top, latest and current items, a game count and a tutorial button. An
 * activity-scoped GameBoxViewModel supplies all of these through LiveData observed in
 * onActivityCreated. Tapping a game or a slot starts GameBoosterActivity and sets boostLaunched,
 * and after one second reports the click to the view model. When the fragment resumes with
 * boostLaunched set, it clears the flag and opens the result page.
 */
package com.vellaria.speed.booster.ui.gamebox;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.databinding.FragmentGameboxBinding;
import com.vellaria.speed.booster.databinding.ItemGameAppBinding;
import com.vellaria.speed.booster.di.ToolbarHost;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OnItemClickListener;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.common.DebouncedClickListener;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.util.List;

import javax.inject.Inject;

public class GameBoxMainFragment extends BaseFragment implements ToolbarHost {


    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private GameBoxViewModel viewModel;
    private FragmentScopedHolder<AppAdapter> gameListHolder;
    private FragmentScopedHolder<FragmentGameboxBinding> bindingHolder;
    /**
     * Set when a boost activity is started and consumed by the next onResume, so the result page
     * opens exactly once for each launch.
     */
    private boolean boostLaunched = false;


    public static GameBoxMainFragment newInstance() {
        return new GameBoxMainFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        bindingHolder = new FragmentScopedHolder<>(this, FragmentGameboxBinding.inflate(inflater, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // Game tiles go to launchBoost, and the trailing add tile opens AddGameAndAppFragment.
        gameListHolder = new FragmentScopedHolder<>(this, new AppAdapter(
                new AppAdapter.Listener() {
                    @Override
                    public void onItemClicked(AppItem item) {
                        launchBoost(item);
                    }

                    @Override
                    public void onAddGameClicked() {
                        AddGameAndAppFragment.show(getFragmentManager());
                    }


                }));
        bindingHolder.getValue().gameList.setNestedScrollingEnabled(false);
        bindingHolder.getValue().gameList.setAdapter(gameListHolder.getValue());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the same activity-scoped instance that AddGameAndAppFragment saves its selection
        // into.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(GameBoxViewModel.class);
        viewModel.getAppList().observe(this, this::submitGames);
        // Called after the list observer is registered, so the reloaded list reaches submitGames.
        viewModel.reloadApps();
        viewModel.getTopItem().observe(this, appItem -> bindSlot1(appItem));
        viewModel.getLatestItem().observe(this, appItem -> bindSlot2(appItem));
        viewModel.getCurrentItem().observe(this, appItem -> bindSlot3(appItem));
        viewModel.getProgressValue().observe(this, this::showGameCount);
        bindingHolder.getValue().tutorialButton.setOnClickListener(this::onTutorialClicked);
    }

    private void submitGames(List<AppItem> appItems) {
        gameListHolder.getValue().setApps(appItems);
    }

    private void showGameCount(Integer count) {
        bindingHolder.getValue().countText.setText(String.valueOf(count));
    }

    private void onTutorialClicked(View view) {
        GameBoxTutorialDialog.addShortcut(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from GameBoosterActivity, so the three slots
        // reflect the latest clicks.
        viewModel.refreshTopItems();
        // The flag is set right after starting the boost activity. This fragment's next onResume
        // happens when the user comes back, and that is where the result page opens.
        if (boostLaunched) {
            //reset flag
            boostLaunched = false;
            openResultPage();
        }
    }

    private void openResultPage() {
        BidIntersAdManager.getInstance().requestInterstitialAd();
        NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), getString(R.string.facebook_result)).preloadAd();
        // The third line is formatted from viewModel.getIncrement() as text, taken at the moment
        // the page opens.
        OptimzeResultActivity.start(getContext(),
                getString(R.string.tutorial_page1_title),
                getString(R.string.gameboost),
                getString(R.string.gameboosted, String.valueOf(viewModel.getIncrement())));
    }

    private void launchBoost(AppItem item) {
        // Posted with a one-second delay, after the boost activity has been started.
        // onBoostFinished checks that the fragment still has a binding and a context before
        // touching the view model.
        ThreadUtils.postDelayed(() -> onBoostFinished(item), 1000);
        GameBoosterActivity.start(getContext(), item.getPackageName());
        boostLaunched = true;

        // Reloads the installed apps on every launch, alongside the delayed click report.
        viewModel.loadInstalledApps();
    }

    private void onBoostFinished(AppItem item) {
        // if fragment detached
        if (bindingHolder.getValue() == null || getContext() == null) {
            return;
        }

        viewModel.onAppClicked(item);
    }


    /**
     * When item is null, the slot is cleared: empty name, default icon and no click listener.
     * Otherwise it shows the item and a debounced tap starts the same boost as a grid tile.
     * bindSlot2 and bindSlot3 do the same for the latest and current items.
     */
    private void bindSlot1(@Nullable final AppItem item) {
        if (item == null) {
            bindingHolder.getValue().slot1Name.setText("");
            bindingHolder.getValue().slot1Icon.setImageResource(R.drawable.ic_others);
            bindingHolder.getValue().slot1Layout.setOnClickListener(null);
        } else {
            bindingHolder.getValue().slot1Name.setText(item.getName());
            Glide.with(this)
                    .load(item.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(bindingHolder.getValue().slot1Icon);
            bindingHolder.getValue().slot1Layout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    launchBoost(item);
                }
            });
        }


    }


    private void bindSlot2(@Nullable final AppItem item) {
        if (item == null) {
            bindingHolder.getValue().slot2Name.setText("");
            bindingHolder.getValue().slot2Icon.setImageResource(R.drawable.ic_others);
            bindingHolder.getValue().slot2Layout.setOnClickListener(null);
        } else {
            bindingHolder.getValue().slot2Name.setText(item.getName());
            Glide.with(this)
                    .load(item.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(bindingHolder.getValue().slot2Icon);
            bindingHolder.getValue().slot2Layout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    launchBoost(item);
                }
            });
        }

    }


    private void bindSlot3(@Nullable final AppItem item) {
        if (item == null) {
            bindingHolder.getValue().slot3Name.setText("");
            bindingHolder.getValue().slot3Icon.setImageResource(R.drawable.ic_others);
            bindingHolder.getValue().slot3Layout.setOnClickListener(null);
        } else {
            bindingHolder.getValue().slot3Name.setText(item.getName());
            Glide.with(this)
                    .load(item.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(bindingHolder.getValue().slot3Icon);
            bindingHolder.getValue().slot3Layout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    launchBoost(item);
                }
            });
        }

    }


    private void setupToolbar() {
        // Any exception, such as a missing support action bar, is printed and the rest of the
        // toolbar setup is skipped.
        try {
            bindingHolder.getValue().toolbar.setTitle("");
            getAppActivity().setSupportActionBar(bindingHolder.getValue().toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //---------------------------------------------------------
    // Inner class adapter
    //---------------------------------------------------------

    static class AppAdapter extends RecyclerView.Adapter {
        /**
         * Null until the first setApps; getItemCount still returns 1 then, so the add tile always
         * shows.
         */
        private List<AppItem> apps;
        private final Listener listener;

        private AppAdapter(Listener listener) {
            this.listener = listener;
        }

        void setApps(List<AppItem> apps) {
            this.apps = apps;
            // notifyDataSetChanged rebinds every row, including the trailing add tile, whose
            // position moves with the list size.
            notifyDataSetChanged();
        }

        @NonNull
        public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ItemGameAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bindItem(@NonNull ItemViewHolder holder, int position) {

            // The last position is always the add tile. With three apps, getItemCount is 4,
            // position 3 is the add tile and positions 0 to 2 map straight to apps.
            if (getItemCount() - 1 == position) {
                // last item,bind add game
                holder.itemView.setOnClickListener(this::onAddTileClicked);
                holder.binding.imgIcon.setImageResource(R.drawable.icon_add_main);
                holder.binding.tvName.setText(R.string.game_add_tips);
            } else {
                AppItem item = apps.get(position);
                holder.itemView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(item);
                        }
                    }
                });
                holder.binding.tvName.setText(item.getLabel());
                Glide.with(holder.binding.getRoot().getContext()).load(item.getIcon())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_others))
                        .into(holder.binding.imgIcon);
            }


        }

        private void onAddTileClicked(View view) {
            if (listener != null) {
                listener.onAddGameClicked();
            }
        }

        @Override
        public int getItemCount() {
            // One more than the app count, to make room for the add tile.
            return apps != null ? 1 + apps.size() : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder, so there
            // is a single view type.
            bindItem((ItemViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        /**
         * Adds the add-tile callback to the item click callback inherited from
         * OnItemClickListener.
         */
        interface Listener extends OnItemClickListener<AppItem> {
            void onAddGameClicked();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemGameAppBinding binding;

        ItemViewHolder(ItemGameAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
