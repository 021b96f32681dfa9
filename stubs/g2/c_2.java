// Stands for androidx.work.impl.utils.CancelWorkRunnable.forName(name, workManager, allowReschedule).
package g2;

import androidx.work.impl.utils.CancelWorkRunnable;

public class c_2 implements Runnable {
    public final CancelWorkRunnable real;

    public c_2(X1.WorkManagerImpl workManager, String name, boolean allowReschedule) {
        this.real = CancelWorkRunnable.forName(name, workManager.real, allowReschedule);
    }

    @Override
    public void run() {
        real.run();
    }
}
