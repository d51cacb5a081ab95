/*
 * A dialog that lists recommended apps so the user can pick games to add. It shares the
 * activity-scoped GameBoxViewModel with the other game box screens. onCreateView inflates the
 * binding, onViewCreated attaches the list adapter, and onActivityCreated wires the confirm button
 * and binds the view model, which starts loading recommendations. Confirm saves whatever the
 * adapter reports as selected and dismisses the dialog.
 */
package com.vellaria.speed.booster.ui.gamebox;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.speed.booster.databinding.FragmentAddGameAndAppBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

import java.util.List;

import javax.inject.Inject;

public class AddGameAndAppFragment extends BaseDialogFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private GameBoxViewModel viewModel;
    private FragmentScopedHolder<FragmentAddGameAndAppBinding> bindingHolder;
    private FragmentScopedHolder<AppListAdapter> adapterHolder;


    /**
     * Shown with an empty tag. Any exception from show is printed and swallowed, in which case no
     * dialog appears; one example is an IllegalStateException after the manager has saved its
     * state.
     */
    public static void show(FragmentManager fm) {
        AddGameAndAppFragment fragment = new AddGameAndAppFragment();
        try {
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bindingHolder = new FragmentScopedHolder<>(this, FragmentAddGameAndAppBinding.inflate(inflater, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter calls back with the tapped item, and that item's isSelected state decides
        // what happens in onAppSelected.
        adapterHolder = new FragmentScopedHolder<>(this, new AppListAdapter(appItem -> onAppSelected(appItem)));
        bindingHolder.getValue().appList.setAdapter(adapterHolder.getValue());

    }

    private void onAppSelected(AppItem appItem) {
        // Only items that are now selected are passed on; deselecting an item does not reach the
        // view model here.
        if(appItem.isSelected()){
            viewModel.setSelectedItem(appItem);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindingHolder.getValue().confirmButton.setOnClickListener(this::onConfirmClicked);
        bindViewModel();
    }

    private void onConfirmClicked(View view) {
        // The saved list comes from the adapter's own selection state, not from the
        // setSelectedItem calls.
        viewModel.saveSelection(adapterHolder.getValue().getSelectedItems());
        // Using dismissAllowingStateLoss lets the dismissal go through even after the activity has
        // saved its state.
        dismissAllowingStateLoss();
    }


    private void bindViewModel() {
        // Scoped to the activity, so any fragment of the same activity that asks for
        // GameBoxViewModel gets this same instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(GameBoxViewModel.class);
        // The observer is registered before loadRecommendations, so its result reaches submitList.
        viewModel.getRecommendedList().observe(this, this::submitList);
        viewModel.loadRecommendations();

    }

    private void submitList(List<AppItem> appItems) {
        adapterHolder.getValue().setItems(appItems);
    }

}
