/*
 * Shared by the screens of CleanPhotoActivity; it loads photos, sorts them and deletes them.
 * loadPhotos starts a CursorLoader over external images, newest modified first. Each cursor it
 * returns is read into LargeFileModel objects, skipping rows whose file is gone. sortOut then
 * splits out screenshots by folder and groups the other photos by average hash through an Rx
 * callable. It posts both lists to LiveData and clears the loading flag. deletePhotos works the
 * same way and, once the files are gone, filters both lists. onCleared disposes any work still
 * pending.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.LargeFileScanner;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads the photos of the media store, sorts out the screenshots (by their folder) and groups the
 * other photos that look alike, and deletes the photos the user picks. Shared by the screens of
 * CleanPhotoActivity.
 */
public class CleanPhotoViewModel extends AndroidViewModel {

    /**
     * The loader's id; it has to be unique within the LoaderManager passed to loadPhotos.
     */
    private static final int LOADER_PHOTOS = 7;
    private static final Uri PHOTOS_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Needs a slash on each side, so "/Pictures/Screenshots/a.png" matches but a file named
     * screenshots.png in another folder does not.
     */
    private static final String SCREENSHOTS_FOLDER = "/screenshots/";
    /**
     * Two photos look alike when at most this many of the 64 bits of their average hashes differ.
     */
    private static final int SIMILAR_DISTANCE = 10;

    private final MutableLiveData<List<List<LargeFileModel>>> similarGroups = new MutableLiveData<>();
    private final MutableLiveData<List<LargeFileModel>> screenshots = new MutableLiveData<>();
    /**
     * Holds no value until loadPhotos runs, and observers treat that null as not loading.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CleanPhotoViewModel(@NonNull App application) {
        super(application);
    }

    public LiveData<List<List<LargeFileModel>>> getSimilarGroups() {
        return similarGroups;
    }

    public LiveData<List<LargeFileModel>> getScreenshots() {
        return screenshots;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    /**
     * Queries the media store through the loader; each new result is sorted out again off the
     * main thread.
     */
    public void loadPhotos(LoaderManager loaderManager) {
        loading.setValue(true);
        // initLoader reuses a loader that already has this id instead of querying again, and a
        // CursorLoader calls onLoadFinished again whenever the images it watches change.
        loaderManager.initLoader(LOADER_PHOTOS, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // The newest-modified-first order carries through grouping, so the first photo of
                // each group is the most recently modified of that group.
                return new CursorLoader(getApplication(), PHOTOS_URI,
                        new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED,
                                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE},
                        null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // The cursor is read at once, because the loader owns it and may close it after
                // this callback.
                sortOut(readPhotos(cursor));
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * Removes the files and their media rows, then drops them from the lists.
     */
    public void deletePhotos(List<? extends MediaInfoModel> photos) {
        // Copied so that changes to the caller's list while the deletion runs do not affect it.
        final List<MediaInfoModel> deleted = new ArrayList<>(photos);
        // If the deletion fails, the error is printed and both lists stay as they are.
        disposables.add(Observable.fromCallable(() -> {
            List<String> paths = new ArrayList<>();
            for (MediaInfoModel photo : deleted) {
                paths.add(photo.getPath());
            }
            LargeFileScanner.deleteFiles(getApplication(), paths);
            return deleted;
        })
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::removeFromLists, Throwable::printStackTrace));
    }

    /**
     * Photos are matched with contains, that is by equals; each LiveData gets a new list instead
     * of being changed in place.
     */
    private void removeFromLists(List<MediaInfoModel> deleted) {
        List<LargeFileModel> shots = new ArrayList<>();
        if (screenshots.getValue() != null) {
            for (LargeFileModel photo : screenshots.getValue()) {
                if (!deleted.contains(photo)) {
                    shots.add(photo);
                }
            }
        }
        screenshots.setValue(shots);

        // A group with one photo left has nothing alike any more.
        List<List<LargeFileModel>> groups = new ArrayList<>();
        if (similarGroups.getValue() != null) {
            for (List<LargeFileModel> group : similarGroups.getValue()) {
                List<LargeFileModel> left = new ArrayList<>();
                for (LargeFileModel photo : group) {
                    if (!deleted.contains(photo)) {
                        left.add(photo);
                    }
                }
                // A group of three with two of its photos deleted keeps one and is dropped.
                if (left.size() > 1) {
                    groups.add(left);
                }
            }
        }
        similarGroups.setValue(groups);
    }

    private List<LargeFileModel> readPhotos(Cursor cursor) {
        List<LargeFileModel> photos = new ArrayList<>();
        // A null or empty cursor gives an empty list, and sortOut still posts empty lists and
        // clears loading.
        if (cursor == null || !cursor.moveToFirst()) {
            return photos;
        }
        do {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // In a do-while loop, continue jumps to the moveToNext test, so skipping a row does
            // not end the loop.
            if (path == null || !new File(path).isFile()) {
                continue;
            }
            // The media store keeps its dates in seconds.
            photos.add(new LargeFileModel(0,
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)),
                    path,
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)) * 1000,
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) * 1000,
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE))));
        } while (cursor.moveToNext());
        return photos;
    }

    private void sortOut(List<LargeFileModel> photos) {
        // The subscriber clears loading with setValue, which LiveData allows only on the main
        // thread.
        disposables.add(Observable.fromCallable(() -> {
            List<LargeFileModel> shots = new ArrayList<>();
            List<LargeFileModel> others = new ArrayList<>();
            for (LargeFileModel photo : photos) {
                // Lower-casing with Locale.US makes the match the same whatever the device's
                // language is.
                if (photo.getPath().toLowerCase(Locale.US).contains(SCREENSHOTS_FOLDER)) {
                    shots.add(photo);
                } else {
                    others.add(photo);
                }
            }
            screenshots.postValue(shots);
            similarGroups.postValue(groupSimilar(others));
            return true;
        })
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(done -> loading.setValue(false), Throwable::printStackTrace));
    }

    /**
     * Each photo joins the group of the first earlier photo that looks alike; groups of one are
     * left out. Photos that cannot be decoded are never alike.
     */
    private static List<List<LargeFileModel>> groupSimilar(List<LargeFileModel> photos) {
        // Every photo is decoded once here; only the ones that decode get a hash, and the rest are
        // left out of all groups.
        Map<LargeFileModel, Long> hashes = new HashMap<>();
        for (LargeFileModel photo : photos) {
            Long hash = averageHash(photo.getPath());
            if (hash != null) {
                hashes.put(photo, hash);
            }
        }
        List<List<LargeFileModel>> groups = new ArrayList<>();
        List<LargeFileModel> grouped = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            LargeFileModel first = photos.get(i);
            // A photo that could not be decoded or that already belongs to a group cannot start a
            // new one.
            if (!hashes.containsKey(first) || grouped.contains(first)) {
                continue;
            }
            List<LargeFileModel> group = new ArrayList<>();
            group.add(first);
            for (int j = i + 1; j < photos.size(); j++) {
                LargeFileModel other = photos.get(j);
                // Each candidate is compared with the group's first photo only, so two members 6
                // and 9 bits away from the first may be up to 15 bits apart from each other.
                if (hashes.containsKey(other) && !grouped.contains(other)
                        && Long.bitCount(hashes.get(first) ^ hashes.get(other)) <= SIMILAR_DISTANCE) {
                    group.add(other);
                }
            }
            // A photo that matched nothing is not marked as grouped, but since later photos only
            // look ahead of themselves it can never join a group afterwards.
            if (group.size() > 1) {
                grouped.addAll(group);
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * The photo shrunk to 8 x 8 grey cells: bit n is set when cell n is brighter than the mean of
     * all cells. Null when the file is not an image.
     */
    private static Long averageHash(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The first pass reads only the size; a file that is not an image leaves the width or
        // height at zero or below.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // For a 4000 x 3000 photo, 3000 / 64 gives 46, which the decoder rounds down to 32, so
        // about 125 x 93 pixels are decoded; a 100 x 50 image gives 0 and stays at 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 64);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Recycled once the pixels are copied, since only the array is used from here on.
        bitmap.recycle();

        long[] sums = new long[64];
        int[] counts = new int[64];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                // Brightness per thousand from the red, green and blue weights 299, 587 and 114,
                // so pure red 255 gives 76.
                int grey = (((pixel >> 16) & 0xff) * 299 + ((pixel >> 8) & 0xff) * 587 + (pixel & 0xff) * 114) / 1000;
                // Integer division maps x and y into 0 to 7 because x < width and y < height; on a
                // 125-pixel width, x = 124 gives column 7, and the cell number is row times 8 plus
                // column.
                int cell = (y * 8 / height) * 8 + x * 8 / width;
                sums[cell] += grey;
                counts[cell]++;
            }
        }
        long total = 0;
        long[] means = new long[64];
        for (int i = 0; i < 64; i++) {
            // A cell gets no pixels only when the image is under 8 pixels along one side, and its
            // mean then counts as 0.
            means[i] = counts[i] > 0 ? sums[i] / counts[i] : 0;
            total += means[i];
        }
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            // Comparing mean times 64 with the total tests against the average without rounding
            // it: with a total of 6400 the average is 100, so a mean of 101 sets the bit and a
            // mean of 100 does not.
            if (means[i] * 64 > total) {
                hash |= 1L << i;
            }
        }
        return hash;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending loads and deletions, so they cannot set values after the model is gone.
        disposables.clear();
    }
}
