/*
 * Checks the photo cleaner's similar-photo and screenshot tabs against a fake media provider
 * backed by two static lists. PHOTOS holds the PNG files the test draws, and DELETED collects the
 * paths that arrive in delete calls. query lists every PHOTOS entry whose path is not yet in
 * DELETED, so a delete disappears from the next query, while the file on disk has to be removed by
 * the screen itself. Both lists are cleared and filled before the provider is registered and the
 * activity is built. tab() and find() locate the tab fragments, and HomeCard.waitFor lets the scan
 * finish before groups are read.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;


import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.DialogDeletePhotoBinding;
import com.vellaria.speed.booster.databinding.FragmentSimilarPhotoBinding;
import com.vellaria.speed.booster.ui.HomeCard;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Two near-identical photos, a different one and two screenshots: one similar group and two
 * screenshots are shown, and deleting the screenshots removes their files and media rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanPhotoTest {

    /**
     * Static because Robolectric constructs the provider, so the provider can share data with the
     * test only this way; a photo's index plus one is its row _ID.
     */
    static final List<File> PHOTOS = new ArrayList<>();
    /**
     * Holds the first selection argument of each delete, which the query compares with file paths.
     */
    static final List<String> DELETED = new ArrayList<>();

    @Test
    public void groupsSimilarPhotosAndDeletesScreenshots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = ShadowEnvironment.addExternalDir("emulated");
        // Static lists outlive a test, so they are emptied before refilling.
        PHOTOS.clear();
        DELETED.clear();
        // a and b share a left/right split and differ only in shade (dark half 40 vs 49), c is
        // split top/bottom, and the two screenshots sit under Pictures/Screenshots. The test
        // expects a and b to form the one similar group.
        PHOTOS.add(photo(new File(root, "DCIM/Camera/a.png"), false, 0));
        PHOTOS.add(photo(new File(root, "DCIM/Camera/b.png"), false, 9));
        PHOTOS.add(photo(new File(root, "DCIM/Camera/c.png"), true, 0));
        PHOTOS.add(photo(new File(root, "Pictures/Screenshots/s1.png"), true, 30));
        PHOTOS.add(photo(new File(root, "Pictures/Screenshots/s2.png"), false, 60));
        // Registered after the files are drawn; query reads each file's length at query time.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The screen is given both the write-storage permission and the MANAGE_EXTERNAL_STORAGE
        // app op.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        CleanPhotoActivity screen = Robolectric.buildActivity(CleanPhotoActivity.class,
                HomeCard.tap(R.id.btn_photo_cleaner, CleanPhotoActivity.class)).setup().get();
        SimilarPhotosFragment similar = tab(screen, SimilarPhotosFragment.class);
        ShotsManagerFragment shots = tab(screen, ShotsManagerFragment.class);
        // Waits until the scan has produced one similar group and a first screenshot group that
        // holds both screenshots.
        HomeCard.waitFor(() -> similar.getGroups().size() == 1 && shots.getGroups().get(0).size() == 2);
        assertEquals(2, similar.getGroups().get(0).size());
        assertTrue(similar.getGroups().get(0).get(0).getPath().contains("Camera"));

        // "Others" picks both screenshots, clean asks, delete removes them.
        FragmentSimilarPhotoBinding tab = DataBindingUtil.getBinding(shots.getView());
        // "Others" ticks both screenshots and btnClean opens the confirm dialog; idling attaches
        // the dialog as the first child fragment of the screenshot tab.
        tab.lyCleanOther.performClick();
        tab.btnClean.performClick();
        HomeCard.idle();
        Fragment dialog = shots.getChildFragmentManager().getFragments().get(0);
        DialogDeletePhotoBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        // The second button is the delete choice of the dialog's photo item.
        confirm.getPhotoItem().onSecondButtonClick();
        // Waits for two provider deletes and for the screenshot group to empty.
        HomeCard.waitFor(() -> DELETED.size() == 2 && shots.getGroups().get(0).isEmpty());
        assertFalse(PHOTOS.get(3).exists());
        assertFalse(PHOTOS.get(4).exists());
        // The photos in the similar group stay on disk; only the screenshots go.
        assertTrue(PHOTOS.get(0).exists());
        // After the delete, the activity shows the result fragment.
        assertNotNull(find(screen, CleanPhotoResultFragment.class));
    }

    /**
     * Waits for the tab to appear, then looks it up again, because the lambda does not keep the
     * fragment it found.
     */
    private static <T extends Fragment> T tab(CleanPhotoActivity screen, Class<T> type) throws Exception {
        HomeCard.waitFor(() -> find(screen, type) != null);
        T fragment = find(screen, type);
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Returns the first top-level fragment of the type, or null; child fragments are not searched.
     */
    private static <T extends Fragment> T find(CleanPhotoActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * A 32 x 32 picture: a left/right or top/bottom split in grey, its dark half lifted by shade.
     */
    private static File photo(File file, boolean vertical, int shade) throws Exception {
        // mkdirs first, because folders such as DCIM/Camera do not exist under the new external
        // dir.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                // Pixels in the first 16 columns (or rows, when vertical) get 40 + shade and the
                // rest get 220; b, with shade 9, is 49 on the left and 220 on the right.
                int grey = (vertical ? y : x) < 16 ? 40 + shade : 220;
                // Packs the same grey into red, green and blue, so every pixel is a neutral grey.
                image.setRGB(x, y, grey << 16 | grey << 8 | grey);
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * The media store as the host answers it: one image row per photo file, deletes recorded.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Nullable
        @Override
        public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
            // Columns follow the caller's projection; RowBuilder.add(column, value) skips any
            // column the projection does not list.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection, arguments and sort order are ignored; every photo not yet deleted is
            // returned in list order.
            for (int i = 0; i < PHOTOS.size(); i++) {
                File file = PHOTOS.get(i);
                if (DELETED.contains(file.getPath())) {
                    continue;
                }
                MatrixCursor.RowBuilder row = cursor.newRow();
                // _ID comes from the list index rather than from the row's position, so ids do not
                // shift when earlier photos are deleted.
                row.add(MediaStore.Images.Media._ID, i + 1);
                row.add(MediaStore.Images.Media.DATA, file.getPath());
                // Size is read from disk at query time.
                row.add(MediaStore.Images.Media.SIZE, file.length());
                // Later files get later added and modified dates: 1000, 1001, and so on.
                row.add(MediaStore.Images.Media.DATE_ADDED, 1000 + i);
                row.add(MediaStore.Images.Media.DATE_MODIFIED, 1000 + i);
                row.add(MediaStore.Images.Media.MIME_TYPE, "image/png");
            }
            return cursor;
        }

        @Override
        public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
            // Records only the first selection argument and always reports one row deleted; the
            // query filters on it by path.
            DELETED.add(selectionArgs[0]);
            return 1;
        }

        @Nullable
        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Nullable
        @Override
        public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
            return null;
        }

        @Override
        public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                          @Nullable String[] selectionArgs) {
            return 0;
        }
    }
}
