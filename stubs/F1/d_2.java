// Stands for androidx.room.IMultiInstanceInvalidationCallback.
package F1;

public interface d_2 extends androidx.room.IMultiInstanceInvalidationCallback {
}
