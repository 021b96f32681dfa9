// Stands for kotlinx.coroutines.Dispatchers (b = IO); the value is the real dispatcher.
package S3;

public final class G_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private G_2() {
    }
}
