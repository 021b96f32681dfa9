// Stands for androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl.
package profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
