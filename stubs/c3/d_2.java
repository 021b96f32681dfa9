// Stands for com.google.android.material.motion.MaterialBackOrchestrator's back-callback delegate
// (b = start listening, c = stop listening); hands on to a real MaterialBackOrchestrator.
package c3;

import android.view.View;
import com.google.android.material.motion.MaterialBackHandler;
import com.google.android.material.motion.MaterialBackOrchestrator;

public final class d_2 {
    private MaterialBackOrchestrator orchestrator;

    public final void b(MaterialBackHandler handler, View view, boolean priorityOverlay) {
        c(view);
        orchestrator = new MaterialBackOrchestrator(handler, view);
        orchestrator.startListeningForBackCallbacks();
    }

    public final void c(View view) {
        if (orchestrator != null) {
            orchestrator.stopListeningForBackCallbacks();
            orchestrator = null;
        }
    }
}
