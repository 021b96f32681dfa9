// Stands for the log tag of androidx.work.impl.workers.ConstraintTrackingWorker.
package j2;

public final class Tags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private Tags() {
    }
}
