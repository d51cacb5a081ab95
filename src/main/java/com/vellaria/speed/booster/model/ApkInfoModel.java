/*
 * Describes an APK found on storage so it can be listed, cleaned as a JunkItem and passed between
 * components as a Parcelable. The public constructor reads the size from the file itself, while
 * the parcel constructor restores the size that was written out.
 */
package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.vellaria.speed.booster.model.cleanup.JunkItem;

import java.io.File;

/**
 * An APK file on storage and the ApplicationInfo read from it. apkSize is the file length in
 * bytes, taken when the model is made.
 */
public class ApkInfoModel implements JunkItem, Parcelable {

    public static final Parcelable.Creator<ApkInfoModel> CREATOR = new Parcelable.Creator<ApkInfoModel>() {
        @Override
        public ApkInfoModel createFromParcel(Parcel in) {
            return new ApkInfoModel(in);
        }

        @Override
        public ApkInfoModel[] newArray(int size) {
            return new ApkInfoModel[size];
        }
    };

    public final String apkPath;
    public final long apkSize;
    public final ApplicationInfo applicationInfo;

    public ApkInfoModel(String apkPath, ApplicationInfo applicationInfo) {
        this.apkPath = apkPath;
        // File.length returns 0 when the path does not exist or cannot be read, so a missing APK
        // shows 0 bytes instead of failing.
        this.apkSize = new File(apkPath).length();
        this.applicationInfo = applicationInfo;
    }

    private ApkInfoModel(Parcel in) {
        // Fields are read in the order writeToParcel writes them (string, long, parcelable);
        // changing one side alone corrupts every field after it.
        apkPath = in.readString();
        apkSize = in.readLong();
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
    }

    /**
     * Null when the archive gave no ApplicationInfo.
     */
    public String getPackageName() {
        return applicationInfo != null ? applicationInfo.packageName : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apkPath);
        dest.writeLong(apkSize);
        // writeParcelable writes a null marker when applicationInfo is null, and readParcelable
        // turns that marker back into null.
        dest.writeParcelable(applicationInfo, flags);
    }
}
