// Stands for an androidx.activity helper whose queued work dispatch() runs (FullyDrawnReporter).
package d;

import java.util.ArrayList;
import java.util.List;

public final class Helper {
    public final List<Runnable> actions = new ArrayList<>();

    public static void dispatch(Helper helper) {
        List<Runnable> pending = new ArrayList<>(helper.actions);
        helper.actions.clear();
        for (Runnable action : pending) {
            action.run();
        }
    }
}
