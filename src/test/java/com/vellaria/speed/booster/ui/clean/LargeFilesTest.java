/*
 * Drives the large-file screen end to end against an in-memory media provider. addFile creates
 * files of chosen sizes under the shadow external storage and registers one provider row for each,
 * and the activity is opened through the home card's button. names() lets the main looper and
 * background work run before it reads each row's title. The test checks the size order and the 10
 * MiB cut, switches filters through the popup, deletes the ticked movie through the confirm
 * dialog, and then follows the result page that the deletion starts. The provider, the storage
 * grant and the files are all in place before the activity is built.
 */
package com.vellaria.speed.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * From the home large-files card: the media provider's files over 10 MiB are listed largest
 * first, a type filter keeps only that type, and deleting the ticked file removes it from disk,
 * from the provider and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LargeFilesTest {

    /**
     * One mebibyte is 1 << 20 = 1,048,576 bytes; because the field is long, products such as 300 *
     * MIB are computed as long.
     */
    private static final long MIB = 1 << 20;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The device's media provider: one files table that answers queries as SQLite does.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Made by SQLiteDatabase.create(null), which has no backing file, so each registered
         * provider instance starts with an empty table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The column names match the MediaStore.Files columns; addFile fills only _data,
            // _display_name, date_added and _size, so the others stay NULL, and _id is assigned by
            // SQLite as an INTEGER PRIMARY KEY.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                    + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, _size INTEGER, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri and hands projection, where-clause, arguments and sort order
            // straight to SQLite, so the caller's query text is evaluated as written.
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new rowid to the uri, so the first insert yields ".../1"; a failed
            // insert returns -1, which would give ".../-1".
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes the rows that match and returns how many there were; the test later queries
            // by path to confirm the movie's row is gone.
            return db.delete("files", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Builds one large file plus its provider row. setLength extends the file to the size without
     * the test writing any bytes, and mkdirs runs first because folders such as Movies do not
     * exist yet.
     */
    private File addFile(String name, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Files.FileColumns.DATA, file.getPath());
        row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.getName());
        // Every row gets the same date added, so the rows differ only in path, name and size.
        row.put(MediaStore.Files.FileColumns.DATE_ADDED, 1_600_000_000L);
        row.put(MediaStore.Files.FileColumns.SIZE, size);
        // The "external" files uri resolves to the MediaProvider registered under
        // MediaStore.AUTHORITY.
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        return file;
    }

    /**
     * Runs 50 rounds of a 10 ms real sleep plus 100 ms of looper time, which is about 0.5 s of
     * wall time and 5 s of simulated time, then reads tv_title from every attached row.
     * getChildCount counts only attached rows; the class runs on an h1600dp screen.
     */
    private static List<String> names(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void largeFilesCardListsFilterAndDeletesTheTickedFile() throws Exception {
        // Registers the provider before any query; every later resolver call in this test reaches
        // it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Grants the MANAGE_EXTERNAL_STORAGE app op for this uid and package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.addExternalDir("emulated");
        // small.jpg, at 2 MiB, is the only file under 10 MiB and is the one missing from the first
        // expected list. The movie's File is kept for the disk and provider checks after the
        // delete.
        File movie = addFile("Movies/trip.mp4", 300 * MIB);
        addFile("Music/live.mp3", 50 * MIB);
        addFile("Download/report.pdf", 20 * MIB);
        addFile("DCIM/panorama.jpg", 12 * MIB);
        addFile("DCIM/small.jpg", 2 * MIB);

        LargeFileActivity screen = Robolectric.buildActivity(LargeFileActivity.class,
                HomeCard.tap(R.id.btn_big_files, LargeFileActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Largest first: 300, 50, 20 and 12 MiB.
        assertEquals(Arrays.asList("trip.mp4", "live.mp3", "report.pdf", "panorama.jpg"), names(list));

        // The popup must be reopened before each filter pick; item_type2 leaves only panorama.jpg
        // and item_type3 leaves only trip.mp4.
        screen.findViewById(R.id.rl_filter_button).performClick();
        screen.findViewById(R.id.item_type2).performClick();
        assertEquals(Arrays.asList("panorama.jpg"), names(list));
        screen.findViewById(R.id.rl_filter_button).performClick();
        screen.findViewById(R.id.item_type3).performClick();
        assertEquals(Arrays.asList("trip.mp4"), names(list));

        // Ticks the only row shown, trip.mp4.
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.btn_clean).performClick();
        // Idling lets the confirm dialog attach to the page fragment's child manager, so its view
        // exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        page.getChildFragmentManager().findFragmentByTag("DeleteConfirmDialog").getView()
                .findViewById(R.id.btn_delete).performClick();
        // Under the item_type3 filter nothing is left once the movie is deleted.
        assertEquals(new ArrayList<String>(), names(list));
        screen.findViewById(R.id.rl_filter_button).performClick();
        screen.findViewById(R.id.item_type1).performClick();
        // item_type1 shows every remaining file, still ordered by size.
        assertEquals(Arrays.asList("live.mp3", "report.pdf", "panorama.jpg"), names(list));
        assertFalse(movie.exists());
        // Queries by the exact path; zero rows means the screen deleted the provider row as well
        // as the file.
        try (Cursor rows = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                null, MediaStore.Files.FileColumns.DATA + "=?", new String[]{movie.getPath()}, null)) {
            assertEquals(0, rows.getCount());
        }
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        // 14 is the page type the large-file job sends.
        assertEquals(14, result.getIntExtra("KEY_TYPE", -1));
        OptimzeResultActivity resultPage = Robolectric.buildActivity(OptimzeResultActivity.class, result).setup().get();
        // Three seconds of looper time let the result page fill its texts and cards before they
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The freed size shown equals SizeFormatter's text for the 300 MiB that was deleted.
        assertEquals(SizeFormatter.format(300 * MIB), ((TextView) resultPage.findViewById(R.id.tv_finish_desc_top)).getText().toString());
        assertEquals(4, ((RecyclerView) resultPage.findViewById(R.id.suc_recycler_view)).getAdapter().getItemCount());
    }
}
