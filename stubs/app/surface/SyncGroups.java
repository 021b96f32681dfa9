// Stands for the creation of the media3 surface sync group (android.window.SurfaceSyncGroup).
package app.surface;

import android.window.SurfaceSyncGroup;

public final class SyncGroups {
    private SyncGroups() {}

    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
