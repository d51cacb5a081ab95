/*
 * Shows a non-cancelable, multi-page tutorial dialog and, when the user confirms, can place a
 * home-screen shortcut that opens GameBoxActivity. The static show creates the dialog.
 * onCreateView records the tutorial as shown and inflates the binding. onActivityCreated then
 * wires the page animations and both buttons. Done reads the checkbox, may call addShortcut, then
 * dismisses. addShortcut uses the pinned-shortcut API on Android O and later; on older versions it
 * sends the launcher install broadcast, which first removes any shortcut with the same name and
 * target.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.databinding.DialogGameboxTutorialBinding;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.SdkVersionUtils;

public class GameBoxTutorialDialog extends BaseDialogFragment {

    /**
     * Holds the binding scoped to this fragment; every callback reads it through getValue, so it
     * must be created in onCreateView first.
     */
    private FragmentScopedHolder<DialogGameboxTutorialBinding> binding;

    public static void show(FragmentManager fragmentManager) {
        GameBoxTutorialDialog dialog = new GameBoxTutorialDialog();

        try {
            // Any exception from showing, such as calling this after state was saved, is caught
            // and printed rather than crashing the caller.
            dialog.show(fragmentManager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps cannot close the dialog, so the Done button is the only
        // way out.
        setCancelable(false);
        // The flag is set as soon as the view is built, so the tutorial counts as shown even if
        // the user never presses Done.
        AppSettings.setGameBoxTutorialShown(true);
        binding = new FragmentScopedHolder<>(this, DialogGameboxTutorialBinding.inflate(inflater,container,false));

        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animations are set before any showNext call, so every page change slides.
        binding.getValue().viewFlipper.setInAnimation(getContext(), R.anim.slide_left_in);
        binding.getValue().viewFlipper.setOutAnimation(getContext(), R.anim.slide_right_out);
        binding.getValue().btnNext.setOnClickListener(this::showNextPage);
        binding.getValue().btnDone.setOnClickListener(this::onConfirmClicked);
    }

    private void showNextPage(View view) {
        // Advances one page; ViewFlipper wraps from the last page back to the first.
        binding.getValue().viewFlipper.showNext();
    }

    private void onConfirmClicked(View v) {
        if (binding.getValue().checkboxShortcut.isChecked()) {
            addShortcut(getContext());
        }
        // Allowing state loss keeps the dismissal from throwing if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    public static void addShortcut(Context context) {
        // VERSION_CODES.O is API 26, where launchers can be asked to pin shortcuts.
        if (SdkVersionUtils.isSdkAtLeast(android.os.Build.VERSION_CODES.O)) {
            requestPinShortcut(context);
        } else {
            installLegacyShortcut(context);
        }
    }

    public static void requestPinShortcut(Context context) {
        // If the launcher cannot pin shortcuts, nothing happens and the legacy broadcast is not
        // tried.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return;
        }

        // The id "tap_one" identifies the shortcut. The flags reuse an existing GameBoxActivity on
        // top of its task instead of stacking a new one.
        ShortcutInfoCompat pinShortcutInfo =
                new ShortcutInfoCompat.Builder(context, "tap_one")
                        .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher_game))
                        .setShortLabel(context.getResources().getString(R.string.tutorial_page1_title))
                        .setIntent(new Intent(context, GameBoxActivity.class).setAction(Intent.ACTION_VIEW)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .putExtra("KEY_FROM_NOTIFICATION", true)
                        )

                        .build();
        // A null callback means the app gets no notice of whether the user accepted the pin
        // request.
        ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
    }

    public static void installLegacyShortcut(Context context) {
        try {
            // Drop an existing shortcut first so it is not duplicated
            removeLegacyShortcut(context);
            // The launcher reads the name, icon and target intent from extras on this broadcast.
            // "duplicate" false asks it not to add a second copy.
            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            shortcutIntent.putExtra("KEY_FROM_NOTIFICATION", true);
            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context,
                    R.mipmap.ic_launcher_game);

            shortcutIntent.putExtra("duplicate", false);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                    context.getResources().getString(R.string.tutorial_page1_title));

            // This is the intent the shortcut launches. It must match the one built in
            // removeLegacyShortcut for removal to find it.
            Intent it_action = new Intent();
            it_action.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            it_action.setClass(context, GameBoxActivity.class);
            it_action.setAction(Intent.ACTION_MAIN);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, it_action);

            context.sendBroadcast(shortcutIntent);
        } catch (Exception e) {
            // Failures are only printed, so callers get no signal that the shortcut was not added.
            e.printStackTrace();
        }
    }

    /**
     * Removal matches on the same name and the same ACTION_MAIN target that installLegacyShortcut
     * uses.
     */
    public static void removeLegacyShortcut(Context context) {

        Intent shortcutIntent = new Intent();
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        shortcutIntent.setClass(context, GameBoxActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        Intent uninstallIntent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        uninstallIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                context.getResources().getString(R.string.tutorial_page1_title));
        uninstallIntent.putExtra("duplicate", false);
        uninstallIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        context.sendBroadcast(uninstallIntent);
    }
}
