// Stands for androidx.work.impl.WorkerWrapper (future = its result future, whose value field the
// library keeps package-private).
package work;

public class TaskHolder {
    public final Future future = new Future();

    /** The result future; value is the library's (package-private) value field. */
    public static class Future {
        public volatile Object value;
    }
}
