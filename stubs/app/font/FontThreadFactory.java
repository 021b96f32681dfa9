// Stands for androidx.core.provider.RequestExecutor.DefaultThreadFactory (package-private in the
// library): threads of the given name and process priority.
package app.font;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public String name;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, name, priority);
    }
}
