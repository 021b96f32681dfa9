// Stands for androidx.work.impl.constraints.trackers.NetworkStateTracker (its tracker in Trackers).
package d2;

import androidx.work.impl.constraints.trackers.Trackers;

public class a_2 extends f_2 {
    public a_2(Trackers trackers) {
        super(trackers.getNetworkStateTracker());
    }
}
