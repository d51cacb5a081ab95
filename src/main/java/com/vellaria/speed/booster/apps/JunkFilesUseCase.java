/*
 * Finds junk on external storage and turns it into a stream of items. buildObservable first emits
 * one group for each database path that has a size above zero, followed by a marker group with an
 * empty name and null paths. It then walks external storage to a fixed depth, emitting file models
 * for log, cache and empty folders and for temp files, plus APK models for archives the package
 * manager can parse, and completes. sizeOf converts any single item to bytes, and scanJunkSize
 * subscribes to the whole scan and sums those sizes.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.model.JunkFileModel;
import com.vellaria.speed.booster.model.JunkGroupModel;
import com.vellaria.speed.booster.model.cleanup.JunkItem;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.JunkDBHelper;
import com.vellaria.speed.booster.util.ThumbnailUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import javax.inject.Inject;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Scans external storage for junk files and emits known junk paths from the junk database.
 */
public class JunkFilesUseCase extends UseCase<JunkItem, Void> {
    /**
     * Fetched once in the constructor and used only to parse APK archives found during the walk.
     */
    private final PackageManager packageManager;
    private final JunkDBHelper junkDbHelper;

    @Inject
    JunkFilesUseCase(App app,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        packageManager = app.getPackageManager();
        // Each use case instance opens its own helper on the application context.
        junkDbHelper = new JunkDBHelper(app);
    }

    /**
     * The bytes one scan item stands for: an APK's size, or the size of the paths it names.
     */
    public static long sizeOf(JunkItem item) {
        // The end marker has null paths, and unknown item types also yield 0. For example, a group
        // whose two paths measure 1024 and 2048 bytes gives 3072.
        long size = 0;
        if (item instanceof ApkInfoModel) {
            size = ((ApkInfoModel) item).apkSize;
        } else if (item instanceof JunkGroupModel && ((JunkGroupModel) item).paths != null) {
            for (String path : ((JunkGroupModel) item).paths) {
                size += FileUtils.getSize(new File(path));
            }
        } else if (item instanceof JunkFileModel) {
            size = FileUtils.getSize(new File(((JunkFileModel) item).path));
        }
        return size;
    }

    /**
     * Runs the scan on the calling thread and returns the bytes of junk it finds.
     */
    public long scanJunkSize() {
        // Calls buildObservable directly and waits with blockingGet until onComplete. The seed 0
        // is returned when nothing is emitted, and an error inside the scan is rethrown here.
        return buildObservable(null).map(JunkFilesUseCase::sizeOf).reduce(0L, Long::sum).blockingGet();
    }

    @Override
    Observable<JunkItem> buildObservable(Void param) {
        // Observable.create runs the full scan again for each subscription. A runtime exception
        // thrown inside subscribe is delivered as onError.
        return Observable.create(new ObservableOnSubscribe<JunkItem>() {

            // The root starts at depth 1, so the walk reaches the root plus three levels below it.
            // For example, root(1)/a(2)/b(3)/c(4) is visited, but c's children at depth 5 return
            // immediately.
            private final int maxDepth = 4;

            // Each add helper tags its path with a distinct numeric type code and emits it
            // straight to the subscriber.
            private void addCacheFile(ObservableEmitter<JunkItem> emitter, String path) {
                emitter.onNext(new JunkFileModel(21, path));
            }

            private void addEmptyFolder(ObservableEmitter<JunkItem> emitter, String path) {
                emitter.onNext(new JunkFileModel(23, path));
            }

            private void addLogFile(ObservableEmitter<JunkItem> emitter, String path) {
                emitter.onNext(new JunkFileModel(20, path));
            }

            private void addThumbnailFile(ObservableEmitter<JunkItem> emitter, String path) {
                emitter.onNext(new JunkFileModel(22, path));
            }

            private void addKnownJunkPaths(ObservableEmitter<JunkItem> emitter) {
                // Absolute path of the storage root, used to complete relative database entries.
                String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
                Map<String, String> knownJunkPaths = junkDbHelper.getJunkPaths();
                for (Map.Entry<String, String> entry : knownJunkPaths.entrySet()) {
                    String path = entry.getKey();
                    String group = entry.getValue();
                    // The test uses contains, not startsWith. A stored "/tencent/x" becomes root +
                    // "/tencent/x", while any path that already contains the root string is kept
                    // as is.
                    if (!path.contains(storage)) {//prepend the storage root to relative paths
                        path = storage + path;
                    }
                    File file = new File(path);
                    // Entries that are missing or measure zero bytes emit nothing.
                    if (FileUtils.getSize(file) <= 0) {
                        continue;
                    }
                    JunkGroupModel sameTypeJunkModel =
                            new JunkGroupModel(group, Collections.singletonList(path));
                    emitter.onNext(sameTypeJunkModel);
                }
                // Emitted after every database entry and before any walk result, so it separates
                // the two parts of the stream. sizeOf counts it as 0.
                emitter.onNext(new JunkGroupModel("", null));//add indicator
            }

            private void scanJunkPath(ObservableEmitter<JunkItem> emitter, File file, int deep) {
                if (file == null) {
                    return;
                }
                // Depth is checked before the file type, so over-deep files and directories are
                // both ignored.
                if (deep > maxDepth) {
                    return;
                }

                if (file.isDirectory()) {
                    // The name is lower-cased once, so the equals checks below behave like
                    // equalsIgnoreCase. Any directory named android, in any case, is skipped along
                    // with everything under it.
                    String name = file.getName().toLowerCase();
                    if (name.equalsIgnoreCase("android")) {
                        return;
                    }
                    if (".log".equalsIgnoreCase(name)
                            || "log".equalsIgnoreCase(name)
                            || "logs".equalsIgnoreCase(name)
                            || ".logs".equalsIgnoreCase(name)) {
                        // Log directories are reported as one item and not entered, so their
                        // contents are never examined one by one.
                        addLogFile(emitter, file.getPath());
                        return;
                    }
                    if ("cache".equals(name)
                            || ".cache".equals(name)
                            ) {
                        // The same applies to cache directories: the folder is emitted whole and
                        // not descended into.
                        addCacheFile(emitter, file.getPath());
                        return;
                    }

                    // Matches any name containing the text, for example "mytempdata2".
                    if (name.contains("tempdata")) {
                        addCacheFile(emitter, file.getPath());
                        return;
                    }

                    File[] subFiles = file.listFiles();

                    // listFiles returns null for an unreadable directory, so that case is also
                    // reported as an empty folder.
                    if (subFiles == null || subFiles.length <= 0 ) {
                        addEmptyFolder(emitter, file.getPath());
                        return;
                    }

                    // Each child is visited one level deeper, and the depth check above stops the
                    // recursion.
                    for (File subFile : subFiles) {
                        scanJunkPath(emitter, subFile, deep + 1);
                    }
                } else {
                    // The extension is lower-cased, so "A.TMP" counts as a cache file. Files with
                    // any other extension emit nothing.
                    String ext = FileUtils.getExtension(file).toLowerCase();
                    switch (ext) {
                        case "tempdata":
                        case "temp":
                        case "tmp":
                        case "cache":
                            addCacheFile(emitter, file.getPath());
                            break;
                        case "apk":
                            try {
                                // Parsing an archive returns null when it is not a readable
                                // package, and that file is skipped. A thrown exception is printed
                                // and the walk continues.
                                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(
                                        file.getPath(),
                                        PackageManager.GET_ACTIVITIES);
                                if (packageInfo != null) {
                                    ApkInfoModel apkInfoModel = new ApkInfoModel(file.getPath(), packageInfo.applicationInfo);
                                    emitter.onNext(apkInfoModel);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;

                        case "log":
                            addLogFile(emitter, file.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }

            private void scanForThumbnails(ObservableEmitter<JunkItem> emitter, File thumbnailDir, int deep) {
                if (!thumbnailDir.exists()) {
                    return;
                }

                if (thumbnailDir.isDirectory()) {
                    File[] subFiles = thumbnailDir.listFiles();
                    if (subFiles == null || subFiles.length <= 0) {
                        addEmptyFolder(emitter, thumbnailDir.getPath());
                    } else {
                        for (File file : subFiles) {
                            if (ThumbnailUtils.isThumbnail(file.getPath())) {
                                addThumbnailFile(emitter, file.getPath());
                            } else {
                                scanJunkPath(emitter, file, deep + 1);
                            }
                        }
                    }

                } else {
                    if (ThumbnailUtils.isThumbnail(thumbnailDir.getPath())) {
                        addThumbnailFile(emitter, thumbnailDir.getPath());
                    }
                }
            }

            @Override
            public void subscribe(ObservableEmitter<JunkItem> emitter) {

                // Order matters: database results and the marker come first, then the storage
                // walk, and onComplete is sent only after both finish.
                addKnownJunkPaths(emitter);

                File root = Environment.getExternalStorageDirectory();
                // Starts at depth 1 so that maxDepth counts the root as the first level.
                scanJunkPath(emitter, root, 1);
                emitter.onComplete();

            }
        });
    }
}
