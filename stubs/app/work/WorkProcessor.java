// Stands for androidx.work.impl.Processor (its lock, listeners and running workers are private in
// the library, so they are kept here; TAG is the library's tag).
package app.work;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkProcessor {
    public static final String TAG = Logger.tagWithPrefix("Processor");

    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
    private final Map<String, WorkerWrapper> workers = new HashMap<>();

    public WorkerWrapper getWorker(String workSpecId) {
        return workers.get(workSpecId);
    }

    public WorkerWrapper removeWorker(String workSpecId) {
        return workers.remove(workSpecId);
    }
}
