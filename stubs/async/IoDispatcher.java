// Stands for kotlinx.coroutines.Dispatchers.IO (INSTANCE); the value is the real dispatcher.
package async;

public final class IoDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
