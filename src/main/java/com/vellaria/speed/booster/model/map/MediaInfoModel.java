/*
 * Adds media-store metadata and a tick flag to FileModel and makes the whole object Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, path first and tick
 * flag last, or a read would take the wrong values.
 */
package com.vellaria.speed.booster.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellaria.speed.booster.model.file.FileModel;

/**
 * A media-store file that can be ticked in a list. The dates are in milliseconds; createData is
 * when the file was added to the media store.
 */
public abstract class MediaInfoModel extends FileModel implements Parcelable {

    public int type;
    public long id;
    public long createData;
    public long modifiedDate;
    public String mimeType;
    private boolean selected;

    protected MediaInfoModel(int type, long id, String path, long size, long createData, long modifiedDate, String mimeType) {
        super(path, size);
        this.type = type;
        this.id = id;
        this.createData = createData;
        this.modifiedDate = modifiedDate;
        this.mimeType = mimeType;
    }

    protected MediaInfoModel(Parcel in) {
        // Path and size are read first because the super call must come before any other
        // statement, and those two values belong to FileModel.
        super(in.readString(), in.readLong());
        type = in.readInt();
        id = in.readLong();
        createData = in.readLong();
        modifiedDate = in.readLong();
        mimeType = in.readString();
        // The flag travels as a byte, 1 or 0, and any non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeLong(createData);
        dest.writeLong(modifiedDate);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
