// Stands for the media3 surface-sync helper of a SurfaceView (renamed: syncGroup = its current
// android.window.SurfaceSyncGroup).
package app.surface;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;
}
