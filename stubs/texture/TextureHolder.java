// Stands for androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView's surface state
// (renamed: texture, surface and the players to hand a new surface to).
package texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class TextureHolder {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<player.ListenerEntry> listeners = new CopyOnWriteArrayList<>();
}
