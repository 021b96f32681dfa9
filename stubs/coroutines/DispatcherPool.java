// Stands for kotlinx.coroutines.Dispatchers (io = IO); the value is the real dispatcher.
package coroutines;

public final class DispatcherPool {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherPool() {
    }
}
