/*
 * A concrete MediaInfoModel that adds no fields, so media-store files can be built and sent
 * through a Parcel; all reading and writing is done by the parent.
 */
package com.vellaria.speed.booster.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellaria.speed.booster.model.map.MediaInfoModel;

/**
 * A file from the media store: a large file that LargeFileScanner finds, or a photo that the
 * photo cleaner lists.
 */
public class LargeFileModel extends MediaInfoModel {

    /**
     * Parcelable requires this static CREATOR, which rebuilds each object through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LargeFileModel> CREATOR = new Parcelable.Creator<LargeFileModel>() {
        @Override
        public LargeFileModel createFromParcel(Parcel in) {
            return new LargeFileModel(in);
        }

        @Override
        public LargeFileModel[] newArray(int size) {
            return new LargeFileModel[size];
        }
    };

    public LargeFileModel(int type, long id, String path, long size, long createData, long modifiedDate, String mimeType) {
        super(type, id, path, size, createData, modifiedDate, mimeType);
    }

    /**
     * Private so only CREATOR uses it; the parent reads the fields in the order writeToParcel
     * wrote them.
     */
    private LargeFileModel(Parcel in) {
        super(in);
    }
}
