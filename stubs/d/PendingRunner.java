// Stands for androidx.activity's ReportFullyDrawnExecutor (pendingAction = the queued action).
package d;

public final class PendingRunner {
    public Runnable pendingAction;
}
