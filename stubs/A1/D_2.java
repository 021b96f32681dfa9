// Stands for androidx.media3.session.legacy.MediaSessionCompat.QueueItem(description, id); it
// parcels as the real item.
package A1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.session.legacy.MediaSessionCompat;

/**
 * Lacks the real QueueItem's CREATOR, so a D_2 can't be unparcelled.
 */
public final class D_2 implements Parcelable {
    public final MediaSessionCompat.QueueItem real;

    public D_2(q_2 description, long id) {
        this.real = new MediaSessionCompat.QueueItem(description.real, id);
    }

    @Override public int describeContents() { return real.describeContents(); }

    @Override public void writeToParcel(Parcel dest, int flags) { real.writeToParcel(dest, flags); }
}
