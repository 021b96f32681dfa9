// Stands for com.google.common.util.concurrent.DirectExecutor.
package t3;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.MoreExecutors;

public enum o_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}
