/*
 * Shows a full-screen dialog for choosing which installed apps belong in the game box.
 * onCreateView inflates the binding and onViewCreated attaches the GameAppAdapter. Only then does
 * onActivityCreated wire the buttons and ask the activity-scoped GameBoxViewModel to load editable
 * apps, whose list fills the adapter. Checking an app forwards it to the view model at once. Save
 * sends the adapter's whole list to updateSelection and then dismisses.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogAddGameBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.FullScreenDialogFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;

import javax.inject.Inject;

import java.util.List;

public class GameEditDialog extends FullScreenDialogFragment {
    /**
     * Assigned by GameEditDialog_MembersInjector and used in initViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Dialog View
     */
    private FragmentScopedHolder<DialogAddGameBinding> dialogBinding;
    /**
     * App list adapter
     */
    private FragmentScopedHolder<GameAppAdapter> appListBinding;
    private GameBoxViewModel viewModel;


    private void initViewModel() {
        // Scoped to the activity, so this is the same instance that any other fragment of that
        // activity gets.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(GameBoxViewModel.class);
        viewModel.getEditableApps().observe(this, this::onAppsLoaded);
        viewModel.loadEditableApps();
    }

    /**
     * Uses the adapter created in onViewCreated, which runs before onActivityCreated registers
     * this observer.
     */
    private void onAppsLoaded(List<InstalledAppModel> apps) {
        appListBinding.getValue().setItems(apps);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        dialogBinding = new FragmentScopedHolder<>(this, DialogAddGameBinding.inflate(inflater, container, false));


        // getDialog is null when the fragment is not shown as a dialog, so the window changes are
        // skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        return dialogBinding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appListBinding = new FragmentScopedHolder<>(this, new GameAppAdapter(this::onAppSelected));
        dialogBinding.getValue().recyclerView.setAdapter(appListBinding.getValue());
    }

    private void onSaveClick(View view) {
        // Passes every item, checked or not, so the view model sees each app's current flag.
        viewModel.updateSelection(appListBinding.getValue().getItems());
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Only a newly checked app is forwarded here. Unchecking reaches the view model only through
     * Save.
     */
    private void onAppSelected(InstalledAppModel model) {
        if (model.isSelected()) {
            viewModel.setSelectedApp(model);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialogBinding.getValue().btnOk.setOnClickListener(this::onSaveClick);
        dialogBinding.getValue().btnCancel.setOnClickListener(this::onCancelClick);
        initViewModel();

    }

    public static void show(FragmentManager manager) {
        DialogFragment dialog = new GameEditDialog();
        try {
            // show can throw, for example once the activity's state is saved. The failure is only
            // printed.
            dialog.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
