// Stands for androidx.work.impl.WorkManagerImpl (b0 = getInstance, workTaskExecutor =
// getWorkTaskExecutor(), whose taskDispatcher = getTaskCoroutineDispatcher()).
package X1;

import android.content.Context;

public class WorkManagerImpl {
    public final androidx.work.impl.WorkManagerImpl real;
    public final Database workDatabase;
    public final f2.MetadataRepo trackers;
    public final WorkTaskExecutor workTaskExecutor;

    public WorkManagerImpl(androidx.work.impl.WorkManagerImpl real) {
        this.real = real;
        this.workDatabase = new Database(real.getWorkDatabase());
        this.trackers = new f2.MetadataRepo(real.getTrackers());
        this.workTaskExecutor = new WorkTaskExecutor(real.getWorkTaskExecutor());
    }

    /** Stands for androidx.work.impl.utils.taskexecutor.TaskExecutor. */
    public static class WorkTaskExecutor {
        public final androidx.work.impl.utils.taskexecutor.TaskExecutor real;
        public final kotlinx.coroutines.CoroutineDispatcher taskDispatcher;

        public WorkTaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor real) {
            this.real = real;
            this.taskDispatcher = real.getTaskCoroutineDispatcher();
        }
    }

    /**
     * Each call builds a new wrapper and new holders, unlike the real getInstance, which returns
     * the one shared instance.
     */
    public static WorkManagerImpl b0(Context context) {
        return new WorkManagerImpl(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    public static WorkManagerImpl getInstance(Context context) {
        return b0(context);
    }

    /** Stands for androidx.work.impl.WorkDatabase. */
    public static class Database {
        public final androidx.work.impl.WorkDatabase real;

        public Database(androidx.work.impl.WorkDatabase real) {
            this.real = real;
        }

        public f2.WorkDao workSpecDao() {
            return new f2.WorkDao(real.workSpecDao());
        }
    }
}
