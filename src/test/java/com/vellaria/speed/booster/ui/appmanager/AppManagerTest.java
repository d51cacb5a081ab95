/*
 * One scenario test for the app manager, reached through the favourite tools on the home screen.
 * Helpers install fake packages whose APK files have known byte sizes, wait for background loads,
 * and read row names from the RecyclerViews. The steps must run in this order because each relies
 * on the sort, the ticks, the files and the list state that the earlier ones left.
 */
package com.vellaria.speed.booster.ui.appmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.AdConfigHolder;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.databinding.AppManagerBinding;
import com.vellaria.speed.booster.databinding.FragmentApkFilesBinding;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.main.HomeFragment;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * From the home card: the user apps installed are listed by APK size, then by name and by update
 * time; search narrows them; backup copies the chosen APKs to the backup folder, which the APK
 * tab lists and deletes; uninstall asks the system and the row goes when the package is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes apkSize zero bytes and points sourceDir at that file, so the size the screen reads is
     * exactly apkSize. versionName 1.0 feeds the backup file name checked later.
     */
    private void install(String packageName, String label, int apkSize, long updated) throws IOException {
        File apk = new File(context.getFilesDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkSize]);
        }
        PackageInfo info = HomeCard.app(packageName);
        info.versionName = "1.0";
        info.lastUpdateTime = updated;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Up to 300 rounds of 10 ms real sleep plus 100 ms of looper time, about 30 s on the looper
     * clock. The test fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The row at the position, once the list has laid out its latest change.
     */
    private static View row(RecyclerView list, int position) {
        // Advancing 100 ms runs the layout pass that the adapter change queued, so the holder
        // matches the current data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String[] names(RecyclerView list) {
        // Reads every adapter position, so the array follows the current sort and filter.
        String[] names = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) row(list, i).findViewById(R.id.tv_app_name)).getText().toString();
        }
        return names;
    }

    private static <T> T fragment(AppManagerActivity activity, Class<T> type) {
        // Both the app list and the APK list are fetched this way, so both fragments must exist
        // once setup returns.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void listsSortsSearchesBacksUpDeletesAndUninstalls() throws Exception {
        install("com.example.maps", "Maps", 3000, 2000L);
        install("com.example.notes", "Notes", 1000, 3000L);
        install("com.example.chess", "Chess", 2000, 1000L);
        // These grants come before the home screen is built, so they are in place when the card is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A shared storage volume the app may manage, as the home card requires.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        // Runs the looper past the configured splash time plus 2 s, so the home screen has
        // replaced the splash and attached its fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfigHolder.getInstance().getSplashTime() + 2000));
        // The app manager button lives in the favourite tools fragment nested in HomeFragment, so
        // it is found through the child fragment manager.
        Fragment monitor = ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container))
                .getChildFragmentManager().findFragmentById(R.id.ly_favorite_tools);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops the screens started before the tap
        }
        monitor.getView().findViewById(R.id.btn_appmanager).performClick();
        // Only the first started intent is checked, which is why the earlier screens were drained.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AppManagerActivity.class.getName(), started.getComponent().getClassName());
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class, started).setup().get();

        // Largest APK first, then by name, then newest update first.
        AppManagerBinding apps = DataBindingUtil.getBinding(fragment(activity, AppManagerFragment.class).getView());
        RecyclerView list = apps.recyclerView;
        // The package list loads off the main thread, hence the wait for all three rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // APK sizes of 3000, 2000 and 1000 bytes give Maps, Chess, Notes.
        assertArrayEquals(new String[]{"Maps", "Chess", "Notes"}, names(list));
        assertEquals(SizeFormatter.format(3000), ((TextView) row(list, 0).findViewById(R.id.tv_size)).getText().toString());
        // Spinner item 2 sorts by name: Chess, Maps, Notes. Item 1 sorts by update time, newest
        // first: 3000, 2000, 1000, so Notes, Maps, Chess.
        apps.sortSpinner.setSelection(2);
        // idle lets the selection listener run and the list re-sort before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"Chess", "Maps", "Notes"}, names(list));
        apps.sortSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"Notes", "Maps", "Chess"}, names(list));

        // The search button narrows the list to the names holding the text; back shows all again.
        ((ViewGroup) apps.getRoot().findViewById(R.id.ly_spinner)).getChildAt(1).performClick();
        ((EditText) apps.getRoot().findViewById(R.id.edit_view)).setText("ma");
        // Filtering is asynchronous. "ma" keeps only Maps, so the match ignores case.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertArrayEquals(new String[]{"Maps"}, names(list));
        ((ViewGroup) apps.getRoot().findViewById(R.id.ly_search)).getChildAt(0).performClick();
        // Leaving search brings back all three rows, still in update-time order.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Back up Maps and Chess: their APKs land in the backup folder and the APK tab lists them.
        row(list, 1).findViewById(R.id.img_tag).performClick();
        // In update-time order, rows 1 and 2 are Maps and Chess.
        row(list, 2).findViewById(R.id.img_tag).performClick();
        apps.btnBackUp.performClick();
        // Each backup is named package name, underscore, versionName, ".apk" inside
        // FeatureFlags.getPath(). Lengths of 3000 and 2000 show the whole APKs were copied.
        File maps = new File(FeatureFlags.getPath(), "com.example.maps_1.0.apk");
        File chess = new File(FeatureFlags.getPath(), "com.example.chess_1.0.apk");
        waitFor(() -> maps.length() == 3000 && chess.length() == 2000);
        FragmentApkFilesBinding apks = DataBindingUtil.getBinding(fragment(activity, ApkListFragment.class).getView());
        waitFor(() -> apks.recyclerView.getAdapter().getItemCount() == 2);
        String[] backups = names(apks.recyclerView);
        // Sorted here because the order of the APK list is not what is checked.
        Arrays.sort(backups);
        assertArrayEquals(new String[]{"Chess", "Maps"}, backups);

        // Deleting both removes the files and reports the space freed.
        apks.btnCheckAll.performClick();
        apks.btnClean.performClick();
        waitFor(() -> !maps.exists() && !chess.exists());
        // The toast reports the 3000 plus 2000 bytes of the two deleted backups.
        waitFor(() -> context.getString(R.string.format_freed, SizeFormatter.format(5000)).equals(ShadowToast.getTextOfLatestToast()));

        // Uninstall asks the system to delete the apps still ticked; a row goes once its package is removed.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops the screens started before the tap
        }
        apps.btnUninstall.performClick();
        Set<Uri> deletes = new HashSet<>();
        // Delete requests are read from the application's started activities. Each must be
        // ACTION_DELETE with a package: URI, and the set ignores their order.
        for (Intent delete; (delete = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_DELETE, delete.getAction());
            deletes.add(delete.getData());
        }
        assertEquals(new HashSet<>(Arrays.asList(Uri.parse("package:com.example.maps"), Uri.parse("package:com.example.chess"))), deletes);
        // Only Chess is removed and announced, so the list drops that row alone and keeps Notes
        // and Maps in update-time order.
        shadowOf(context.getPackageManager()).deletePackage("com.example.chess");
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chess")));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"Notes", "Maps"}, names(list));
    }
}
