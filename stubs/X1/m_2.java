// Stands for androidx.work.impl.WorkContinuationImpl (y = enqueue); the policy is the
// ExistingWorkPolicy as R8 unboxed it (ordinal + 1).
package X1;

import java.util.ArrayList;
import java.util.List;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

public class m_2 {
    public final WorkContinuationImpl real;

    public m_2(WorkManagerImpl workManager, String name, int existingWorkPolicy, List work) {
        ArrayList<WorkRequest> requests = new ArrayList<>();
        // Every element must be a W1.B_2, not a WorkRequest as the real constructor takes.
        for (Object request : work) {
            requests.add(((W1.B_2) request).real);
        }
        this.real = new WorkContinuationImpl(workManager.real, name, ExistingWorkPolicy.values()[existingWorkPolicy - 1], requests);
    }

    public Operation y() {
        return real.enqueue();
    }
}
