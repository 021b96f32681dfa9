// Stands for androidx.work.impl.workers.ConstraintTrackingWorkerKt (MESSAGE = its TAG, which the
// library makes as Logger.tagWithPrefix("ConstraintTrkngWrkr") and keeps private).
package logging;

import androidx.work.Logger;

public final class ErrorMessages {
    public static final String MESSAGE = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private ErrorMessages() {
    }
}
