// Stands for androidx.work.ListenableWorker.Result.Retry, the same as W1.Retry under another name.
package outcome;

public final class CancelException extends W1.Retry {
}
