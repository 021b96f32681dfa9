// Stands for the holder of a video surface and its texture with the players using it (released by
// the first commit's TaskDispatcher).
package P0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceHolder {
    public Surface surface;
    public SurfaceTexture texture;
    public final CopyOnWriteArrayList<w0.Listener> listeners = new CopyOnWriteArrayList<>();
}
