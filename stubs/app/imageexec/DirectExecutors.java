// Stands for com.bumptech.glide.util.Executors (direct = directExecutor()).
package app.imageexec;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static final Executor direct = Executors.directExecutor();

    private DirectExecutors() {
    }
}
