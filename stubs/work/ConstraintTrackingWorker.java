// Stands for androidx.work.impl.workers.ConstraintTrackingWorker as the first commit's merged
// lambdas read it (the library keeps these fields private): p = the context, t = the worker
// parameters, q = the same parameters read field-wise (a = id, b.a = input data map, c = background
// executor), u = lock, v = areConstraintsUnmet, w = the result future, x = the delegate worker.
// startWork runs the set-up (TaskDispatcher kind 20) on the background executor, as the library does;
// it listens for the delegate's constraints like the library's worker.
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker extends ListenableWorker implements OnConstraintsStateChangedListener {
    public final Context p;
    public final WorkerParameters t;
    public final Params q;
    public final Object u = new Object();
    public volatile boolean v;
    public final result.PendingResult w = new result.PendingResult();
    public W1.Delegate x;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.p = context;
        this.t = parameters;
        this.q = new Params(parameters);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenableFuture<Result> startWork() {
        getBackgroundExecutor().execute(new app.dispatch.TaskDispatcher(20, this));
        return (ListenableFuture) w.real;
    }

    /** Unmet constraints are marked under the lock, as the library's listener does. */
    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            synchronized (u) {
                v = true;
            }
        }
    }

    public static final class Params {
        public final UUID a;
        public final Input b;
        public final Executor c;

        Params(WorkerParameters parameters) {
            this.a = parameters.getId();
            this.b = new Input(parameters.getInputData().getKeyValueMap());
            this.c = parameters.getBackgroundExecutor();
        }
    }

    public static final class Input {
        public final Map<String, Object> a;

        Input(Map<String, Object> values) {
            this.a = values;
        }
    }
}
