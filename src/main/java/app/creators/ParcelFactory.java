package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.metadata.PictureFrame;
import app.parcel.BinderInterface;
import app.parcel.ParcelableCallback;

/**
 * Parcelable.Creator shared by several parcelable classes; the tag picks the class. 24 reads a
 * ParcelableCallback, 25 a PictureFrame.
 */
public final class ParcelFactory implements Parcelable.Creator {
    public final int tag;

    public ParcelFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (tag) {
            case 24: {
                // The callback read back talks to the binder that writeToParcel wrote.
                ParcelableCallback callback = new ParcelableCallback();
                callback.binder = BinderInterface.of(in.readStrongBinder());
                return callback;
            }
            case 25:
                return new PictureFrame(in);
            default:
                throw new IllegalStateException("Unknown tag " + tag);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (tag) {
            case 24:
                return new ParcelableCallback[size];
            case 25:
                return new PictureFrame[size];
            default:
                throw new IllegalStateException("Unknown tag " + tag);
        }
    }
}
