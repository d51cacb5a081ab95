/*
 * Finds files above 10 MiB in the MediaStore external files table and deletes the ones chosen.
 * queryLargeFiles runs the query at once on the calling thread. scanLargeFiles runs the same query
 * through a LoaderManager CursorLoader and hands the result to an Observable as one list. Both
 * sort by size, largest first, and pass each row to addLargeFile, which keeps only rows whose file
 * exists, is readable and has a size above zero. deleteFiles removes each file and its MediaStore
 * row, then sends one scan broadcast.
 */
package com.vellaria.speed.booster.apps;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import androidx.loader.app.LoaderManager;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.file.FileModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LargeFileScanner {

    private static final String[] PROJECTION_COLUMNS = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE};

    /**
     * The provider compares against 10*1024*1024 = 10485760 bytes. The test is strict, so a file
     * of exactly 10 MiB is left out.
     */
    private static final String LARGE_FILE_SELECTION = MediaStore.Files.FileColumns.SIZE + ">10*1024*1024";

    /**
     * The placeholder takes one media type, supplied as the single-element array built by
     * mediaTypeArgs.
     */
    private static final String MEDIA_SELECTION_BY_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + LARGE_FILE_SELECTION;

    /**
     * addLargeFile reads columns by name, and getColumnIndex gives -1 for a column not listed
     * here, so every column it reads must stay in this array.
     */
    private static final String[] LARGE_FILE_PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE};

    private static String[] mediaTypeArgs(int mediaType) {
        return new String[]{String.valueOf(mediaType)};
    }


    /**
     * Shared by the query, the CursorLoader and the row delete, so all three work on the same
     * table.
     */
    private static final Uri EXTERNAL_FILES_URI =
            MediaStore.Files.getContentUri("external");

    public static void deleteFiles(Context context, List<String> chosenPathList) {
        // A null or empty list returns without sending the broadcast.
        if (chosenPathList == null || chosenPathList.isEmpty()) {
            return;
        }

        // Each path has its own try, so one exception skips only that path, and the broadcast
        // is still sent.
        try {
            for (String path : chosenPathList) {
                try {
                    // Delete the media file
                    File fileToDelete = new File(path);
                    // The boolean result is not checked, so the MediaStore row below is removed
                    // whether or not the file was.
                    fileToDelete.delete();

                    // Remove the media store entry
                    context.getContentResolver().delete(
                            EXTERNAL_FILES_URI,
                            MediaStore.Files.FileColumns.DATA + " = ?",
                            new String[]{path}
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Sent once after the whole list, not once per path, and the Intent carries no data
            // URI.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The same query and the same row checks as scanLargeFiles, run at once on the calling
     * thread for callers without a LoaderManager. No rows, or no answer, give an empty list.
     */
    public static List<FileModel> queryLargeFiles(Context context) {
        final List<FileModel> fileList = new ArrayList<>();
        // try-with-resources closes the cursor on every exit, including the early return and
        // exceptions.
        try (Cursor data = context.getContentResolver().query(EXTERNAL_FILES_URI, LARGE_FILE_PROJECTION, LARGE_FILE_SELECTION, null, "_size DESC")) {
            if (data == null) {
                return fileList;
            }
            while (data.moveToNext()) {
                addLargeFile(data, fileList);
            }
        } catch (Exception e) {
            // An exception partway through still returns the rows gathered so far.
            e.printStackTrace();
        }
        return fileList;
    }

    /**
     * When the LoaderManager already has a running loader, an empty Observable is returned; it
     * completes without emitting a list. Otherwise the loader starts only when the Observable is
     * subscribed.
     */
    public static Observable<List<FileModel>> scanLargeFiles(LoaderManager loaderManager) {
        if (loaderManager.hasRunningLoaders()) {
            return Observable.empty();
        }

        // initLoader with id 0 returns an existing loader of that id if one is still registered;
        // the destroyLoader call in onLoadFinished removes it so the next scan creates a new
        // CursorLoader.
        return Observable.create(emitter -> loaderManager.initLoader(0, null,
                new LoaderManager.LoaderCallbacks<Cursor>() {
                    @NonNull
                    @Override
                    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                        // Same URI, projection, selection and order as queryLargeFiles, built on
                        // the application instance.
                        return new CursorLoader(App.getInstance(), EXTERNAL_FILES_URI, LARGE_FILE_PROJECTION, LARGE_FILE_SELECTION, null, "_size DESC");
                    }


                    @Override
                    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                        DebugLog.logD("onLoaderReset");
                    }

                    @Override
                    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

                        DebugLog.logD("zzz LargeFileScanner.startScan:-->>> onLoadFinished");
                        try {

                            // Returning here still runs the finally block, so the cursor is closed
                            // and the loader destroyed even when nobody listens.
                            if (emitter.isDisposed()) {
                                DebugLog.logD("onLoadFinished emitter.isDisposed");
                                return;
                            }

                            if (data == null) {
                                DebugLog.logD("onLoadFinished data = null");
                                // A null or a closed cursor ends the stream with an Error rather
                                // than an empty list.
                                emitter.onError(new Error("data is null"));
                                return;
                            }

                            if (data.isClosed()) {
                                DebugLog.logD("onLoadFinished data isClosed");
                                emitter.onError(new Error("data is closed"));
                                return;
                            }

                            final List<FileModel> fileList = new ArrayList<>();

                            // A cursor with no rows reports an empty list.
                            while (data.moveToNext()) {
                                addLargeFile(data, fileList);
                            }
                            // Exactly one list is emitted, and then the stream is completed.
                            emitter.onNext(fileList);
                            emitter.onComplete();

                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        } finally {
                            // Runs on every path out of the try, so no cursor or loader is left
                            // behind after a result, an error or a disposal.
                            if (data != null) {
                                data.close();
                            }
                            loaderManager.destroyLoader(loader.getId());
                        }
                    }
                }));

    }

    /**
     * Adds the cursor's current row to fileList when its path is set and its file is there.
     */
    private static void addLargeFile(Cursor data, List<FileModel> fileList) {
        final String file_path = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.DATA));

        if (!TextUtils.isEmpty(file_path)) {

            File file = new File(file_path);

            if (file.exists() && file.canRead()) {
                long id = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns._ID));
                // MediaStore keeps these dates in seconds; multiplying by 1000 gives milliseconds,
                // so 1600000000 becomes 1600000000000.
                long dateAdded = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000L;
                long dateModified = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L;
                final String mimeType = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                final long fileSize = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns.SIZE));

                // The size is checked again here, and rows reading zero or less are dropped.
                if (fileSize > 0) {
                    fileList.add(new LargeFileModel(1, id, file_path, fileSize, dateAdded, dateModified, mimeType));
                }
            }
        }
    }

}
