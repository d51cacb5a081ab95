package com.vellaria.speed.booster.ui.cleanphoto.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellaria.speed.booster.model.map.MediaInfoModel;

/**
 * A photo from the media store, as the photo cleaner lists, shows and deletes it.
 */
public class PhotoItem extends MediaInfoModel {

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public PhotoItem(int type, long id, String path, long size, long createData, long modifiedDate, String mimeType) {
        super(type, id, path, size, createData, modifiedDate, mimeType);
    }

    private PhotoItem(Parcel in) {
        super(in);
    }
}
