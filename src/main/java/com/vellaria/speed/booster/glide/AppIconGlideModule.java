/*
 * Registers a Glide loader for ApplicationInfo models. registerComponents appends a factory, and
 * the factory builds an AppIconLoader. For each request the loader returns LoadData keyed by
 * package name, and an AppIconFetcher asks the PackageManager for the icon and hands it to Glide's
 * callback. Because the key is the package name alone, two ApplicationInfo objects for one package
 * share a cache entry.
 */
package com.vellaria.speed.booster.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Lets Glide load an app's icon from its ApplicationInfo, as the app lists, the game box and the
 * notification cleaner's summary do. Declared in the manifest (meta-data value "GlideModule").
 */
public class AppIconGlideModule implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Keeps the application context for every loader the factory builds.
        final Context appContext = context.getApplicationContext();
        // append places this factory after any loaders already registered for ApplicationInfo, so
        // Glide tries those first.
        registry.append(ApplicationInfo.class, Drawable.class, new ModelLoaderFactory<ApplicationInfo, Drawable>() {
            @NonNull
            @Override
            public ModelLoader<ApplicationInfo, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
                // A new loader for each build call; the loader holds nothing but the context.
                return new AppIconLoader(appContext);
            }

            @Override
            public void teardown() {
            }
        });
    }

    private static class AppIconLoader implements ModelLoader<ApplicationInfo, Drawable> {
        private final Context context;

        AppIconLoader(Context context) {
            this.context = context;
        }

        @Override
        public LoadData<Drawable> buildLoadData(@NonNull ApplicationInfo model, int width, int height, @NonNull Options options) {
            // width, height and options are ignored, so every size requested for one package maps
            // to the same key and the same full icon.
            return new LoadData<>(new ObjectKey(model.packageName), new AppIconFetcher(context, model));
        }

        @Override
        public boolean handles(@NonNull ApplicationInfo model) {
            // Accepts every ApplicationInfo; an icon that cannot be loaded is reported by the
            // fetcher instead.
            return true;
        }
    }

    private static class AppIconFetcher implements DataFetcher<Drawable> {
        private final Context context;
        private final ApplicationInfo info;

        AppIconFetcher(Context context, ApplicationInfo info) {
            this.context = context;
            this.info = info;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Drawable> callback) {
            // The icon is fetched synchronously, and any exception goes to onLoadFailed, so Glide
            // handles it like any other load error rather than the app crashing.
            try {
                callback.onDataReady(context.getPackageManager().getApplicationIcon(info));
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        /**
         * There is nothing to release or interrupt, because the icon is produced in a single call.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL marks the data as coming from the device, not from a remote source, and
            // Glide's automatic disk-cache strategy takes that into account.
            return DataSource.LOCAL;
        }
    }
}
