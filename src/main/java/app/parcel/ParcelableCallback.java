package app.parcel;

import app.creators.ParcelFactory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable callback that is written to a parcel as a binder. The binder is created on the
 * first write and reused afterwards.
 */
public class ParcelableCallback implements Parcelable {
    public static final Parcelable.Creator<ParcelableCallback> CREATOR = new ParcelFactory(24);

    public BinderInterface binder;

    /**
     * Called with a result code and its data. Does nothing by default.
     *
     * @param resultCode result code
     * @param resultData result data
     */
    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The lock ensures concurrent writes create only one BinderStub, so every parcel written
        // from this object carries the same binder.
        synchronized (this) {
            if (binder == null) {
                binder = new BinderStub(this);
            }
            dest.writeStrongBinder(binder.asBinder());
        }
    }

}
